package app.util;

/**
 * Adds no members; the array helpers are reached through this class.
 */
public abstract class ArrayLogTag extends ArrayConcat {
}
