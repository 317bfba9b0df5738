// Stands in for the coroutines library's system property reader, shipped as t4.G_2 (not served
// here).
package t4;

public final class G_2 {
    private G_2() {
    }

    /**
     * The boolean system property name, or defaultValue when it is not set.
     */
    public static boolean f(String name, boolean defaultValue) {
        String value = System.getProperty(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
