/*
 * Delegates both checks to the inherited checker, which alone decides what counts as a valid or an
 * error response.
 */
package net.jalvovia;

import app.util.ParamMap;

public abstract class ResponseValidator extends HttpLifecycleHooks {
	public boolean isValidResponse(ParamMap response) {
		return checker.isValid(response);
	}

	public boolean isErrorResponse(ParamMap response) {
		return checker.isError(response);
	}
}
