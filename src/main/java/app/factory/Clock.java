package app.factory;

/**
 * The time source of the in-app message items.
 */
public interface Clock {
}
