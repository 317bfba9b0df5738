package app.item;

/**
 * One in-app message as it is shown.
 */
public interface Item {
}
