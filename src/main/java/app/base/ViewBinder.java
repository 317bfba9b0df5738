package app.base;

import android.view.View;

import app.format.AgeFormatter;
import app.format.PreferenceFormatter;
import app.util.EmptyUtils;
import app.util.ImageUtils;
import app.util.StringResources;
import app.util.TextViewUtil;
import app.util.ViewUtils;
import util.math.NumberUtils;

/**
 * 基本クラスです。
 */
public abstract class ViewBinder extends ViewUtils {
    /**
     * 投稿数を設定します。
     *
     * @param parent  親ビュー
     * @param id      ID
     * @param map     対象データ
     * @param visible 常に表示する場合は true
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindPostCountById(View parent, String id, ParamMap map, boolean visible) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        // Each "ById" method looks the view up by name and then calls the matching binder.
        return bindPostCount(view, map, visible);
    }

    /**
     * 都道府県を設定します。
     *
     * @param view ビュー
     * @param map  対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindPrefs(View view, ParamMap map) {
        // ローカル変数を宣言する
        String text;

        if (EmptyUtils.isEmptyMap(map)) {
            return false; // 処理終了
        }

        // テキストを取得する
        text = PreferenceFormatter.format(map.getInt("pref"));

        // The prefecture is stored as an int code and turned into text by PreferenceFormatter.
        return TextViewUtil.setText(view, text);
    }

    /**
     * 都道府県を設定します。
     *
     * @param parent 親ビュー
     * @param id     ID
     * @param map    対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindPrefsById(View parent, String id, ParamMap map) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        return bindPrefs(view, map);
    }

    /**
     * 返信数を設定します。
     *
     * @param view    ビュー
     * @param map     対象データ
     * @param visible 常に表示する場合は true
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindRepCount(View view, ParamMap map, boolean visible) {
        // ローカル変数を宣言する
        int count;

        if (EmptyUtils.isEmptyMap(map)) {
            return false; // 処理終了
        }

        // リプライ数を取得する
        count = map.getInt("rep");
        // A zero or negative count leaves the view's current text as it is unless visible is true.
        // A reused view therefore keeps its old number.
        if (count > 0 || visible) {
            TextViewUtil.setText(view, NumberUtils.formatNumber(count));
        }

        // This returns true even when no text was set.
        return true;
    }

    /**
     * 返信数を設定します。
     *
     * @param parent  親ビュー
     * @param id      ID
     * @param map     対象データ
     * @param visible 常に表示する場合は true
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindRepCountById(View parent, String id, ParamMap map, boolean visible) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        return bindRepCount(view, map, visible);
    }

    /**
     * テキストを設定します。
     *
     * @param parent 親ビュー
     * @param id     ID
     * @param text   テキスト
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindTextById(View parent, String id, String text) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        return TextViewUtil.setText(view, text);
    }

    /**
     * 年齢を設定します。
     *
     * @param view ビュー
     * @param map  対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindAge(View view, ParamMap map) {
        // ローカル変数を宣言する
        String text;

        if (EmptyUtils.isEmptyMap(map)) {
            return false; // 処理終了
        }

        // テキストを取得する
        text = AgeFormatter.format(map.getInt("age"));

        // The age is read as an int and formatted by AgeFormatter.
        return TextViewUtil.setText(view, text);
    }

    /**
     * 年齢を設定します。
     *
     * @param parent 親ビュー
     * @param id     ID
     * @param map    対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindAgeById(View parent, String id, ParamMap map) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        return bindAge(view, map);
    }

    /**
     * バッジを設定します。
     *
     * @param view ビュー
     * @param map  対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindBadge(View view, ParamMap map) {
        // ローカル変数を宣言する
        boolean result;

        if (EmptyUtils.isEmptyMap(map)) {
            return false; // 処理終了
        }

        // 表示区分を確認する
        result = map.isEmptyValue("badge");
        // An empty badge hides the view. This method never makes it visible again, so a view shown
        // later with a badge must be made visible elsewhere.
        if (result) {
            setVisibility(view, View.GONE);
            return false; // 処理終了
        }

        // アイコンを設定する
        return ImageUtils.setImageByName(view, UserFormatter.getUserIconName(map.getString("badge")));
    }

    /**
     * バッジを設定します。
     *
     * @param parent 親ビュー
     * @param id     ID
     * @param map    対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindBadgeById(View parent, String id, ParamMap map) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        return bindBadge(view, map);
    }

    /**
     * 日時を設定します。
     *
     * @param view ビュー
     * @param map  対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindDate(View view, ParamMap map) {
        // ローカル変数を宣言する
        int type;

        if (EmptyUtils.isEmptyMap(map)) {
            return false; // 処理終了
        }

        // カテゴリを確認する
        type = map.getMode();
        // Type 0 shows date and time, types 2 and 3 show elapsed time, and types 11 and 12 show
        // the topic date, which is also elapsed time. Type 18 shows month and day. Any other type
        // clears the text.
        if (type == 0) {
            // チャットの場合
            TextViewUtil.setText(view, UserFormatter.formatDateTime(map.getString("created_at")));
        } else if (type == 2 || type == 3) {
            // スレッド・ゲームの場合
            TextViewUtil.setText(view, UserFormatter.formatRelativeTime(map.getString("updated_at")));
        } else if (type == 11 || type == 12) {
            // ノード・ノード返信の場合
            TextViewUtil.setText(view, UserFormatter.formatTopicDate(map.getString("created_at")));
        } else if (type == 18) {
            // モールの場合
            TextViewUtil.setText(view, UserFormatter.formatDateShort(map.getString("created_at")));
        } else {
            // その他の場合
            TextViewUtil.setText(view, "");
        }

        // This returns true for every type, including those that were cleared.
        return true;
    }

    /**
     * 日時を設定します。
     *
     * @param parent 親ビュー
     * @param id     ID
     * @param map    対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindDateById(View parent, String id, ParamMap map) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        return bindDate(view, map);
    }

    /**
     * お気に入り追加数を設定します。
     *
     * @param view    ビュー
     * @param map     対象データ
     * @param visible 常に表示する場合は true
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindFavCount(View view, ParamMap map, boolean visible) {
        // ローカル変数を宣言する
        int count;

        if (EmptyUtils.isEmptyMap(map)) {
            return false; // 処理終了
        }

        // お気に入り数を取得する
        count = map.getInt("fav");
        if (count > 0 || visible) {
            TextViewUtil.setText(view, NumberUtils.formatNumber(count));
        }

        return true;
    }

    /**
     * お気に入り追加数を設定します。
     *
     * @param parent  親ビュー
     * @param id      ID
     * @param map     対象データ
     * @param visible 常に表示する場合は true
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindFavCountById(View parent, String id, ParamMap map, boolean visible) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        return bindFavCount(view, map, visible);
    }

    /**
     * メッセージを設定します。
     *
     * @param view ビュー
     * @param map  対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindMessage(View view, ParamMap map) {
        // ローカル変数を宣言する
        String text;

        if (EmptyUtils.isEmptyMap(map)) {
            return false; // 処理終了
        }

        // テキストを取得する
        text = map.getString("message");

        return TextViewUtil.setText(view, text);
    }

    /**
     * メッセージを設定します。
     *
     * @param parent 親ビュー
     * @param id     ID
     * @param map    対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindMessageById(View parent, String id, ParamMap map) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        return bindMessage(view, map);
    }

    /**
     * 領域を設定します。
     *
     * @param view ビュー
     * @param map  対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindTalkMode(View view, ParamMap map) {
        // ローカル変数を宣言する
        int type;

        // カテゴリを取得する
        type = map.getMode();
        // There is no empty-map check here, so map must not be null. Types not listed leave the
        // text unchanged.
        if (type == 0) {
            // チャットの場合
            TextViewUtil.setText(view, StringResources.getString("talk_mode_chat"));
        } else if (type == 1) {
            // ルームの場合
            TextViewUtil.setText(view, StringResources.getString("talk_mode_room"));
        } else if (type == 2) {
            // スレッドの場合
            TextViewUtil.setText(view, StringResources.getString("talk_mode_thread"));
        } else if (type == 3) {
            // ゲームの場合
            TextViewUtil.setText(view, StringResources.getString("talk_mode_game"));
        } else if (type == 4) {
            // メンションの場合
            TextViewUtil.setText(view, StringResources.getString("talk_mode_mention"));
        } else if (type == 5) {
            // お気に入りの場合
            TextViewUtil.setText(view, StringResources.getString("talk_mode_fav"));
        } else if (type == 11) {
            // ノードの場合
            TextViewUtil.setText(view, StringResources.getString("talk_mode_node"));
        } else if (type == 12) {
            // ノード返信の場合
            TextViewUtil.setText(view, StringResources.getString("talk_mode_node_reply"));
        } else if (type == 18) {
            // モールの場合
            TextViewUtil.setText(view, StringResources.getString("talk_mode_mall"));
        }

        // This returns true whether or not a label was set.
        return true;
    }

    /**
     * 領域を設定します。
     *
     * @param parent 親ビュー
     * @param id     ID
     * @param map    対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindTalkModeById(View parent, String id, ParamMap map) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        return bindTalkMode(view, map);
    }

    /**
     * ユーザ名を設定します。
     *
     * @param view ビュー
     * @param map  対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindName(View view, ParamMap map) {
        // ローカル変数を宣言する
        String text;

        if (EmptyUtils.isEmptyMap(map)) {
            return false; // 処理終了
        }

        // テキストを取得する
        text = map.getString("name");

        // The name field is shown as stored, with no formatting.
        return TextViewUtil.setText(view, text);
    }

    /**
     * ユーザ名を設定します。
     *
     * @param parent 親ビュー
     * @param id     ID
     * @param map    対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindNameById(View parent, String id, ParamMap map) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        return bindName(view, map);
    }

    /**
     * 投稿数を設定します。
     *
     * @param view    ビュー
     * @param map     対象データ
     * @param visible 常に表示する場合は true
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindPostCount(View view, ParamMap map, boolean visible) {
        // ローカル変数を宣言する
        int count;

        if (EmptyUtils.isEmptyMap(map)) {
            return false; // 処理終了
        }

        // 投稿数を取得する
        count = map.getInt("post");
        // This follows the same rule as the other counters: zero is hidden unless visible is true,
        // and true is returned either way.
        if (count > 0 || visible) {
            TextViewUtil.setText(view, NumberUtils.formatNumber(count));
        }

        return true;
    }

}
