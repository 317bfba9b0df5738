/*
 * Reads static int fields by reflection and gives 0 on failure; hasIntField tells a stored 0 apart
 * from a failed read.
 */
package app.util;

import java.lang.reflect.Field;

public abstract class IntFieldUtils extends ImageCompat {
    public static int getIntField(Class clazz, Field field)
    {
        int value = 0;

        try {
            // Passing the Class as the instance works for static fields, whose instance argument
            // is ignored; byte, short and char values widen to int.
            value = field.getInt(clazz);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logError(IntFieldUtils.class, "getInt", "failed to get int");
        }

        return value;
    }

    public static boolean hasIntField(Class clazz, Field field)
    {
        boolean result = true;

        try {
            field.getInt(clazz);
        } catch (Exception ignored) {
            result = false;
        }

        return result;
    }
}
