/*
 * Keeps each URL that BrowserWebViewClient reports as finished in a stack owned by the view,
 * skipping a URL equal to the one on top.
 */
package net.selnedor.android.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Stack;

import app.util.Logger2;

public abstract class HistoryBrowserView extends ClientBrowserView {

    public class HistoryStack {

        protected Stack urls = new Stack<String>();

        public void addUrl(String sUrl) {
            // Only the top is compared: finishing A, A, B, A stores A, B, A.
            if (!urls.empty() && ((String) urls.peek()).equals(sUrl)) {
                return;
            }
            urls.push(sUrl);
            Logger2.debug(this, "add", "url '%s' is added, history count is '%d'.", sUrl, urls.size());
        }

        public ArrayList getUrls() {
            // Returns a new list, oldest first, so callers can change it without touching the
            // stack.
            ArrayList ret = new ArrayList<String>();
            for (int nIndex = 0; nIndex < urls.size(); ++nIndex) {
                ret.add((String) urls.get(nIndex));
            }
            return ret;
        }

    }

    protected HistoryBrowserView.HistoryStack history = new HistoryBrowserView.HistoryStack();

    public HistoryBrowserView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
    }

    public ArrayList<String> getHistory() {
        return this.history.getUrls();
    }

}
