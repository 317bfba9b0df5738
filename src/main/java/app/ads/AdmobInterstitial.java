package app.ads;

/**
 * 広告。<br>
 *
 */
public abstract class AdmobInterstitial extends AdmobInterstitialBase {

    // [methods]

    /**
     * admob 広告キャンセル。<br>
     *
     * @return 成功フラグ
     */
    public static boolean cancel() {
        // This only sets a flag, which is read when the pending load completes. It always returns
        // true.
        AdmobInterstitialBase.markCancelled();

        return true;
    }

}
