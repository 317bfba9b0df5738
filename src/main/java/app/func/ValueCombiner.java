/*
 * Declares an action that produces one object from two object arguments.
 */
package app.func;

import app.result.ActionBase;

public interface ValueCombiner extends ActionBase {
	
	public Object combine(Object keyword, Object key);

}
