package app.inapp.model;

/**
 * The record of in-app message events kept across items.
 */
public interface EventRecord {
}
