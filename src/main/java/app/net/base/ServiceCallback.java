/*
 * Combines BaseCallback and ActionBase into one type that declares no members of its own.
 */
package app.net.base;

import app.result.ActionBase;

public interface ServiceCallback extends BaseCallback, ActionBase {
	
}
