package app.result;

/**
 * A value computed on first use.
 */
public interface Lazy {
    Object getValue();
}
