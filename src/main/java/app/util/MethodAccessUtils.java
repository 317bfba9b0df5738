/*
 * Finds methods declared directly on a class, at any access level but not inherited ones, and
 * makes them accessible. Each get repeats the lookup that the has check already did.
 */
package app.util;

import java.lang.reflect.Method;

public abstract class MethodAccessUtils extends MethodUtils {

    public static Method getAccessibleDeclaredMethod(Class clazz, String methodName, Class[] paramTypes) {
        if (!hasAccessibleDeclaredMethod(clazz, methodName, paramTypes)) {
            Logger2.logError(MethodAccessUtils.class, "getDeclaredMethod", "method is not exist.");
            return null;
        }
        Method method = null;
        try {
            // Accessibility is set again on the Method that this lookup returns.
            method = clazz.getDeclaredMethod(methodName, paramTypes );
            method.setAccessible(true);
            return method;
        } catch ( Exception ignored ) {
            return null;
        }
    }

    public static Method getAccessibleDeclaredMethodOf(Object object, String methodName, Class[] paramTypes) {
        // object must be non-null, since getClass is called on it directly.
        return getAccessibleDeclaredMethod(object.getClass(), methodName, paramTypes);
    }

    public static boolean hasAccessibleDeclaredMethod(Class clazz, String methodName, Class[] paramTypes) {
        if (null == clazz) {
            Logger2.logError(MethodAccessUtils.class, "hasDeclaredMethod", "clazz is null.");
            return false;
        }

        try {
            Method method = clazz.getDeclaredMethod(methodName, paramTypes);
            // setAccessible can itself throw, and the catch turns that into false, so true means
            // the method was both found and opened.
            method.setAccessible(true);

            return true;
        } catch ( Exception e ) {
            // Failures print a stack trace but are not logged through Logger2.
            e.printStackTrace();
        }

        return false;
    }

    public static boolean hasAccessibleDeclaredMethodOf(Object object, String methodName, Class[] paramTypes) {
        return hasAccessibleDeclaredMethod(object.getClass(), methodName, paramTypes);
    }
}
