package app.factory;

/**
 * Keeps what the in-app message items record between showings.
 */
public interface ItemStore {
}
