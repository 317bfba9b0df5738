package app.base;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import app.util.StringUtils;

/**
 * 基本クラスです。
 */
public abstract class RemoteConfigHelper {
    /**
     * 初期化を行います。
     */
    public RemoteConfigHelper() {
        // 処理なし
    }

    /**
     * リモートから取得した値を取り込みます。
     *
     * @param name 名前
     *
     * @return 値が取り込まれたマップが返ります。
     */
    public static ParamMap fromRemoteConfig(String name) {
        // ローカル変数を宣言する
        String value;

        // 値を取り込む
        value = getRemoteString(name);

        // The remote string may be null when Remote Config has no instance or no value.
        return new ParamMap(value);
    }

    /**
     * 前回の Remote Config フェッチ時間を取得します。
     *
     * @param instance インスタンス
     *
     * @return 時間が返ります。
     */
    public static long getLastFetchTime(FirebaseRemoteConfig instance) {
        if (instance == null) {
            // -1 marks a missing instance. hasFetchedConfig treats it as not fetched.
            return -1;
        }

        return instance.getInfo().getFetchTimeMillis();
    }

    /**
     * リモートから取得した値を取得します。
     *
     * @param name 名前
     *
     * @return 値の文字列が返ります。
     */
    public static String getRemoteString(String name) {
        // ローカル変数を宣言する
        FirebaseRemoteConfig instance;
        FirebaseRemoteConfigValue value;

        // インスタンスを取得する
        instance = FirebaseRemoteConfig.getInstance();
        if (instance == null) {
            return null;
        }

        // 値を取り込む
        value = instance.getValue(name);
        if (value == null) {
            return null;
        }

        return value.asString();
    }

    /**
     * リモートから取得した値を確認します。
     *
     * @param name 名前
     *
     * @return 値が存在する場合は true を返します。
     */
    public static boolean hasRemoteValue(String name) {
        // ローカル変数を宣言する
        FirebaseRemoteConfig instance;
        String value;

        // インスタンスを取得する
        instance = FirebaseRemoteConfig.getInstance();
        if (instance == null) {
            return false;
        }

        // 値を取得する
        value = instance.getString(name);
        // An empty string counts as a missing value.
        if (StringUtils.isEmpty(value)) {
            return false;
        }

        return true;
    }

    /**
     * リモートから取得した値を確認します。
     *
     * @param name1 名前
     * @param name2 名前
     * @param name3 名前
     *
     * @return 値が存在する場合は true を返します。
     */
    public static boolean hasAllRemoteValues(String name1, String name2, String name3) {
        // ローカル変数を宣言する
        FirebaseRemoteConfig instance;
        String value;

        // インスタンスを取得する
        instance = FirebaseRemoteConfig.getInstance();
        if (instance == null) {
            return false;
        }

        // 値を取得する
        value = instance.getString(name1);
        // All three values must be non-empty. The first missing one returns false at once.
        if (StringUtils.isEmpty(value)) {
            return false;
        }

        // 値を取得する
        value = instance.getString(name2);
        if (StringUtils.isEmpty(value)) {
            return false;
        }

        // 値を取得する
        value = instance.getString(name3);
        if (StringUtils.isEmpty(value)) {
            return false;
        }

        return true;
    }

    /**
     * Remote Config からの取得状況を確認します。
     *
     * @param instance インスタンス
     *
     * @return true の場合に Remote Config からの取得済みです。
     */
    public static boolean hasFetchedConfig(FirebaseRemoteConfig instance) {
        // Only a positive time counts, so both -1 and 0 mean nothing has been fetched.
        return getLastFetchTime(instance) > 0;
    }
}
