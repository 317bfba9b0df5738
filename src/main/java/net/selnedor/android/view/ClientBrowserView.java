/*
 * Defines the WebView and Chrome clients shared by the browser views. BrowserWebViewClient
 * forwards page, resource, error, interception and navigation events to one optional
 * BrowserListener, records each finished page in the view's history, answers HTTP auth from saved
 * credentials and cancels on SSL errors. BrowserChromeClient logs console output and routes
 * permission requests, alerts and confirms through app dialogs. The outer class only reads and
 * sets the listener on its web client.
 */
package net.selnedor.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.DialogBuilder;
import app.util.DialogHelper;
import app.util.Logger2;
import app.util.ScheduledTask;

public abstract class ClientBrowserView extends BaseWebView2 {

    public static class BrowserWebViewClient extends WebViewClient {
        protected BrowserView.BrowserListener listener = null;

        @Override
        public void doUpdateVisitedHistory(WebView oView, String sUrl, boolean isReload) {
            super.doUpdateVisitedHistory(oView, sUrl, isReload);
        }

        @Override
        public void onLoadResource(WebView oView, String oUrl) {
            if (this.listener != null) {
                this.listener.onLoadResource(this, (BrowserView) oView, oUrl);
            }
            super.onLoadResource(oView, oUrl);
        }

        @Override
        public void onPageFinished(WebView oView, String sUrl) {
            // Focus moves into the page first, then the URL is added to history before the
            // listener runs, so the listener already sees it in getHistory.
            oView.requestFocus(View.FOCUS_DOWN);
            // The cast means this client works only on BrowserView instances, which carry the
            // history stack.
            BrowserView oBrowser = (BrowserView) oView;
            oBrowser.history.addUrl(sUrl);
            if (this.listener != null) {
                this.listener.onPageFinished(this, oBrowser, sUrl);
            }
            // The whole cache, disk files included, is cleared after each finished page, so later
            // loads fetch resources again.
            oView.clearCache(true);
            super.onPageFinished(oView, sUrl);
        }

        @Override
        public void onPageStarted(WebView oView, String sUrl, Bitmap oIcon) {
            if (this.listener != null) {
                this.listener.onPageStarted(this, (BrowserView) oView, sUrl, oIcon);
            }
            super.onPageStarted(oView, sUrl, oIcon);
        }

        @Override
        public void onReceivedError(WebView oView, int nErrorCode, String sDescription, String sFailingUrl) {
            // A listener replaces the default error handling entirely rather than adding to it.
            if (this.listener != null) {
                this.listener.onReceivedError(this, (BrowserView) oView, nErrorCode, sDescription, sFailingUrl);
            } else {
                super.onReceivedError(oView, nErrorCode, sDescription, sFailingUrl);
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            Logger2.debug(this, "onReceivedHttpAuthRequest", "host is '%s', realm is '%s'.", host, realm);
            // stored credentials come back as a username/password pair
            String[] up = view.getHttpAuthUsernamePassword(host, realm);
            // No saved entry, or anything other than exactly a name and a password, cancels the
            // request; no prompt is shown here.
            if (up == null) {
                Logger2.debug(this, "onReceivedHttpAuthRequest", "faild to login, up is null.");
                handler.cancel();
                return;
            }
            if (up.length != 2) {
                Logger2.debug(this, "onReceivedHttpAuthRequest", "faild to login, up length is '%d'.", up.length);
                handler.cancel();
                return;
            }
            handler.proceed(up[0], up[1]);
        }

        @Override
        public void onReceivedSslError(WebView oView, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load, and no listener is called for it.
            handler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView oView, String sUrl) {
            if (this.listener != null) {
                // A null from the listener lets the WebView load the resource itself; a returned
                // response is served in its place.
                return this.listener.onInterceptRequest(this, (BrowserView) oView, sUrl);
            }
            return super.shouldInterceptRequest(oView, sUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView oView, String sUrl) {
            if (this.listener != null) {
                // true from the listener stops the WebView from loading the URL; false lets it
                // load.
                return this.listener.shouldOverrideLoad(this, (BrowserView) oView, sUrl);
            }
            return super.shouldOverrideUrlLoading(oView, sUrl);
        }

        public BrowserView.BrowserListener getListener2() {
            return this.listener;
        }

        public void setListener2(BrowserView.BrowserListener oListener) {
            this.listener = oListener;
        }
    }

    public static class BrowserChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            // Returning true marks the message as handled by this client.
            Logger2.debug(this, "onConsoleMessage", "[" + message.messageLevel() + "] " + message.message() + " - " + message.sourceId() + "：" + message.lineNumber());
            return true;
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // Every requested resource is listed in one question, joined by commas, with the
            // requesting origin.
            String sMessage = "Allow " + request.getOrigin() + " to use " + TextUtils.join(", ", request.getResources()) + "?";
            DialogHelper.showOkCancelRunners(sMessage, new ScheduledTask() {
                @Override
                public void onExecute() {
                    // OK grants every resource the page asked for; Cancel denies the whole
                    // request.
                    request.grant(request.getResources());
                }
            }, new ScheduledTask() {
                @Override
                public void onExecute() {
                    request.deny();
                }
            });
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // The result is confirmed at once, so the script resumes without waiting for the
            // dialog to close.
            DialogBuilder.showMessage(message);
            result.confirm();
            return true;
        }

        public void handleJsResult(JsResult result, boolean bResult) {
            if (bResult) {
                result.confirm();
            } else {
                result.cancel();
            }
        }

        @Override
        public boolean onJsConfirm(final WebView view, String url, String message, final JsResult result) {
            DialogHelper.showOkCancelRunners(message, new ScheduledTask() {
                @Override
                public void onExecute() {
                    handleJsResult(result, true);
                }
            }, new ScheduledTask() {
                @Override
                public void onExecute() {
                    handleJsResult(result, false);
                }
            });
            // Returning true tells the WebView the dialog is handled here; the script stays
            // blocked until OK or Cancel calls handleJsResult.
            return true;
        }

    }

    public ClientBrowserView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
    }

    /**
     * Both accessors need webClient, which BrowserView's constructor sets; before that it is null.
     */
    public BrowserView.BrowserListener getListener() {
        return this.webClient.getListener2();
    }

    public void setListener(BrowserView.BrowserListener oListener) {
        this.webClient.setListener2(oListener);
    }


}
