/*
 * Starts loading the video only once the still image bitmap has arrived. After the parent's
 * handling, video_display is told to load the video named by getFriend and getHash.
 */
package app.base;

import android.graphics.Bitmap;

import net.selnedor.app.common.view.VideoPreviewView;

/**
 * ビデオプレビューアクティビティの基本クラスです。
 */
public abstract class VideoPreviewActivity extends VideoPlaybackActivity {
    /**
     * VideoPreviewActivity クラスの新しいインスタンスを初期化します。
     */
    public VideoPreviewActivity() {
        // 処理なし
    }

    /**
     * 画像の読み込み時に呼び出されます。
     *
     * @param bitmap ビットマップ
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        super.onBitmapLoaded(bitmap);

        // 動画を読み込む
        VideoPreviewView display = (VideoPreviewView)findViewByName("video_display");
        display.loadVideoByName(getFriend(), getHash());
    }
}
