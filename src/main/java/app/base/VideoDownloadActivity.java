/*
 * Downloads the current friend/hash video and hands it to a video player. A click on
 * video_download checks storage permission first, then downloadVideoIfAllowed asks the server
 * through VideoApi.setVideoReady. An empty result map opens the ad dialog. startVideoDownload
 * shows progress, then downloads to the parent's path and URL. When the download ends it hides
 * progress, shows the result in a dialog, and on success scans and opens the file.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import net.jalvovia.HttpCallbacks;

import app.net.api.CallbackHelper;
import app.net.api.HttpHelper;
import app.net.api.VideoApi;
import app.util.EmptyUtils;
import app.util.FilePathHelper;
import app.util.StringResources;

/**
 * アクティビティの基本クラスです。
 */
public abstract class VideoDownloadActivity extends VideoStorageActivity {
    /**
     * ビデオをダウンロードします。
     *
     * @return ダウンロード処理を開始できた場合に true を返します。
     */
    protected boolean startVideoDownload() {
        // ローカル変数を宣言する
        String dest;
        String url;

        // プログレスを表示する
        showProgress();

        // URLを作成する
        url = getVideoDownloadUrl();

        // 保存先を作成する
        dest = getVideoFilePath();

        // Returns what the request reports on starting; the transfer's outcome arrives later in
        // onFile.
        return HttpHelper.newRequest().download(url, dest, new HttpCallbacks.FileCallback() {
            @Override
            public void onFile(HttpCallbacks result, File file) {
                // プログレスを非表示にする
                hideProgress();

                // 処理状況を確認する
                if (!result.isSuccess()) {
                    // ダウンロードに失敗した場合
                    String title = StringResources.getString("video_download");
                    String message = StringResources.getString("video_failed");
                    showDialog(title, message);
                    // On failure the file is neither scanned nor opened.
                    return; // 処理終了
                }

                // ダウンロードに成功した場合
                String title = StringResources.getString("video_download");
                String message = StringResources.getString("video_success");
                // The success dialog is shown first. Then scanFile registers the new file and
                // openVideoFile launches the chooser.
                showDialog(title, message);

                // ビデオファイルを更新する
                scanFile(file);

                // ビデオファイルを開く
                openVideoFile(file);
            }
        });
    }

    /**
     * ビデオファイルを開きます。
     *
     * @param file ダウンロード先ファイル
     *
     * @return 開ける場合は true を返します。
     */
    protected boolean openVideoFile(File file) {
        // ローカル変数を宣言する
        Intent intent;

        // When FilePathHelper.isNullFile reports the file unusable, no chooser is shown and false
        // is returned.
        if (FilePathHelper.isNullFile(file)) {
            return false; // 処理終了
        }

        // インテントを作成する
        intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The content URI uses the authority package name plus .fileprovider. That authority must
        // match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file), "video/*");
        // Without this read grant the chosen player cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // ビデオを開く
        String title = StringResources.getString("video_open");
        startActivity(Intent.createChooser(intent, title));
        return true;
    }

    /**
     * ビデオをダウンロードします。
     *
     * @return ダウンロード処理を開始できた場合に true を返します。
     */
    protected boolean downloadVideoIfAllowed() {
        VideoApi.setVideoReady(getFriend(), getHash(), new CallbackHelper.ResultCallback() {
            @Override
            public void onData(ParamMap map) {
                // 処理なし
            }

            @Override
            public void onResult(boolean value, ParamMap map) {
                // 処理状況を確認する
                if (!EmptyUtils.isEmptyMap(map)) {
                    // エラーになった場合
                    String title = StringResources.getString("video_download");
                    // A non-empty result map counts as an error, and its reason field becomes the
                    // dialog message; only an empty map reaches the ad dialog.
                    String message = map.getString("reason");
                    showDialog(title, message);
                    return; // 処理終了
                }

                // インタースティシャル広告を表示する
                showAdDialog();
            }
        });

        // Always true, because the server call is asynchronous and its outcome is handled only in
        // onResult.
        return true;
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

        // ダウンロードボタンのイベントを設定する
        setClickListener("video_download", new View.OnClickListener() {
            /**
             * クリック時の処理を行います。
             *
             * @param view ビュー
             */
            @Override
            public void onClick(View view) {
                // ストレージ権限を確認する
                boolean valid = hasStoragePermission();
                // When permission is missing, this click only requests it and returns; no download
                // is attempted on it.
                if (!valid) {
                    // ストレージ権限を要求する
                    requestStoragePermission();
                    return; // 処理終了
                }

                // ダウンロードを実行する
                downloadVideoIfAllowed();
            }
        });
    }
}
