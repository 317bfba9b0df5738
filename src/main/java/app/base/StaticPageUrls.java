/*
 * Supplies the full URLs of the server's static pages. Each getter passes a fixed relative path
 * under static/ to HttpHelper.buildUrl and returns the result, with no state or caching.
 */
package app.base;

import app.net.api.HttpHelper;

/**
 * 基本クラスです。
 */
public abstract class StaticPageUrls {
    /**
     * StaticPageUrls クラスの新しいインスタンスを初期化します。
     */
    public StaticPageUrls() {
        // 処理なし
    }

    /**
     * EULA同意URLを取得します。
     *
     * @return URLが返ります。
     */
    public static String getEulaUrl() {
        // All five getters follow this one pattern, so the host and base path come only from
        // HttpHelper.buildUrl.
        return HttpHelper.buildUrl("static/eula.php");
    }

    /**
     * モールURLを取得します。
     *
     * @return URLが返ります。
     */
    public static String getMallUrl() {
        return HttpHelper.buildUrl("static/mall.php");
    }

    /**
     * お知らせURLを取得します。
     *
     * @return URLが返ります。
     */
    public static String getNotifyUrl() {
        return HttpHelper.buildUrl("static/notify.php");
    }

    /**
     * プライバシーポリシーURLを取得します。
     *
     * @return URLが返ります。
     */
    public static String getPrivacyUrl() {
        return HttpHelper.buildUrl("static/privacy.php");
    }

    /**
     * 利用規約URLを取得します。
     *
     * @return URLが返ります。
     */
    public static String getRuleUrl() {
        return HttpHelper.buildUrl("static/rule.php");
    }
}
