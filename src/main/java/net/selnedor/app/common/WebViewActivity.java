package net.selnedor.app.common;

import app.base.ContactPage;

import android.os.Bundle;

/**
 * Shows the page given by the "url" parameter, titled by the "title" parameter.
 */
public class WebViewActivity extends ContactPage
{
    @Override
    protected void onCreate(Bundle state)
    {
        super.onCreate(state);
        // The layout is set first so the title, web view and back button can be found by name.
        setLayoutByName("webview");

        setViewText("title", getParams().getString("title"));
        loadUrlInView("webview", getParams().getString("url"));
        bindBackButton("webview_back");
    }
}
