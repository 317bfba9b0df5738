package app.factory;

/**
 * The setting in which in-app message items are shown.
 */
public interface ItemContext {
}
