/*
 * Builds the item views for a first-page result inside a Runnable that LoadFirstCallback starts
 * through ThreadRunner. It then posts ApplyFirstPageTask through HandlerPost to put them on the
 * list.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.util.HandlerPost;

import android.view.View;

import java.util.ArrayList;

class FirstPageTask implements Runnable {

    final LoadFirstCallback callback;
    final ParamMap data;
    final View adView;

    FirstPageTask(LoadFirstCallback callback, ParamMap data, View adView) {
        this.callback = callback;
        this.data = data;
        this.adView = adView;
    }

    @Override
    public void run() {
        ArrayList result = this.callback.page.createViews(this.data);
        // The ad view goes in as the fifth entry when the page is long enough.
        if (null != this.adView && null != result && result.size() > 4) {
            // A page of exactly four views fails size() > 4 and gets no ad, and a null result
            // skips the insert.
            result.add(4, this.adView);
        }

        // A null result is posted too, and ApplyFirstPageTask passes it on to addItems.
        HandlerPost.post(new ApplyFirstPageTask(this, result));
    }
}
