/*
 * Keeps one int in a static field shared by this class and its subclasses.
 */
package app.util;

public abstract class ValueHolder extends IntentLogger {
    protected static int value;

    public static void setValue(int value) {
        ValueHolder.value = value;
    }
}
