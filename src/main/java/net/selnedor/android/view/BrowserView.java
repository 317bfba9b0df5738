/*
 * Configures a WebView for browsing: the constructor installs the shared web and chrome clients,
 * turns on JavaScript, DOM storage, zoom and saved form data, hides scroll bars and over-scroll
 * effects, and points the database path at an app directory. BrowserListener receives the page
 * events that BrowserWebViewClient forwards.
 */
package net.selnedor.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public abstract class BrowserView extends HistoryBrowserView {

    public interface BrowserListener {
        boolean shouldOverrideLoad(ClientBrowserView.BrowserWebViewClient oClient, BrowserView oView, String sUrl);
        void onReceivedError(ClientBrowserView.BrowserWebViewClient oClient, BrowserView oView, int nErrorCode, String sDescription, String sFailingUrl);
        WebResourceResponse onInterceptRequest(ClientBrowserView.BrowserWebViewClient oClient, BrowserView oView, String sUrl);
        void onPageFinished(ClientBrowserView.BrowserWebViewClient oClient, BrowserView oView, String sUrl);
        void onPageStarted(ClientBrowserView.BrowserWebViewClient oClient, BrowserView oView, String sUrl, Bitmap oFavicon);
        void onLoadResource(ClientBrowserView.BrowserWebViewClient oClient, BrowserView oView, String sUrl);
    }

    public BrowserView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
        // Keeping the clients in the fields lets ClientBrowserView.setListener reach the web
        // client later.
        this.setWebViewClient(webClient = new ClientBrowserView.BrowserWebViewClient());
        this.setWebChromeClient(chromeClient = new ClientBrowserView.BrowserChromeClient());
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setSaveFormData(true);
        this.getSettings().setSavePassword(true);
        this.getSettings().setSupportZoom(true);
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setDatabasePath(this.getDatabasePath());
        this.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    protected String getDatabasePath() {
        // Mode 0 is the private app mode; getDir creates the localstorage directory when it does
        // not exist yet.
        return this.getContext().getDir("localstorage", 0).getPath();
    }
    @Override
    public void loadUrl(String url) {
        // Every one-argument load carries the extras headers; this calls WebView's two-argument
        // loadUrl, so it does not recurse.
        this.loadUrl(url, extras);
    }

}
