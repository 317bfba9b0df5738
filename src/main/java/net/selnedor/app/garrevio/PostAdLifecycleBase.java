/*
 * Cancels any pending interstitial when the screen stops. It also defines PostAdListener, the
 * queue callback that onSendClicked creates when the user confirms posting with an ad. handleItem
 * loads an interstitial only for id 5. The outcome callbacks then show the failure dialog
 * (onFinished), send the post (onRejected) or show the skip dialog (onAccepted).
 */
package net.selnedor.app.garrevio;

import app.ads.AdmobInterstitial;
import app.ads.AdmobInterstitialBase;
import app.base.TaskQueuePage;

/**
 * 広告表示のライフサイクルをサポートする抽象クラスです
 */
public abstract class PostAdLifecycleBase extends PostReasonBase {
    @Override
    protected void onStop() {
        // The superclass stop runs before the cancel.
        super.onStop();
        // 広告のロードを破棄します
        AdmobInterstitial.cancel();
    }
    /**
     * 広告の終了を通知されるリスナ
     */
    public class PostAdListener extends TaskQueuePage.PendingQueue {
        /**
         * 呼び出し元{@link GarreVioActivity}
         */
        protected GarreVioActivity activity;
        /**
         * コンストラクタ
         * @param activity  呼び出し元{@link GarreVioActivity}
         */
        public PostAdListener(GarreVioActivity activity) {
            super(activity);
            // The activity is kept so that the callbacks can reach GarreVioActivity's dialogs and
            // sendPost.
            this.activity = activity;
        }
        @Override
        public boolean shouldShowProgress() {
            // Reports true, where PostReasonListener reports false.
            return true;
        }
        @Override
        public boolean handleItem(int id) {
            final int BANNER_ADMOB = 5;
            boolean ok = false;
            switch(id) {
                case BANNER_ADMOB:
                    // This listener itself is passed as the last argument to loadAndShow.
                    ok = AdmobInterstitialBase.loadAndShow(
                        activity,
                        "ADMOB_AD_UNIT_ID",
                        this
                    );
                    break;
            }
            return ok;
        }
        @Override
        public void onFinished() {
            activity.showFailedDialog();
        }
        @Override @SuppressWarnings("synthetic-access")
        public void onRejected() {
            // The only place in this listener that posts, so the message is sent only on this
            // outcome of the ad flow.
            activity.sendPost();
        }
        @Override
        public void onAccepted() {
            activity.showSkipDialog();
        }
    }
}
