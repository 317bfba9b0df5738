/*
 * Looks up public methods, inherited ones included, by name and parameter types through
 * Class.getMethod, and can derive those types from sample arguments. Failures give null or false,
 * and some paths also log them.
 */
package app.util;

import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class MethodUtils extends FieldCompat {

    // Maps each argument to its parameter type, using primitive types for boxed values.
    protected static Class[] buildParamTypes(Object... args) {
        // Null arguments are mapped to Object, so the result has the same length as args.
        // For example, (1, null, "a") gives [int, Object, String].
        ArrayList<Class> list = new ArrayList<>();
        for ( int i = 0; i < args.length; ++i ) {
            if ( args[i] == null ) {
                Logger2.logInfo(MethodUtils.class, "buildParam", "object index '%d' is null.", i);
                list.add(Object.class);
            } else {
                // The first matching wrapper wins, and wrappers map to primitives. So an Integer
                // argument matches setX(int) but not setX(Integer), because getMethod needs exact
                // types.
                if ( args[i] instanceof Boolean)
                    list.add(Boolean.TYPE);
                else if (  args[i] instanceof Character)
                    list.add(Character.TYPE);
                else if ( args[i] instanceof Byte)
                    list.add(Byte.TYPE);
                else if ( args[i] instanceof Short)
                    list.add(Short.TYPE);
                else if ( args[i] instanceof Integer)
                    list.add(Integer.TYPE);
                else if ( args[i] instanceof Long)
                    list.add(Long.TYPE);
                else if ( args[i] instanceof Float)
                    list.add(Float.TYPE);
                else if ( args[i] instanceof Double)
                    list.add(Double.TYPE);
                else if ( args[i] instanceof Void)
                    list.add(Void.TYPE);
                else
                    list.add(args[i].getClass());
                // This logs the runtime class, such as java.lang.Integer, even when int was
                // recorded.
                Logger2.logInfo(MethodUtils.class, "buildParam", "object '%d' is class of '%s'.", i, args[i].getClass().getName());
            }
        }
        return list.toArray(new Class[0]);
    }

    public static Method getPublicMethod(Class clazz, String methodName, Class[] paramTypes) {
        // The has check and this lookup each call getMethod, so a found method is looked up twice.
        if (!hasPublicMethod(clazz, methodName, paramTypes)) {
            Logger2.logError(MethodUtils.class, "getMethod", "method is not exist.");
            return null;
        }
        Method method = null;
        try {
            method = clazz.getMethod(methodName, paramTypes);
        } catch (Exception e) {
            return null;
        }
        return method;
    }

    public static Method getPublicMethodOf(Object object, String methodName, Class[] paramTypes) {
        // A null object gives null rather than an exception.
        return ( null == object ? null : getPublicMethod(object.getClass(), methodName, paramTypes) );
    }

    public static boolean hasPublicMethod(Class clazz, String methodName, Class[] paramTypes) {
        if (null == clazz) {
            Logger2.logError(MethodUtils.class, "hasMethod", "clazz is null.");
            return false;
        }
        boolean result = false;
        try {
            Method method = clazz.getMethod(methodName, paramTypes);

            // False comes from the catch when getMethod throws, for example NoSuchMethodException
            // for a missing method.
            result = null != method;
        } catch ( Exception ignored ) {
        }
        return result;
    }

    public static boolean hasPublicMethodOf(Object object, String methodName, Class[] paramTypes) {
        return ( null == object ? false : hasPublicMethod(object.getClass(), methodName, paramTypes) );
    }

    public static boolean hasPublicMethodWithArgs(Object object, String methodName, Object[] args) {
        // args must be non-null because buildParamTypes reads its length, and the types are built
        // before the null-object check runs.
        return hasPublicMethodOf(object, methodName, buildParamTypes(args));
    }
}
