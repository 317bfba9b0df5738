package net.selnedor.app.common;

import app.base.ContactPage;
import app.util.WebViewUtil;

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
        setContentViewByName("webview");

        setTextByName("title", createParams().getString("title"));
        WebViewUtil.loadUrl(findViewByName("webview"), createParams().getString("url"));
        bindCloseButton("webview_back");
    }
}
