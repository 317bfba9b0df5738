/*
 * Base WebView holding the web and chrome clients, which BrowserView creates, and a map of extra
 * request headers that BrowserView sends with every one-argument loadUrl.
 */
package net.selnedor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;

public abstract class BaseWebView2 extends WebView {

    protected ClientBrowserView.BrowserChromeClient chromeClient = null;
    protected ClientBrowserView.BrowserWebViewClient webClient = null;
    protected HashMap extras = new HashMap<String, String>();

    public BaseWebView2(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
    }

    public void setUserAgent(String sAgent) {
        this.getSettings().setUserAgentString(sAgent);
    }

}
