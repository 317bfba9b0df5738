/*
 * Call web view that drives the call page through JavaScript: each control method loads a
 * javascript: URL that invokes one page function. loadCallUrl registers this view as the listener
 * before loading the WebRTC URL from WebrtcApi. clearWebView undoes that by blanking the page and
 * clearing the listener.
 */
package net.selnedor.app.main;

import app.base2.AppUrlWebViewClient;

import android.content.Context;
import android.util.AttributeSet;

import app.net.api.WebrtcApi;

import app.util.Logger2;
import app.util.StringFormatter;

public class MainCallWebView
	extends AppUrlWebViewClient
{
	// Constructors.
	public MainCallWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/* JavaScript bridge methods. */

	public boolean startCall()
	{
		String js = StringFormatter.format("javascript:doCall();");
		loadUrl(js);
		return true;
	}

	public boolean deInit()
	{
		String js = StringFormatter.format("javascript:doDeInit();");
		loadUrl(js);
		return true;
	}

	public boolean hangUp()
	{
		String js = StringFormatter.format("javascript:doHangUp();");
		loadUrl(js);
		return true;
	}

	public boolean init()
	{
		String js = StringFormatter.format("javascript:doInit();");
		loadUrl(js);
		return true;
	}

	/* Url methods. */

	public boolean loadCallUrl()
	{
		// The listener is set before loadUrl, so it is in place for events from the page this call
		// starts.
		setListener(this);

		String url = WebrtcApi.buildWebrtcUrl();

		Logger2.log(this, "load", "url is '%s'.", url);

		loadUrl(url);

		return true;
	}

	public boolean clearWebView()
	{
		// Replaces the call page with a blank one, then detaches the browser listener. handleDeInit
		// calls this.
		loadUrl("about:blank");
		setListener(null);

		return true;
	}

}
