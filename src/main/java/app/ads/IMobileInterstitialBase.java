/*
 * Loads an iMobile interstitial for a spot and shows it once loading completes, reporting to a
 * Listener through IMobileNotifier. loadAndShow stores the listener in listener2, makes three
 * S3.f_2 setup calls and registers a load callback. Inside that callback, a second callback
 * handles the display.
 */
package app.ads;

import android.app.Activity;

/**
 * 広告。<br>
 *
 */
public abstract class IMobileInterstitialBase extends IMobileNotifier {

    // [member methods]

    public static boolean loadAndShow(
            final Activity activity,
            final String media,
            final String medias,
            final String spot,
            final Listener listener) {
        // define ad callback
        IMobileNotifier.listener2 = listener;

        // load, show ad
        S3.f_2.m(activity, media, medias, spot);
        S3.f_2.r(spot);
        S3.f_2.o(
                spot,
                new S3.g_2() {

                    // ロード完了
                    @Override
                    public void c() {
                        // onShown is reported when loading completes, before the display call is
                        // made.
                        IMobileNotifier.notifyIMobileShow();

                        // 表示
                        S3.f_2.p(activity, spot, new S3.g_2() {

                            @Override
                            public void b() {
                                // 広告クローズ
                                S3.f_2.t(spot);
                                // A close is always reported as not skipped, after S3.f_2.t(spot)
                                // runs.
                                IMobileNotifier.notifyIMobileFinished(false);
                            }

                            @Override
                            public void f(final S3.b_2 failReason) {
                                // 広告表示失敗
                                IMobileNotifier.notifyIMobileFailed();
                            }

                        });
                    }

                    // ロードが失敗
                    @Override
                    public void f(final S3.b_2 failReason) {
                        // 広告リクエスト失敗
                        IMobileNotifier.notifyIMobileFailed();
                    }

                });

        // Returns true regardless of the outcome; results come only through the listener.
        return true;
    }

}
