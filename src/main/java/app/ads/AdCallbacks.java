package app.ads;

/**
 * 広告。<br>
 *
 */
public abstract class AdCallbacks {

    // [classes]

    /**
     * 広告イベントコールバック。<br>
     *
     */
    public interface Listener {

        // [methods]

        /**
         * 広告終了。
         *
         * @param skipped 広告がスキップされたかどうか
         */
        public void onFinished(final boolean skipped);

        /**
         * 広告失敗。
         */
        public void onFailed();

        /**
         * 広告表示。
         */
        public void onShown();

    }

}
