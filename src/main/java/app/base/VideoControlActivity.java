/*
 * Turns the video_console view into a play/pause toggle for the video_display preview. onCreate
 * registers this activity as the console's click listener, and each click pauses a playing video
 * or starts a stopped one.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import net.selnedor.app.common.view.VideoPreviewView;

import app.util.Logger2;

/**
 * ビデオコントロールアクティビティの基本クラスです。
 */
public abstract class VideoControlActivity extends VideoPreviewActivity implements View.OnClickListener {
    /**
     * VideoControlActivity クラスの新しいインスタンスを初期化します。
     */
    public VideoControlActivity() {
        // 処理なし
    }

    /**
     * クリック時の処理を行います。
     *
     * @param view ビュー
     */
    @Override
    public void onClick(View view) {
        // ローカル変数を宣言する
        VideoPreviewView display;

        // ビデオプレビューを取得する
        display = (VideoPreviewView)findViewByName("video_display");

        // The current state is read from the view on each click, so the toggle keeps no state of
        // its own.
        if (display.isPlaying()) {
            // 再生中の場合
            Logger2.debug(this, "onClick", "video is playing.");
            display.pause();
        } else {
            // 再生していない場合
            Logger2.debug(this, "onClick", "video is not playing.");
            // When isBusy reports true, the video is rewound to the start before start();
            // otherwise playback resumes where it paused.
            if (display.isBusy()) {
                // 先頭に戻す
                display.seekTo(0);
            }
            display.start();
        }
    }

    /**
     * アクティビティの作成時に呼び出されます。
     *
     * @param state 状態
     */
    @Override
    protected void onCreate(Bundle state) {
        // 親クラスの処理を行う
        super.onCreate(state);

        // コントロール要素にイベントを設定する
        findViewByName("video_console").setOnClickListener(this);
    }
}
