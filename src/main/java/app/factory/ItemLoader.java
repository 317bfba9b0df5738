package app.factory;

/**
 * Loads what an in-app message item shows.
 */
public interface ItemLoader {
}
