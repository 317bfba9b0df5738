/*
 * Declares an action that builds one object from three object arguments.
 */
package app.func;

import app.result.ActionBase;

public interface ValueMerger extends ActionBase {
	
	public Object merge(Object data, Object key, Object type);

}
