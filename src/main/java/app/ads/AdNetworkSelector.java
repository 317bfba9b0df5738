/*
 * Picks one ad network at random in proportion to integer weights, and looks up a group's weight
 * settings in remote config. selectAdNetwork turns the five weights into running totals and checks
 * one random draw against them from the top down. getAdParams supplies the ParamMap whose weights
 * AdOrderBase passes in.
 */
package app.ads;

import app.base.ParamMap;
import app.base.RemoteConfigHelper;
import app.util.Logger2;
import app.util.StringFormatter;
import util.math.RandomUtils;

/**
 * 広告。<br>
 *
 */
public abstract class AdNetworkSelector {

    // [static methods]

    // 戻り値: 0=なし, 1=imobile, 3=zucks, 4=maio, 5=admob, 6=inhouse
    public static int selectAdNetwork(
            final int imobilePercent,
            final int zucksPercent,
            final int admobPercent,
            final int maioPercent,
            final int inhousePercent) {
        // Running totals: weights imobile 10, zucks 20, admob 30, maio 0, inhouse 40 give
        // thresholds 10, 30, 60, 60 and 100.
        final int imobileRate = imobilePercent;
        final int zucksRate = imobileRate + zucksPercent;
        final int admobRate = zucksRate + admobPercent;
        final int maioRate = admobRate + maioPercent;
        final int inhouseRate = maioRate + inhousePercent;

        // A total of zero or less, such as when every weight is missing, means nothing can be
        // chosen, and it is what ends AdOrderBase's loop.
        if (inhouseRate <= 0) {
            return 0;
        }

        // 重みの合計から1つ選ぶ。
        final int randomToInclusive = inhouseRate;
        final int randomInt = RandomUtils.randomBelow(randomToInclusive);

        // Thresholds are checked from the highest down, so the first one at or below the draw
        // wins: with the totals above, a draw of 65 gives inhouse, 45 gives admob and 5 gives
        // imobile. A zero weight makes two thresholds equal, so that network is passed over for
        // draws below the total.
        if (maioRate <= randomInt) {
            Logger2.i(AdOrderFetcher.class, "get", "ad is inhouse.");

            return 6;
        }

        if (admobRate <= randomInt) {
            Logger2.i(AdOrderFetcher.class, "get", "ad is maio.");

            return 4;
        }

        if (zucksRate <= randomInt) {
            Logger2.i(AdOrderFetcher.class, "get", "ad is admob.");

            return 5;
        }

        if (imobileRate <= randomInt) {
            Logger2.i(AdOrderFetcher.class, "get", "ad is zucks.");

            return 3;
        }

        {
            Logger2.i(AdOrderFetcher.class, "get", "ad is imobile.");

            return 1;
        }
    }

    public static ParamMap getAdParams(final String groupName) {
        // Group "top" reads key "ad_top", and an absent key yields null, which callers treat as no
        // order.
        final String configKey = StringFormatter.format("ad_%s", groupName);
        if (!RemoteConfigHelper.hasRemoteValue(configKey)) {
            return null;
        }

        return RemoteConfigHelper.fromRemoteConfig(configKey);
    }

}
