package app.net.base;

/**
 * Common marker of the value holders (ValueProvider); it declares no members.
 */
public interface Holder {
}
