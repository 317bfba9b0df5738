/*
 * GET side of the client: connectForGet appends the encoded query. fetchBytes connects, reads,
 * disconnects and returns the body, and fetchResponse parses that body into a ParamMap, or returns
 * null when fetchBytes does.
 */
package net.jalvovia;

import app.util.Logger2;
import app.util.ParamMap;
import app.util.StringUtils;

public abstract class HttpGetClient extends AsyncHttpRequester {
	protected boolean connectForGet(String url) {
		setMethod("GET");
		
		String params = query.toQueryString();
		// With an empty query the url is used unchanged, so no dangling "?" is added.
		String location = StringUtils.isEmpty(params) ? url : String.format("%s?%s", url, params);
		return connect(location);
	}

	public byte[] fetchBytes(String url) {
		if (!connectForGet(url)) {
			Logger2.logError(this, "get", "failed to connect.");
			return null;
		}
		
		if (!readResponse()) {
			Logger2.logError(this, "get", "failed to read.");
			disconnect();
			return null;
		}
		
		disconnect();
		return getBody();
	}
	
	public ParamMap fetchResponse(String url) {
		byte[] stream = fetchBytes(url);
		if (stream == null)
			return null;
		
		return new ParamMap(stream);
	}
}
