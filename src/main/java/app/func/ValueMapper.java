/*
 * Declares an action that turns one object into another object.
 */
package app.func;

import app.result.ActionBase;

public interface ValueMapper extends ActionBase {
	
	public Object map(Object value);

}
