/*
 * Derives where a downloaded video is saved and where it is fetched from. The directory joins the
 * external storage root, the Movies directory name and the package name from PackageUtil. The file
 * name is a yyyyMMdd-HHmmss timestamp with .mp4. The download URL is
 * ChatVideoView.buildDownloadUrl for the current friend and hash, passed through
 * HttpHelper.buildUrl.
 */
package app.base;

import android.os.Environment;

import java.io.File;

import net.selnedor.app.common.view.ChatVideoView;

import app.net.api.HttpHelper;
import app.util.DateUtils;
import app.util.PackageUtil;
import app.util.StringFormatter;

/**
 * ビデオプレイヤーアクティビティの基本クラスです。
 */
public abstract class VideoStorageActivity extends VideoControlActivity {
    /**
     * VideoStorageActivity クラスの新しいインスタンスを初期化します。
     */
    public VideoStorageActivity() {
        // 処理なし
    }

    /**
     * ビデオを保存するディレクトリを取得します。
     *
     * @return パスが返ります。
     */
    protected String getVideoDirectory() {
        // ローカル変数を宣言する
        File root;
        String name;

        // ストレージルートを取得する
        root = Environment.getExternalStorageDirectory();

        // パッケージ名を取得する
        name = PackageUtil.getPackageName2();

        // The root File is formatted through its string form, giving root/Movies/packageName with
        // slashes between the three parts.
        return StringFormatter.format("%s/%s/%s", root, Environment.DIRECTORY_MOVIES, name);
    }

    /**
     * ファイル名に利用するタイムスタンプ文字列を取得します。
     *
     * @return タイムスタンプ文字列が返ります。
     */
    protected String createFileTimestamp() {
        return DateUtils.formatNow("yyyyMMdd-HHmmss");
    }

    /**
     * ビデオを保存するファイルパスを取得します。
     *
     * @return パスが返ります。
     */
    protected String getVideoFilePath() {
        // ローカル変数を宣言する
        String name;
        String dir;

        // ビデオファイルパスを作成する
        dir = getVideoDirectory();
        name = createFileTimestamp();

        // The result is the directory, a slash, the timestamp from createFileTimestamp and .mp4,
        // so names differ only to the second.
        return StringFormatter.format("%s/%s.mp4", dir, name);
    }

    /**
     * ビデオをダウンロードするURLを取得します。
     *
     * @return URLが返ります。
     */
    protected String getVideoDownloadUrl() {
        // ローカル変数を宣言する
        String url;
        String id;
        String hash;

        // ビデオURLを作成する
        id = getFriend();
        hash = getHash();
        url = ChatVideoView.buildDownloadUrl(id, hash);

        return HttpHelper.buildUrl(url);
    }
}
