/*
 * Loads an ad page into an AdWebView centered in this view and sized from the base class's ad
 * size. loadAd adds the web view and installs a listener that opens URLs matching a fixed pattern
 * through a view intent instead of the web view. It then builds the ad URL on a background thread
 * and passes the loadUrl call to HandlerPost. setAdSize and setFrameId must be called before
 * loadAd for their values to be used.
 */
package adview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.widget.RelativeLayout;

import app.net.api.AdsApi;
import app.util.ActivityStarter;
import app.util.HandlerPost;
import app.util.IntentFactory;
import app.util.RegexUtils;
import app.util.ThreadRunner;
import net.selnedor.android.view.BrowserView;
import net.selnedor.android.view.ClientBrowserView;

public class ConfiguredAdView extends BaseAdView {

	public ConfiguredAdView(Context context) {
		super(context);
	}

	public boolean loadAd() {
		final AdWebView webView = new AdWebView(getContext());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getAdWidth(), getAdHeight());
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		addView(webView);

		webView.setLayoutParams(params);
		webView.setListener(new BrowserView.BrowserListener() {
			@Override
			public boolean shouldOverrideLoad(ClientBrowserView.BrowserWebViewClient client, BrowserView view, String url) {
				boolean shouldOverride = false;
				// A matching URL is handed to an activity, and returning true stops the web view
				// from loading it itself.
				if (RegexUtils.matchRegex("example-22", url)) {
					Intent intent = IntentFactory.viewUriIntent(url);
					ActivityStarter.startActivityIntent(intent);
					shouldOverride = true;
				}
				return shouldOverride;
			}

			@Override
			public WebResourceResponse onInterceptRequest(ClientBrowserView.BrowserWebViewClient client, BrowserView view,
					String url) {
				// Returning null lets the web view fetch every resource normally.
				return null;
			}

			@Override
			public void onLoadResource(ClientBrowserView.BrowserWebViewClient client, BrowserView view, String url) {
			}

			@Override
			public void onPageStarted(ClientBrowserView.BrowserWebViewClient client, BrowserView view, String url, Bitmap favicon) {
			}

			@Override
			public void onPageFinished(ClientBrowserView.BrowserWebViewClient client, BrowserView view, String url) {
			}

			@Override
			public void onReceivedError(ClientBrowserView.BrowserWebViewClient client, BrowserView view, int errorCode,
					String description, String failingUrl) {
			}
		});
		// The URL is built off the calling thread, and loadAd returns true before the page starts
		// loading.
		ThreadRunner.startThread(new Runnable() {
			@Override
			public void run() {
				loadWebView(webView);
			}
		});
		
		return true;
	}

	protected boolean loadWebView(final AdWebView webView) {
		// frameId is passed as it stands, including null when setFrameId was never called.
		final String url = AdsApi.buildAdUrl(adSize, frameId);
		HandlerPost.post(new Runnable() {
			@Override
			public void run() {
				webView.loadUrl(url);
			}
		});
		return true;
	}

	public boolean setAdSize(int adSize) {
		this.adSize = adSize;
		return true;
	}

	public boolean setFrameId(String frameId) {
		this.frameId = frameId;
		return true;
	}
}
