package app.inapp.model;

/**
 * An in-app message as delivered.
 */
public interface InAppMessage {
}
