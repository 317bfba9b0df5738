/*
 * Declares no members and only places ArrayConverterExt beneath StringArrayUtils in the hierarchy.
 */
package app.util;

public abstract class ArraySupport extends ArrayConverterExt {
	
	
	
}
