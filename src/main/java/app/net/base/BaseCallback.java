package app.net.base;

/**
 * Common marker of the callable types (ServiceCallback); it declares no members.
 */
public interface BaseCallback {
}
