package app.base;

import android.text.Editable;

import java.util.ArrayList;

import app.util.RegexUtils;
import app.util.StringFormatter;
import app.util.StringUtils;

/**
 * メンション情報を保持するクラスです。
 */
public class MentionParser {
    /**
     * 開始位置
     */
    public int start;

    /**
     * 終了位置
     */
    public int end;

    /**
     * ユーザ名
     */
    public String name;

    /**
     * テキスト
     */
    public String mentionText;

    /**
     * 初期化を行ないます。
     */
    public MentionParser() {
        start = 0;
        end = 0;
        name = null;
        mentionText = null;
    }

    /**
     * 指定された文字に一致するインデックスを検索します。
     *
     * @param text   検索対象テキスト
     * @param offset オフセット
     *
     * @return 見つかった場合はメンション情報を返します。見つからない場合は null を返します。
     */
    protected static MentionParser findNextMention(String text, int offset) {
        // テキストを検索する
        int start = text.indexOf("@", offset);
        // No "@" at or after the offset ends the scan, and extractMentions stops its loop on this
        // null.
        if (start < 0) {
            return null;
        }

        // テキストを取得する
        String token = text.substring(start);

        // ユーザ名を取得する
        ArrayList<String> groups = new ArrayList<>();
        // The name part uses "*", so a lone "@" still matches with an empty name. Callers drop
        // such results by checking the name.
        boolean match = RegexUtils.matchRegexGroups("^@([a-zA-Z0-9_\\.\\-]*)", token, groups);
        if (!match) {
            return null; // 処理終了
        }

        // ユーザ名を取得する
        String name = groups.get(1);

        // メンション情報を作成する
        MentionParser info = new MentionParser();
        info.start = start;
        // end is one past the name and counts the "@". For "hi @bob!" start is 3, name is "bob"
        // and end is 3 + 3 + 1 = 7, which points at "!".
        info.end = start + name.length() + 1;
        info.name = name;
        info.mentionText = StringFormatter.format("@%s", name);

        return info;
    }

    /**
     * メンション情報を抽出します。
     *
     * @param value テキスト
     *
     * @return メンション情報が格納された配列を返します。テキストが null の場合は null を返します。
     */
    public static MentionParser[] parseMentions(CharSequence value) {
        if (value == null) {
            return null; // 処理終了
        }

        return extractMentions(value.toString());
    }

    /**
     * メンション情報を抽出します。
     *
     * @param value テキスト
     *
     * @return メンション情報が格納された配列を返します。テキストが空の場合は null を返します。
     */
    public static MentionParser[] extractMentions(String value) {
        // Null or empty text returns null. Text with no mentions returns an empty array.
        if (StringUtils.isEmpty(value)) {
            return null; // 処理終了
        }

        // 一致するキーワードをすべて取得する
        ArrayList<MentionParser> results = new ArrayList<>();
        int offset = 0;

        while (true) {
            MentionParser result = findNextMention(value, offset);
            if (result == null) {
                break; // 処理終了
            }

            // An empty name from a lone "@" is skipped, but its end is still start + 1, so the
            // scan moves on.
            if (!StringUtils.isEmpty(result.name)) {
                results.add(result);
            }

            // end is always greater than start, so the offset keeps growing and the loop ends.
            offset = result.end;
        }

        return results.toArray(new MentionParser[0]);
    }

    /**
     * 指定されたユーザ名のメンションを検索します。
     *
     * @param name   ユーザ名
     * @param text   検索対象テキスト
     * @param offset オフセット
     *
     * @return 見つかった場合はメンション情報を返します。見つからない場合は null を返します。
     */
    protected static MentionParser findMention(String name, String text, int offset) {
        // テキストを検索する
        int start = text.indexOf(StringFormatter.format("@%s", name), offset);
        if (start < 0) {
            return null;
        }

        // メンション情報を作成する
        MentionParser info = new MentionParser();
        info.start = start;
        // No check is made after the name, so a search for "bo" also matches inside "@bob".
        info.end = start + name.length() + 1;
        info.name = name;
        info.mentionText = StringFormatter.format("@%s", name);

        return info;
    }

    /**
     * メンション情報を抽出します。
     *
     * @param name   ユーザ名
     * @param editor 編集中のテキスト
     *
     * @return メンション情報が格納された配列を返します。引数が null の場合は null を返します。
     */
    public static MentionParser[] parseEditable(String name, Editable editor) {
        if (name == null || editor == null) {
            return null; // 処理終了
        }

        return parseText(name, editor.toString());
    }

    /**
     * メンション情報を抽出します。
     *
     * @param name ユーザ名
     * @param text テキスト
     *
     * @return メンション情報が格納された配列を返します。引数が null の場合は null を返します。
     */
    public static MentionParser[] parseText(String name, String text) {
        if (name == null || text == null) {
            return null; // 処理終了
        }

        // 一致するキーワードをすべて取得する
        ArrayList<MentionParser> results = new ArrayList<>();
        int offset = 0;

        while (true) {
            MentionParser result = findMention(name, text, offset);
            if (result == null) {
                break; // 処理終了
            }

            if (!StringUtils.isEmpty(result.name)) {
                results.add(result);
            }

            // Searching again from end keeps overlapping hits from being reported twice.
            offset = result.end;
        }

        return results.toArray(new MentionParser[0]);
    }

    /**
     * ユーザ名のメンションが含まれるかどうかを確認します。
     *
     * @param name ユーザ名
     * @param text テキスト
     *
     * @return メンションが含まれる場合は true を返します。それ以外の場合は false が返ります。
     */
    public static boolean containsMention(String name, String text) {
        if (name == null || text == null) {
            return false;
        }

        // The name is accepted with or without a leading "@". This is a plain substring test, so
        // "@bo" is found in "@bob".
        if (!name.startsWith("@")) {
            name = StringFormatter.format("@%s", name);
        }

        return text.contains(name);
    }
}
