package app.base;

/**
 * 基本クラスです。
 */
public abstract class StaticPageBase extends StaticPageUrls {
    /**
     * StaticPageBase クラスの新しいインスタンスを初期化します。
     */
    public StaticPageBase() {
        // 処理なし
    }
}
