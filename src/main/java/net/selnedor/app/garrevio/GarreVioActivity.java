/*
 * Concrete post screen at the bottom of the Post*Base chain. After the whole chain's onCreate has
 * run, it turns the send button off and makes the close button cancel the screen.
 */
package net.selnedor.app.garrevio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * 掲示板投稿画面を操作するクラスです
 */
public class GarreVioActivity extends PostAdBase {

    /**
     * 画面を初期化します
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run first, because the superclass chain inflates the "post_bbs" layout that
        // holds "post_close".
        super.onCreate(savedInstanceState);
        // 送信ボタンとクローズボタンを設定します
        setSendEnabled(false);
        setClickListener("post_close", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_CANCELED lets the caller tell a closed screen from a successful post,
                // which calls setResultData(1, ...) in handleSendSuccess instead.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

}
