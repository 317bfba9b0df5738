package app.format;

/**
 * 都道府県コードを表示テキストに変換します。テキストはプロフィールの選択肢 (profile-pref.json) と同じものです。
 */
public abstract class PreferenceFormatter extends OptionFormatter {
    protected static final String LIST = "profile-pref.json";

    /**
     * An unknown code gives an empty text.
     */
    public static String format(int code) {
        return format(String.valueOf(code), "");
    }

    /**
     * The value is read as its text, so "3" and 3 give the same result.
     */
    public static String format(Object value) {
        return format(value == null ? null : String.valueOf(value), "");
    }

    public static String format(String value, String fallback) {
        return valueForKey(LIST, value, fallback);
    }

    /**
     * A mall item's address code, with the texts of the mall's address list (search-address.json).
     */
    public static String formatAddress(int code) {
        return valueForKey("search-address.json", String.valueOf(code), "");
    }
}
