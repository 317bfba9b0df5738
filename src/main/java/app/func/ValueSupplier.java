/*
 * Declares an action that yields an object and takes no arguments.
 */
package app.func;

import app.result.ActionBase;

public interface ValueSupplier extends ActionBase {

	public Object get2();
	
}
