package app.util;

/**
 * Adds no members; the string equality helpers are inherited as is.
 */
public abstract class StringEqualityExt extends StringEquality {
	
	
}
