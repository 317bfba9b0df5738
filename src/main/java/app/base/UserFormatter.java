package app.base;

import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;

import app.util.ActivityStarter;
import app.util.DateUtils;
import app.util.EmptyUtils;
import app.util.IntentFactory;
import app.util.StringEquality;
import app.util.StringFormatUtil;
import app.util.StringFormatter;
import util.math.NumberUtils;

/**
 * 基本クラスです。
 */
public abstract class UserFormatter extends CommonBase {
    /**
     * UserFormatter クラスの新しいインスタンスを初期化します。
     */
    public UserFormatter() {
        // 処理なし
    }

    /**
     * ユーザアイコン名を取得します。
     *
     * @param id ID
     *
     * @return アイコン名が返ります。
     */
    public static String getUserIconName(String id) {
        // An id of "3" gives "ic_user_3".
        return StringFormatter.format("ic_user_%s", id);
    }

    /**
     * 日時テキストに変換します。
     *
     * @param value 対象データ
     *
     * @return テキストが返ります。
     */
    public static String formatDateShort(String value) {
        // ローカル変数を宣言する
        String format;
        long time;

        // 日時を取得する
        time = DateUtils.parseTime(value);

        // フォーマットを作成する
        format = DateUtils.formatTimeWithPattern(time, "MM/dd");

        // The MM/dd pattern drops the year and the time.
        return format;
    }

    /**
     * 掲示板トピック用日時テキストに変換します。
     *
     * @param value 対象データ
     *
     * @return テキストが返ります。
     */
    public static String formatTopicDate(String value) {
        // 経過時間のテキストに変換する
        return formatRelativeTime(value);
    }

    /**
     * 日時テキストに変換します。
     *
     * @param value 対象データ
     *
     * @return テキストが返ります。
     */
    public static String formatDateTime(String value) {
        // ローカル変数を宣言する
        String format;
        long time;

        // 日時を取得する
        time = DateUtils.parseTime(value);

        // フォーマットを作成する
        format = DateUtils.formatTimeWithPattern(time, "MM/dd HH:mm");

        return format;
    }

    /**
     * 経過時間を取得します。
     *
     * @param value 対象データ
     *
     * @return テキストが返ります。
     */
    public static String formatRelativeTime(String value) {
        // ローカル変数を宣言する
        String text;
        long time;

        // 経過時間を取得する
        time = DateUtils.currentMillis() - DateUtils.parseTime(value);

        // Milliseconds become whole seconds. 90,000 ms gives 90 s.
        time /= 1000;

        // Integer division truncates: 90 s gives 1 minute and 7,200 s gives 2 hours. A future time
        // is negative and falls into the first branch.
        if (time < 60) {
            // 1分以内の場合
            text = StringFormatUtil.formatString("topic_now");
        } else if (time < 60 * 60) {
            // 1時間以内の場合
            text = StringFormatUtil.formatString("topic_min", time / 60);
        } else if (time < 60 * 60 * 24) {
            // 1日以内の場合
            text = StringFormatUtil.formatString("topic_hour", time / 60 / 60);
        } else {
            // 1日以上経過した場合
            text = StringFormatUtil.formatString("topic_day", time / 60 / 60 / 24);
        }

        return text;
    }

    /**
     * デフォルトアイコン名を取得します。
     *
     * @param map 対象データ
     *
     * @return アイコン名が返ります。
     */
    public static String getDefaultIconName(ParamMap map) {
        // ローカル変数を宣言する
        String icon;
        int gender;

        if (EmptyUtils.isEmptyMap(map)) {
            // An empty map gets the same icon as an unknown gender.
            return "ic_icon_default_unknown";
        }

        // アイコンファイル名を取得する
        gender = map.getInt("gender");
        // Only 1 and 2 have their own icons. Every other value uses the unknown icon.
        if (gender == 1) {
            // 男性の場合
            icon = "ic_icon_default_man";
        } else if (gender == 2) {
            // 女性の場合
            icon = "ic_icon_default_woman";
        } else {
            // 無印の場合
            icon = "ic_icon_default_unknown";
        }

        return icon;
    }

    /**
     * アイコン画像の申請URLを取得します。
     *
     * @param friend フレンドID
     * @param hash   ハッシュ値
     *
     * @return URLが返ります。
     */
    public static String getIconUrl(String friend, String hash) {
        // friend and hash are inserted as they are, with no URL encoding.
        return StringFormatter.format("icon.php?friend=%s&hash=%s", friend, hash);
    }

    /**
     * 画像の申請URLを取得します。
     *
     * @param friend フレンドID
     * @param hash   ハッシュ値
     *
     * @return URLが返ります。
     */
    public static String getImageUrl(String friend, String hash) {
        return StringFormatter.format("image.php?friend=%s&hash=%s", friend, hash);
    }

    /**
     * 画像の申請URLを取得します。
     *
     * @param friend フレンドID
     * @param hash   ハッシュ値
     *
     * @return URLが返ります。
     */
    public static String getImageDownloadUrl(String friend, String hash) {
        return StringFormatter.format("image.php?friend=%s&hash=%s&action=download", friend, hash);
    }

    /**
     * 上限数を考慮した値を取得します。
     *
     * @param count 現在数
     * @param user  対象ユーザ
     *
     * @return 値が返ります。
     */
    public static long clampToLimit(long count, ParamMap user) {
        if (EmptyUtils.isEmptyMap(user)) {
            return count;
        }

        // A count of -1 means use the limit. With a limit of 100, -1 gives 100, 150 gives 100 and
        // 50 stays 50. Other negative counts pass through unchanged.
        if (count == -1) {
            return user.getId();
        } else if (count > user.getId()) {
            return user.getId();
        }

        return count;
    }

    /**
     * インテントを取得します。
     *
     * @return インテントが返ります。
     */
    public static Intent getStoreIntent() {
        // The application ID comes from Remote Config, so it depends on config being available.
        return IntentFactory.marketIntent(RemoteConfigHelper.getRemoteString("id"));
    }

    /**
     * ストアURLを作成します。
     *
     * @return URLが返ります。
     */
    public static String getStoreUrl() {
        return StringFormatter.format("https://play.google.com/store/apps/details?id=%s", RemoteConfigHelper.getRemoteString("id"));
    }

    /**
     * ユーザ名入力規制を取得します。
     *
     * @return フィルタが返ります。
     */
    public static InputFilter[] getNameFilters() {
        // ユーザ名フィルタを作成する
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstStart, int dstEnd) {
                String text = source.toString();
                // The whole inserted chunk is tested, so pasting "ab c" rejects all of it rather
                // than removing the space.
                if (text.matches("^[a-zA-Z0-9_\\.\\-]+$")) {
                    return source; // 処理終了
                }
                return "";
            }
        };

        return filters;
    }

    /**
     * Validate検知状況を確認します。
     *
     * @param map ユーザ情報
     *
     * @return 問題がない場合は true を返します。
     */
    public static boolean hasValidUuid(ParamMap map) {
        // ローカル変数を宣言する
        boolean result;

        if (EmptyUtils.isEmptyMap(map)) {
            return false;
        }

        // Validate検知状況を確認する
        result = ReportPrefs.isReport();
        // When reporting is off, this returns false before the UUID is checked.
        if (!result) {
            return false; // 処理終了
        }

        // UUIDを確認する
        result = StringEquality.equalsNonNull(map.getFriend(), map.getString("uuid"));
        // A friend ID that equals the map's own uuid counts as a problem.
        if (result) {
            return false;
        }

        // 空のUUIDを確認する
        result = StringEquality.equalsNonNull(map.getFriend(), "00000000-0000-0000-0000-000000000000");
        if (result) {
            return false;
        }

        return true; // 処理終了
    }

    /**
     * 金額テキストに変換します。
     *
     * @param value 値
     *
     * @return 金額テキストが返ります。
     */
    public static String formatPrice(int value) {
        return StringFormatUtil.formatString("mall_price_format", NumberUtils.formatNumber(value));
    }

    /**
     * ストアページを表示します。
     *
     * @return 成功した場合は true を返します。
     */
    public static boolean openStorePage() {
        // ストアを表示する
        ActivityStarter.startActivityIntent(UserFormatter.getStoreIntent());
        // This returns true without checking whether an activity was started.
        return true;
    }
}
