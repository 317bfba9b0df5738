package app.factory;

/**
 * Told of what happens to an in-app message item.
 */
public interface ItemListener {
}
