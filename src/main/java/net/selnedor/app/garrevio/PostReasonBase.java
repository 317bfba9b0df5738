/*
 * Defines PostReasonListener, the queue callback that handleSendFailure creates when a failed
 * response contains "ad". Its handleItem loads one of two interstitials by id. Every outcome
 * callback shows the response's "reason" string, so the failure reason appears however the ad
 * ends.
 */
package net.selnedor.app.garrevio;

import app.ads.IMobileInterstitialBase;
import app.ads.MaioInterstitialBase;
import app.base.ParamMap;
import app.base.TaskQueuePage;

/**
 * 投稿失敗時の理由表示をサポートする抽象クラスです
 */
public abstract class PostReasonBase extends PostDialogBase {
    /**
     * 広告の表示後に理由を表示するリスナ
     */
    public class PostReasonListener extends TaskQueuePage.PendingQueue {
        /**
         * 親のActivity
         */
        protected GarreVioActivity activity;
        /**
         * パラメータ
         */
        protected ParamMap params;
        /**
         * コンストラクタ
         * @param activity  親のPostBbsActivity
         * @param params パラメータ
         */
        public PostReasonListener(GarreVioActivity activity, ParamMap params)
        {
            super(activity);
            this.activity = activity;
            // params is the failed response map. It is kept so the reason is read only when a
            // callback fires.
            this.params = params;
        }
        @Override
        public boolean shouldShowProgress() {
            // Unlike PostAdListener, this listener reports false here.
            return false;
        }
        @Override
        public boolean handleItem(int id) {
            // Only ids 1 and 4 load an interstitial; any other id returns false.
            final int LOADER_IMOBILE = 1;
            final int LOADER_MAIO = 4;
            boolean ok = false;
            switch(id)
            {
                case LOADER_IMOBILE:
                    // This listener is passed as the callback argument to both load calls.
                    ok = IMobileInterstitialBase.loadAndShow(
                        activity, "IMOBILE_PUBLISHER_ID", "IMOBILE_MEDIA_ID", "IMOBILE_INTERSTITIAL_SPOT_ID", this
                    );
                    break;
                case LOADER_MAIO:
                    ok = MaioInterstitialBase.loadMaio(
                        activity, "MAIO_ZONE_ID", this
                    );
                    break;
            }
            return ok;
        }
        @Override @SuppressWarnings("synthetic-access")
        public void onAccepted() {
            activity.showToastIfNotBlank(params.getString("reason"));
        }
        @Override @SuppressWarnings("synthetic-access")
        public void onRejected() {
            activity.showToastIfNotBlank(params.getString("reason"));
        }
        @Override @SuppressWarnings("synthetic-access")
        public void onFinished() {
            // All three outcomes do the same thing, so changing the behavior for one outcome means
            // changing the others to match.
            activity.showToastIfNotBlank(params.getString("reason"));
        }
    }
}
