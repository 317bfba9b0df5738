/*
 * Runs a brand check, and possibly a verification item, under a wait deadline. refreshIfNeeded
 * does nothing while the deadline from setWaitTime has not passed or while hasFriend is true.
 * Otherwise it fetches the brand and stores the response's wait as a new deadline. When the
 * response's type is 2, it calls VerifyApi. The verification data has its image loaded first, and
 * only then is it built into an item inserted at position 0.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.net.api.BrandApi;
import app.net.api.CallbackHelper;
import app.net.api.ImageLoadCallback;
import app.net.api.VerifyApi;
import app.util.DateUtils;
import app.util.EmptyUtils;

import android.content.Context;
import android.util.AttributeSet;

public abstract class TimedListView extends BbsBaseListView {

    /**
     * A value of 0 means no deadline, so isWaiting returns false. Otherwise it holds a deadline in
     * the units of DateUtils.currentSeconds.
     */
    protected long expireTime = 0L;

    public TimedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean onResultArrived(ParamMap data) {
        // Inserting at position 0 puts the verification item at the top of the list.
        return this.insertItem(0, this.buildVerifyItem(data));
    }

    protected boolean isWaiting() {
        // For example, with expireTime 1060 this reports waiting at 1059 and stops at 1060,
        // because the comparison is strict.
        if (this.expireTime == 0L) {
            return false;
        } else {
            long currentTime = DateUtils.currentSeconds();
            return currentTime < this.expireTime;
        }
    }

    protected boolean refreshIfNeeded() {
        // Every branch returns true, so the return value does not show whether a fetch started.
        if (this.isWaiting()) {
            return true;
        } else {
            if (this.hasFriend()) {
                return true;
            } else {
                BrandApi.fetchBrand(new CallbackHelper.ResultCallback() {
                    @Override
                    public void onData(ParamMap paramMap) {
                    }

                    @Override
                    public void onResult(boolean success, ParamMap data) {
                        // The success flag is not checked here. Any non-empty response resets the
                        // deadline.
                        if (!EmptyUtils.isEmptyMap(data)) {
                            TimedListView.this.setWaitTime(data.getLong("wait"));
                            int type = data.getInt("type");
                            if (type == 2) {
                                TimedListView.this.checkVerification();
                            }

                        }
                    }
                });
                return true;
            }
        }
    }

    protected boolean checkVerification() {
        VerifyApi.fetchVerify(new CallbackHelper.ResultCallback() {
            @Override
            public void onData(ParamMap data) {
            }

            @Override
            public void onResult(boolean success, ParamMap data) {
                // Unlike the brand callback, this one needs success as well as non-empty data.
                if (success && !EmptyUtils.isEmptyMap(data)) {
                    TimedListView.this.verifyFriend(data);
                }
            }
        });
        return true;
    }

    protected boolean verifyFriend(final ParamMap data) {
        // The Runnable runs onResultArrived only after the image load finishes. data is final so
        // the Runnable can capture it.
        ImageLoadCallback.loadImage(data.getString("verify_friend"), data.getString("verify_hash"), new Runnable() {
            @Override
            public void run() {
                TimedListView.this.onResultArrived(data);
            }
        });
        return true;
    }

    protected boolean setWaitTime(long time) {
        // The wait is relative. For example, time 60 at current 1000 gives an expireTime of 1060,
        // replacing any earlier deadline.
        this.expireTime = time + DateUtils.currentSeconds();
        return true;
    }
}
