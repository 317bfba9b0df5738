/*
 * Drives the playback screen from events raised by the video_display view, with onCreate
 * registering this activity as its listener. Each callback switches the still image_display, the
 * image_playable icon, the progress indicator and the video size. Loading shows progress and hides
 * the icon, and prepared hides progress, rewinds and starts. Started hides the image and sizes the
 * video to the image's displayed rectangle. Pause shows the icon, completion also restores the
 * image and size, and error falls back to the image with a toast.
 */
package app.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import net.selnedor.app.common.view.ChatImageView;
import net.selnedor.app.common.view.VideoEventView;
import net.selnedor.app.common.view.VideoPreviewView;

import app.graphics.LayoutSize;
import app.graphics.RectUtils;
import app.util.BitmapMeasure;
import app.util.Logger2;
import app.util.StringResources;
import app.util.ViewSizeUtils;
import app.util.ViewUtils;
import app.util.ViewWidthUtil;

/**
 * ビデオ再生アクティビティの基本クラスです。
 */
public abstract class VideoPlaybackActivity extends FrameClosePage implements VideoEventView.VideoEventListener {
    /**
     * VideoPlaybackActivity クラスの新しいインスタンスを初期化します。
     */
    public VideoPlaybackActivity() {
        // 処理なし
    }

    /**
     * ビデオ再生完了イベントを処理します。
     */
    @Override
    public void onVideoCompleted() {
        Logger2.debug(this, "onVideoStop", "video is completion.");

        // UIを再生可能状態にする
        setVisibilityByName("image_playable", View.VISIBLE);
        // On completion the image and play icon come back, and the video view returns to
        // WRAP_CONTENT. This undoes the size set in onVideoStarted.
        setVisibilityByName("image_display", View.VISIBLE);

        // ビデオビューを初期化する
        final VideoPreviewView videoView = (VideoPreviewView)findViewByName("video_display");
        ViewWidthUtil.setWidth(videoView, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewSizeUtils.setHeight(videoView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * ビデオ再生一時停止イベントを処理します。
     */
    @Override
    public void onVideoPaused() {
        Logger2.debug(this, "onVideoPause", "video is pause.");

        // UIを再生可能状態にする
        setVisibilityByName("image_playable", View.VISIBLE);
    }

    /**
     * ビデオ再生準備・ダウンロードイベントを処理します。
     */
    @Override
    public void onVideoLoading() {
        Logger2.debug(this, "onVideoLoading", "video is loading.");

        // プログレスを表示し、再生アイコンを非表示にする
        showProgress();
        setVisibilityByName("image_playable", View.GONE);
    }

    /**
     * ビデオ再生可能イベントを処理します。
     */
    @Override
    public void onVideoPrepared() {
        Logger2.debug(this, "onVideoPrepared", "video is prepared.");

        // プログレスを非表示にする
        hideProgress();

        VideoPreviewView videoView = (VideoPreviewView)findViewByName("video_display");
        // Rewinding to 0 before start makes each prepared video play from its beginning.
        videoView.seekTo(0);
        videoView.start();
    }

    /**
     * ビデオ再生イベントを処理します。
     */
    @Override
    public void onVideoStarted() {
        Logger2.debug(this, "onVideoStart", "video is started.");

        // ローカル変数を宣言する
        View container;
        VideoPreviewView playback;

        // 画像を非表示にする
        setVisibilityByName("image_playable", View.GONE);
        setVisibilityByName("image_display", View.GONE);

        // ビューを取得する
        container = findViewByName("video_console");
        playback = (VideoPreviewView)findViewByName("video_display");

        // イメージの表示サイズを取得する
        ChatImageView imageView = (ChatImageView)findViewByName("image_display");
        // The bitmap's size and the image view's size go to RectUtils.computeRect. The width and
        // height of that rectangle then become the size of both the video view and its console, so
        // the video takes over the hidden image's displayed area.
        Rect size = RectUtils.computeRect(BitmapMeasure.getSize(imageView.getBitmap()), ViewUtils.getSize(imageView));

        // ビデオ画面サイズを設定する
        ViewWidthUtil.setViewSize(playback, new LayoutSize(size.width(), size.height()));
        ViewWidthUtil.setViewSize(container, new LayoutSize(size.width(), size.height()));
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

        // ビデオイベントを設定する
        VideoPreviewView player = (VideoPreviewView)findViewByName("video_display");
        // None of the event callbacks in this class run without this registration.
        player.setVideoEventListener(this);
    }

    /**
     * ビデオ再生エラーイベントを処理します。
     */
    @Override
    public void onVideoError() {
        Logger2.debug(this, "onVideoStop", "video is error.");

        // 画像表示に戻す
        hideProgress();
        setVisibilityByName("image_display", View.VISIBLE);
        // Hiding both the console and the video view leaves only the still image, so the console
        // can no longer be clicked after an error.
        setVisibilityByName("video_console", View.GONE);
        ((VideoPreviewView)findViewByName("video_display")).setVisibility(View.GONE);

        // メッセージを表示する
        String message = StringResources.getString("video_error");
        showToast(message);
    }
}
