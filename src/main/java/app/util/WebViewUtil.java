/*
 * Loads a URL into a view only when it is a WebView. A null WebView or a null URL is logged and
 * returns false.
 */
package app.util;

import android.view.View;
import android.webkit.WebView;

public abstract class WebViewUtil extends ValueBase {
	public static boolean loadUrl(View view, String url) {
		// Views that are not WebViews return false without logging.
		if (!ViewTypes.isWebView(view)) {
			return false;
		}
		return loadUrl((WebView) view, url);
	}

	public static boolean loadUrl(WebView view, String url) {
		if (view == null) {
			Logger2.warn(ViewUtils.class, "loadUrl", "webView is null.");
			return false;
		}
		if (url == null) {
			Logger2.warn(ViewUtils.class, "loadUrl", "url is null.");
			return false;
		}
		view.loadUrl(url);
		return true;
	}
}
