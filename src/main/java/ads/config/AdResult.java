package ads.config;

public class AdResult {

    /**
     * Single shared instance returned by every getEmpty call.
     */
    private static final AdResult EMPTY = new AdResult("", true);

    private final String text;
    private final boolean filled;

    public AdResult(String text, boolean filled) {
        this.text = text;
        this.filled = filled;
    }

    public static AdResult getEmpty() {
        return EMPTY;
    }

    public String getText() {
        return text;
    }

    public boolean isFilled() {
        return filled;
    }
}
