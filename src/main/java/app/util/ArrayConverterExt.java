/*
 * Declares no members of its own and only extends ArrayConverter.
 */
package app.util;

public abstract class ArrayConverterExt extends ArrayConverter {
	
	
}
