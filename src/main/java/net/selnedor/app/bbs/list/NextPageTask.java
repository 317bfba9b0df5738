/*
 * Background step of a next-page load. It builds views from the data and, when there are at least
 * five, adds the ad view at index 4. It then posts ApplyNextPageTask to append them.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.util.HandlerPost;

import android.view.View;

import java.util.ArrayList;

class NextPageTask implements Runnable {
    final LoadNextCallback callback;
    final ParamMap data;
    final View adView;

    NextPageTask(LoadNextCallback callback, ParamMap data, View adView) {
        this.callback = callback;
        this.data = data;
        this.adView = adView;
    }

    @Override
    public void run() {
        ArrayList result = this.callback.page.createViews(this.data);
        // With five views, for example, the ad lands at index 4 and the old fifth view moves to
        // index 5.
        if (null != this.adView && null != result && result.size() > 4) {
            result.add(4, this.adView);
        }

        HandlerPost.post(new ApplyNextPageTask(this, result));
    }
}
