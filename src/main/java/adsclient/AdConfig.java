package adsclient;

import com.google.android.gms.internal.ads.kj;

/**
 * The flags of the ad client; a flag reads as its own value.
 */
public class AdConfig {

    private static final AdConfig INSTANCE = new AdConfig();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public Object getFlag(kj flag) {
        return flag.e();
    }
}
