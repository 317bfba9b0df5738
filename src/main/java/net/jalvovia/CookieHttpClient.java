/*
 * Wraps the inherited connect and disconnect with cookie handling. Before connecting it sends any
 * stored cookie for the URL. Before disconnecting it saves a Set-Cookie header under cookieOwner.
 */
package net.jalvovia;

import app.util.Logger2;
import app.util.StringUtils;

public abstract class CookieHttpClient extends AsyncDownloader {
	@Override
	public boolean connect(String url) {
		String cookie = CookieStore.getCookie(url);
		if (!StringUtils.isEmpty(cookie)) {
			setHeader("Cookie", cookie);
			Logger2.logInfo(this, "connect", "cookie is loaded.");
		}
		
		return super.connect(url);
	}
	
	@Override
	public boolean disconnect() {
		// Runs before super.disconnect so the headers are still read from the same connection.
		if (hasHeader("Set-Cookie")) {
			String cookie = getHeader("Set-Cookie");
			CookieStore.saveCookie(cookieOwner, cookie);
			Logger2.logInfo(this, "disconnect", "cookie is saved.");
		}		

		return super.disconnect();
	}
}
