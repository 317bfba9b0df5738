/*
 * Each handle, notify or dispatch method forwards one page event to the single WebViewListener
 * held in a field, and setCallListener swaps that listener. Every forwarding method copies the
 * field into a local first, so the null check and the call see the same object. It does nothing
 * when no listener is set and returns true either way.
 */
package net.selnedor.app.main;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.BaseWebView;

import app.util.RegexUtils;

/**
 * Call web view base that reports the call page's messages (app://load, init, offer, answer,
 * established, disconnected, error, hangup, deinit) through one optional WebViewListener.
 */
public abstract class MainWebView extends BaseWebView
{
    public interface WebViewListener
    {
        void onOffer(boolean success, String sdpJson);
        void onInit(boolean success);
        void onEstablished();
        void onDisconnected();
        void onError();
        void onLoad();
        void onUnLoad();
        void onAnswer(boolean success, String sdpJson);
        void onHangUp();
        void onDeInit(boolean closed);
    }

    /**
     * Null until setCallListener is called. Read by every forwarding method.
     */
    protected WebViewListener listener = null;

    public MainWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Passes the offer result and its SDP JSON straight to onOffer without checking either.
     */
    protected boolean notifyOfferResult(boolean success, String sdpJson)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onOffer(success, sdpJson);

        return true;
    }

    /**
     * "app://init/true" reports success; any other value reports failure.
     */
    protected boolean handleInit(String url)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onInit(RegexUtils.matchRegex("^app://init/true$", url));

        return true;
    }

    /**
     * The url argument is not read, so any hangup URL produces the same callback.
     */
    protected boolean handleHangup(String url)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onHangUp();

        return true;
    }

    /**
     * The url is ignored here, as it is in the disconnected, error and load handlers.
     */
    protected boolean handleEstablished(String url)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onEstablished();

        return true;
    }

    protected boolean handleDisconnected(String url)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onDisconnected();

        return true;
    }

    /**
     * Reports no detail: the URL that carried the error is not passed on.
     */
    protected boolean handleError(String url)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onError();

        return true;
    }

    /**
     * "app://deinit/true" reports a closed connection.
     */
    protected boolean handleDeinit(String url)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onDeInit(RegexUtils.matchRegex("^app://deinit/true$", url));

        return true;
    }

    protected boolean handleLoad(String url)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onLoad();

        return true;
    }

    /**
     * success and sdpJson are passed on unchanged. The sdpJson is not checked for null here.
     */
    protected boolean notifyAnswer(boolean success, String sdpJson)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onAnswer(success, sdpJson);

        return true;
    }

    /**
     * Unlike the handle methods, this takes no URL; the caller decides when the page counts as
     * unloaded.
     */
    protected boolean dispatchUnLoad()
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onUnLoad();

        return true;
    }

    /**
     * Replaces the listener; null silences every event. Always returns true.
     */
    public boolean setCallListener(WebViewListener listener)
    {
        this.listener = listener;

        return true;
    }
}
