package app.format;

/**
 * 性別コードを表示テキストに変換します。テキストはプロフィールの選択肢 (profile-gender.json) と同じものです。
 */
public abstract class GenderFormatter extends OptionFormatter {
    protected static final String LIST = "profile-gender.json";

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
}
