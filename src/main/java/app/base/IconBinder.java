package app.base;

import android.view.View;

import net.selnedor.app.common.view.ChatIconView;
import net.selnedor.app.common.view.ChatImageView;

import app.util.EmptyUtils;

/**
 * 基本クラスです。
 */
public abstract class IconBinder extends ViewBinder {
    /**
     * アイコン画像を設定します。
     *
     * @param view ビュー
     * @param map  対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindIcon(View view, ParamMap map) {
        // ローカル変数を宣言する
        String default_;

        // An empty map returns false and leaves the view untouched.
        if (EmptyUtils.isEmptyMap(map)) {
            return false; // 処理終了
        }

        // デフォルトで利用するテキストを取得する
        default_ = UserFormatter.getDefaultIconName(map);

        // The gender-based default name is passed as the fallback icon.
        return setIcon(view, map.getFriend(), map.getString("icon"), default_);
    }

    /**
     * アイコン画像を設定します。
     *
     * @param parent 親ビュー
     * @param id     ID
     * @param map    対象データ
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindIconById(View parent, String id, ParamMap map) {
        // ローカル変数を宣言する
        View view;

        // ビューを取得する
        view = findViewByName(parent, id);

        return bindIcon(view, map);
    }

    /**
     * アイコン画像を設定します。
     *
     * @param view   ビュー
     * @param friend フレンドID
     * @param hash   ハッシュ値
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean bindIconName(View view, String friend, String hash) {
        // No default icon is passed here.
        return setIcon(view, friend, hash, null);
    }

    /**
     * アイコン画像を設定します。
     *
     * @param view    ビュー
     * @param friend  フレンドID
     * @param hash    ハッシュ値
     * @param default_ デフォルトアイコン
     *
     * @return 設定できた場合は true を返します。
     */
    public static boolean setIcon(View view, String friend, String hash, String default_) {
        // Only ChatIconView and ChatImageView are handled. Any other view, including null, returns
        // false.
        if (view instanceof ChatIconView) {
            // アイコンを設定する
            return ((ChatIconView)view).loadIcon(friend, hash, default_);
        } else if (view instanceof ChatImageView) {
            // アイコンを設定する
            return ((ChatImageView)view).loadImage(friend, hash, default_);
        }

        return false; // 処理終了
    }
}
