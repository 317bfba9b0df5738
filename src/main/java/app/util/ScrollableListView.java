package app.util;

/**
 * Calls a public method by name, with the parameter types taken from the arguments.
 */
public abstract class ScrollableListView extends MethodAccessUtils {

    /**
     * For example, (view, "setImage", bitmap) calls view.setImage(bitmap). Gives null when there
     * is no such method or the call fails.
     */
    public static Object invokeMethod(Object object, String methodName, Object... args) {
        return ReflectionUtil.invokeMethod(getPublicMethodOf(object, methodName, buildParamTypes(args)), object, args);
    }
}
