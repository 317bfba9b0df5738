package net.selnedor.app.main;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.BaseWebView;

/**
 * Web view base that reports share, progress, navigation, load and visibility events through one
 * optional WebViewListener.
 */
public abstract class MainWebView extends BaseWebView
{
    public interface WebViewListener
    {
        void onShare(boolean ok, String url);
        void onProgress(boolean open);
        void onRefresh();
        void onBack();
        void onReload();
        void onLoadStart();
        void onLoadFinish();
        void onLoadError(boolean hostError, String url);
        void onClose();
        void onVisibility(boolean open);
    }

    /**
     * Every dispatch method copies this into a local first, so the null check and the call use the
     * same reference.
     */
    protected WebViewListener listener = null;

    public MainWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Like every dispatch here, returns true even with no listener, so callers cannot tell whether
     * the event was delivered.
     */
    protected boolean dispatchShare(boolean ok, String url)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onShare(ok, url);

        return true;
    }

    protected boolean dispatchProgress(boolean open)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onProgress(open);

        return true;
    }

    protected boolean dispatchClose()
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onClose();

        return true;
    }

    protected boolean dispatchRefresh()
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onRefresh();

        return true;
    }

    protected boolean dispatchBack()
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onBack();

        return true;
    }

    protected boolean dispatchReload()
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onReload();

        return true;
    }

    protected boolean dispatchVisibility(boolean open)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onVisibility(open);

        return true;
    }

    protected boolean dispatchLoadStart()
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onLoadStart();

        return true;
    }

    /**
     * hostError and url are passed on unchanged. The url is not checked for null here.
     */
    protected boolean dispatchLoadError(boolean hostError, String url)
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onLoadError(hostError, url);

        return true;
    }

    protected boolean dispatchLoadFinish()
    {
        WebViewListener listener = this.listener;

        if (listener == null)
            return true;

        listener.onLoadFinish();

        return true;
    }

    /**
     * Replaces any earlier listener. Null silences every event.
     */
    public boolean setListener4(WebViewListener listener)
    {
        this.listener = listener;

        return true;
    }
}
