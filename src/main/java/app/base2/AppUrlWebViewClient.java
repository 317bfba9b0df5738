package app.base2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceResponse;

import net.selnedor.android.view.BrowserView;
import net.selnedor.android.view.BrowserView.BrowserListener;
import net.selnedor.android.view.ClientBrowserView.BrowserWebViewClient;

public abstract class AppUrlWebViewClient extends OfferWebView implements BrowserListener {

    public AppUrlWebViewClient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Routes app:// URLs to their handlers; any other URL is left to load normally.
    @Override
    public boolean shouldOverrideLoad(BrowserWebViewClient client, BrowserView view, String url) {
        if (!url.startsWith("app")) {
            return false;
        }
        if (url.startsWith("app://load")) {
            handleLoad(url);
            return true;
        }
        if (url.startsWith("app://init")) {
            handleInit(url);
            return true;
        }
        if (url.startsWith("app://offer")) {
            parseOffer(url);
            return true;
        }
        if (url.startsWith("app://answer")) {
            parseAnswer(url);
            return true;
        }
        if (url.startsWith("app://disconnected")) {
            handleDisconnected(url);
            return true;
        }
        if (url.startsWith("app://error")) {
            handleError(url);
            return true;
        }
        if (url.startsWith("app://established")) {
            handleEstablished(url);
            return true;
        }
        if (url.startsWith("app://hangup")) {
            handleHangup(url);
            return true;
        }
        if (url.startsWith("app://deinit")) {
            handleDeinit(url);
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(BrowserWebViewClient client, BrowserView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(BrowserWebViewClient client, BrowserView view, String url) {
    }

    @Override
    public WebResourceResponse onInterceptRequest(BrowserWebViewClient client, BrowserView view, String url) {
        // Returning null serves no substitute response for the request.
        return null;
    }

    @Override
    public void onReceivedError(BrowserWebViewClient client, BrowserView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onLoadResource(BrowserWebViewClient client, BrowserView view, String url) {
    }

}
