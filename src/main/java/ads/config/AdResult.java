/*
 * Immutable pair of result text and a limit-ad-tracking flag, with one shared empty value.
 */
package ads.config;

public class AdResult {

    /**
     * The empty result has empty text and tracking limited (true).
     */
    private static final AdResult EMPTY = new AdResult("", true);

    private final String text;
    private final boolean limitAdTracking;

    public AdResult(String text, boolean limitAdTracking) {
        this.text = text;
        this.limitAdTracking = limitAdTracking;
    }

    public static AdResult getEmpty() {
        return EMPTY;
    }

    public String getText() {
        return text;
    }

    public boolean isLimitAdTracking() {
        return limitAdTracking;
    }
}
