package app.factory;

/**
 * Records the events of the in-app message items.
 */
public interface ItemLog {
}
