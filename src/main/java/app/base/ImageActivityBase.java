/*
 * Adds an interstitial ad step to the image download page. getAdListener hands the base page a
 * listener bound to this activity, and that listener sends each outcome back to the activity. On
 * event 5, handleItem loads and shows the interstitial with the listener itself as the callback.
 * After that, onAccepted shows the skip message, onRejected starts the image download and
 * onFinished shows the failure message. onStop cancels any pending interstitial task once the
 * activity stops.
 */
package app.base;

import app.ads.AdmobInterstitial;
import app.ads.AdmobInterstitialBase;
import net.selnedor.app.common.ImageActivity;

/**
 * フォトアクティビティの基本クラスです。
 */
public abstract class ImageActivityBase extends ImageDownloadPage {
    /**
     * 広告イベントを取得します。
     *
     * @return ハンドラを返します。
     */
    @Override
    protected TaskQueuePage.PendingQueue getAdListener() {
        // The cast requires every concrete subclass to be an ImageActivity; any other subclass
        // throws ClassCastException here.
        return new ImageAdListener((ImageActivity)this);
    }

    /**
     * アクティビティが次の処理に遷移するときに呼び出されます。
     */
    @Override
    protected void onStop() {
        // 親クラスの処理を行う
        super.onStop();

        // インタースティシャル広告の表示タスクを削除する
        AdmobInterstitial.cancel();
    }

    /**
     * 画像アクティビティ用広告リスナ実装クラスです。
     */
    public class ImageAdListener extends TaskQueuePage.PendingQueue {
        /**
         * アクティビティ
         */
        protected ImageActivity activity;

        /**
         * 初期化を行います。
         *
         * @param activity アクティビティ
         */
        public ImageAdListener(ImageActivity activity) {
            // The activity goes to the queue base and is also kept typed as ImageActivity, so the
            // callbacks below can reach its download and message methods.
            super(activity);
            this.activity = activity;
        }

        /**
         * 終了通知が発生した場合に呼び出されます。
         */
        @Override
        public void onFinished() {
            // ダウンロード失敗メッセージを表示する
            activity.showDownloadFailure();
        }

        /**
         * タスク処理を行います。
         *
         * @param what イベント
         */
        @Override
        public boolean handleItem(int what) {
            // ローカル変数を宣言する
            boolean valid = false;

            // Only event 5 triggers the ad; any other value leaves valid false.
            if (what == 5) {
                // インタースティシャル広告を表示する
                valid = AdmobInterstitialBase.loadAndShow(activity, "YOUR_IMAGE_INTERSTITIAL_AD_UNIT_ID", this);
            }

            // Returns false for every other event, and for event 5 whatever loadAndShow reports.
            return valid;
        }

        /**
         * 承認された場合の処理を行います。
         */
        @Override
        public void onAccepted() {
            // ダウンロード中止メッセージを表示する
            activity.showDownloadSkip();
        }

        /**
         * 拒否された場合の処理を行います。
         */
        @Override
        public void onRejected() {
            // 画像ダウンロード実行
            activity.downloadImage();
        }

        /**
         * 進捗表示が必要かどうかを確認します。
         *
         * @return 進捗表示を行う場合は true を返します。
         */
        @Override
        public boolean shouldShowProgress() {
            // Returns true unconditionally, whatever the event or ad state.
            return true;
        }
    }
}
