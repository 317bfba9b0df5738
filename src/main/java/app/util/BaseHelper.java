package app.util;

/**
 * Helper functions based on the StringResources class.<br/>
 */
public abstract class BaseHelper extends StringResources {
}
