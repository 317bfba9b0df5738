package app.base;

/**
 * 基本クラスです。
 */
public abstract class CommonBase extends StaticPageBase {
    /**
     * CommonBase クラスの新しいインスタンスを初期化します。
     */
    public CommonBase() {
        // 処理なし
    }
}
