/*
 * Declares no members and only extends IntArrayOps.
 */
package app.util;

public abstract class IntArrayOpsExt extends IntArrayOps {
	
	
}
