package app.ads;

import android.content.Context;

import ad.common.AdvertisingIdProvider;
import ads.config.AdResult;
import app.util.AppContextHolder;

/**
 * 広告。<br>
 * 広告ID (idfa) と広告トラッキング制限フラグ。AdsApi が広告 URL に付ける。<br>
 */
public abstract class AdInfo {

    // [properties]

    /**
     * The advertising id, read once per process. Without Play services it is AdResult.getEmpty(),
     * an empty id with tracking limited.
     */
    protected static AdResult advertisingId;

    // [static methods]

    public static String getIdfa() {
        return readAdvertisingId().getText();
    }

    public static boolean isLimitAdTracking() {
        return readAdvertisingId().isLimitAdTracking();
    }

    /**
     * Binds the advertising id service and blocks until it answers, so it must not run on the
     * main thread (AdsApi.buildAdUrl runs on ConfiguredAdView's worker thread).
     */
    protected static synchronized AdResult readAdvertisingId() {
        if (null != advertisingId) {
            return advertisingId;
        }

        final Context context = AppContextHolder.getContext();
        // Without a context nothing is kept, so a later call tries again.
        if (null == context) {
            return AdResult.getEmpty();
        }

        advertisingId = AdvertisingIdProvider.readAdvertisingId(context);

        return advertisingId;
    }

}
