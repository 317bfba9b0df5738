package app.base;

import android.content.Context;
import android.provider.Settings;

import java.io.File;

import app.net.api.CallbackHelper;
import app.net.api.LogoutApi;
import prefs.Preferences;
import prefs.StringPrefs;
import app.util.AppContextHolder;
import app.util.FileOps;
import app.util.HandlerPost;

/**
 * セッションを管理するクラスです。
 */
public abstract class SessionManager {
    /**
     * SessionManager クラスの新しいインスタンスを初期化します。
     */
    public SessionManager() {
        // 処理なし
    }

    /**
     * Android ID を取得します。
     *
     * @return Android ID が返ります。
     */
    public static String getAndroidId() {
        // アプリケーションコンテキストの初期化を確認する
        if (!AppContextHolder.isInitialized()) {
            // Without an initialized application context there is no resolver to query, so null is
            // returned.
            return null;
        }

        // コンテキストを取得する
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return null;
        }

        // Android ID を取得する
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception err) {
            // Any failure while reading the secure setting gives null, so callers must handle
            // null.
            return null;
        }
    }

    /**
     * セッションに認証トークンを取得します。
     *
     * @return 認証トークンが返ります。
     */
    public static String getToken() {
        return StringPrefs.getString("token", null);
    }

    /**
     * セッションに一時的UUIDを取得します。
     *
     * @return 一時的UUIDが返ります。
     */
    public static String getUuid() {
        return StringPrefs.getString("uuid", null);
    }

    /**
     * セッションに認証トークンを取得しているかどうかを確認します。
     *
     * @return 存在しない場合は false を返します。存在する場合は true を返します。
     */
    public static boolean hasToken() {
        // This tests for an empty value, so a stored empty token counts as absent.
        return !Preferences.isEmptyValue("token");
    }

    /**
     * セッションに一時的UUIDを取得しているかどうかを確認します。
     *
     * @return 存在しない場合は false を返します。存在する場合は true を返します。
     */
    public static boolean hasUuid() {
        return !Preferences.isEmptyValue("uuid");
    }

    /**
     * ログアウトします。
     *
     * @return 処理を開始した場合は true が返ります。
     */
    public static boolean logout() {
        return logout(null);
    }

    /**
     * ログアウトし、セッション情報とキャッシュを削除します。
     *
     * @param callback 処理結果通知用コールバック
     *
     * @return 処理を開始した場合は true が返ります。
     */
    public static boolean logout(final Runnable callback) {
        LogoutApi.logout(new CallbackHelper.ResultCallback() {
            @Override
            public void onData(ParamMap item) {
                // 処理なし
            }

            // Cleanup runs whatever the result is, so session data and cache are removed even when
            // the server logout fails. Preferences.clear wipes every preference, not only the
            // token and UUID.
            @Override
            public void onResult(boolean result, ParamMap item) {
                // セッション情報を消去する
                Preferences.clear();

                // キャッシュファイルを削除する
                String path = CacheDirs.getCacheDir();
                // The whole cache directory is deleted.
                FileOps.deleteFile(new File(path));

                // コールバックが設定されていない場合は何もしない
                if (callback == null) {
                    return;
                }

                // 次の処理をコールバックする
                HandlerPost.post(callback);
            }
        });

        // This returns as soon as the request is issued, before onResult runs.
        return true;
    }

    /**
     * セッションに認証トークンを設定します。
     *
     * @param value 認証トークン
     *
     * @return 設定できた場合は true が返ります。
     */
    public static boolean saveToken(String value) {
        return StringPrefs.setString("token", value);
    }

    /**
     * セッションに一時的UUIDを設定します。
     *
     * @param value 一時的UUID
     *
     * @return 設定できた場合は true が返ります。
     */
    public static boolean saveUuid(String value) {
        return StringPrefs.setString("uuid", value);
    }
}
