/*
 * Turns the "post_message" input on or off by name. sendPost turns it off while a post is in
 * flight and turns it back on when the post fails.
 */
package net.selnedor.app.garrevio;

/**
 * 投稿の入力欄の有効・無効を設定する抽象クラスです
 */
public abstract class PostEnableBase extends PostAdLifecycleBase {
    /**
     * 投稿の入力欄を有効化・無効化します
     * @param enabled   有効にする場合trueを、無効にする場合falseを指定します
     * @return  成功した場合はtrue
     */
    protected boolean setMessageEnabled(boolean enabled)
    {
        setEnabledByName("post_message", enabled);
        return true;
    }
}
