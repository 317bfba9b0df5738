package app.result2;

/**
 * The names that toString gives objects: class name and identity hash in hex.
 */
public final class DebugNames {
    private DebugNames() {
    }

    public static String nameOf(Object object) {
        return object.getClass().getSimpleName();
    }

    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
