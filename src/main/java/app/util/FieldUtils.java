/*
 * Looks up public fields, inherited ones included, through Class.getField, returning either the
 * Field or only whether it exists.
 */
package app.util;

import java.lang.reflect.Field;

public abstract class FieldUtils {
    public static Field getPublicField(Class clazz, String fieldName)
    {
        Field field = null;
        try {
            field = clazz.getField(fieldName);
        } catch ( Exception e ) {
            e.printStackTrace();
            Logger2.logError(FieldUtils.class, "getField", "no such field '%s'.", fieldName);
            return null;
        }

        if (null == field) {
            Logger2.logError(FieldUtils.class, "getField", "no such field '%s'.", fieldName);
            return null;
        }
        field.setAccessible(true);

        return field;
    }

    public static boolean hasPublicField(Class clazz, String fieldName)
    {
        Field field = null;
        try {
            field = clazz.getField(fieldName);
        } catch (Exception ignored) {
            return false;
        }

        return null != field;
    }
}
