/*
 * Loads a video into the view from a local cache file, downloading it into that file first when no
 * usable copy exists. loadVideo sets the state flags, sends the loading notification and derives
 * the cache path from the URL with an mp4 extension. It then checks that path with hasCachedVideo,
 * which accepts the file only if it exists, MediaMetadataRetriever can open it, and it yields a
 * non-empty frame. On a hit the video path is set at once; otherwise a GzipRequest download writes
 * to the same path and its callback sets the video path. loadVideoByName builds the URL from a
 * path and a uxid, then follows the same route.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;

import java.io.File;

import app.net.api.GzipRequest;
import app.net.api.HttpHelper;
import app.base.CacheStore;
import net.jalvovia.HttpCallbacks;
import media.RetrieverHelper;
import app.util.BitmapUtils;
import app.util.FileChecks;
import app.util.Logger2;

/**
 * ビデオデータを持つbasic view.
 */
public abstract class VideoCacheView extends VideoViewBase
{
    public VideoCacheView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
    }

    // ----------------------------------------------------------------

    /**
     * cacheデータを持っているか否か.
     * <p>cacheがあり、かつビデオであるか否かの判定.</p>
     *
     * @param imageCachePath cacheファイルへのパス
     * @return true if cache exists.
     */
    protected boolean hasCachedVideo(final String imageCachePath)
    {
        // cacheファイルが存在しない -> false.
        if (!FileChecks.isFilePath(imageCachePath)) {
            Logger2.debug(this, "hasCache",
                    "cache is not exit.") ;
            return false ;
        }
        // cacheデータが取得・書式解析できない -> false.
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever() ;
        // A file that exists but cannot be opened as media returns false once the retriever is
        // released, so loadVideo downloads it again.
        if (!RetrieverHelper.setDataSource(retriever, imageCachePath)) {
            Logger2.debug(this, "hasCache",
                    "cache data source failed.") ;
            releaseRetriever(retriever) ;
            return false ;
        }
        // フレーム取得に失敗(またはnull) -> false.
        final Bitmap bitmap ;
        // try/finally releases the retriever whether or not getFrameAtTime throws, and any
        // exception still propagates to the caller.
        try {
            bitmap = retriever.getFrameAtTime() ;
        } finally {
            releaseRetriever(retriever) ;
        }
        // A null or empty frame means the file could not be decoded as video.
        if (BitmapUtils.isEmptyBitmap(bitmap)) {
            Logger2.debug(this, "hasCache",
                    "cache is not video.") ;
            return false ;
        }
        // 一致 -> true.
        Logger2.debug(this, "hasCache",
                "cache is exist.") ;
        return true ;
    }

    /**
     * retrieverを解放する.
     *
     * @param retriever 解放するretriever
     */
    private static void releaseRetriever(final MediaMetadataRetriever retriever)
    {
        try {
            // Release failures are swallowed so that cleanup in the finally block cannot replace
            // an exception thrown by getFrameAtTime.
            retriever.release() ;
        } catch (Exception e) {
            // 解放失敗は無視.
        }
    }

    /**
     * 動画データを取得・設定し、必要ならばcacheに保存する.
     * <p>cacheデータがあれば使用.なければ通信取得し、cacheに保存.</p>
     *
     * @param videoUrl 対象の動画のURL
     * @return true if effected
     */
    public boolean loadVideo(final String videoUrl)
    {
        // 状態フラグを初期化.
        setVisibleFlag(true) ;
        // The enabled flag is cleared here, and nothing in this method sets it back.
        setEnabledFlag(false) ;
        // The loading event goes out on both the cache and download paths, before either one sets
        // a video path.
        notifyLoading() ;

        // The same path serves as both the cache check and the download target, so a finished
        // download becomes a cache hit on the next call.
        final String imageCachePath = CacheStore.getCachePath(videoUrl, "mp4") ;
        // cacheデータを持っている.
        if (hasCachedVideo(imageCachePath)) {
            // videoを設定.
            setVideoPath(imageCachePath) ;
            // On a cache hit the method returns with the video path already set.
            return true ;
        }
        // 通信取得する.
        new GzipRequest().download(videoUrl, imageCachePath,
                new HttpCallbacks.FileCallback()
                {
                    // The callback ignores the file it is given and uses imageCachePath, which is
                    // where the download was told to write.
                    @Override
                    public void onFile(HttpCallbacks requester, File file) {
                        // cacheファイルを設定.
                        setVideoPath(imageCachePath) ;
                    }
                }) ;
        // True only means the request was issued. The video path is set later, from onFile.
        return true ;
    }

    /**
     * 動画データを取得・設定し、必要ならばcacheに保存する.
     * <p>cacheデータがあれば使用.なければ通信取得し、cacheに保存.</p>
     *
     * @param videoPath 対象の動画のパス名
     * @param uxid 対象の動画を持つカードのuxid
     * @return true if effected
     */
    public boolean loadVideoByName(final String videoPath, final String uxid)
    {
        // 詳細URLに変換.
        final String videoPreviewUrl = ChatVideoView.buildPreviewUrl(videoPath, uxid) ;
        // The preview address from buildPreviewUrl is passed through HttpHelper.buildUrl. The
        // resulting URL is both the download source and the key for the cache path.
        final String videoUrl = HttpHelper.buildUrl(videoPreviewUrl) ;
        return loadVideo(videoUrl) ;
    }
}
