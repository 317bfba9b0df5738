/*
 * Uploads a picked image and tracks the uploading flag. startUpload enters the upload state and
 * sends the file with a result callback and a progress callback. On the result it leaves the
 * upload state, then either shows an error toast or saves the returned hash and shows the preview.
 * Entering and leaving both clear the progress text, turn the picker off or on, and recompute the
 * send button from the current text.
 */
package net.selnedor.app.garrevio;

import java.io.File;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.UploadApi;
import app.util.EmptyUtils;
import app.util.StringResources;

/**
 * 画像ファイルの送信をサポートするクラスです
 */
public abstract class PostUploadBase extends PostPickerBase {
    /**
     * 画像アップロードの状態
     */
    protected boolean uploading = false;

    /**
     * 選択したファイルを送信します
     * @param path  送信するファイルのパス
     * @return  成功した場合はtrue
     */
    protected boolean startUpload(String path) {
        // ファイルの送信を開始します
        enterUploadState();
        // Builds the File without checking it; any problem surfaces through the callback's ok
        // flag.
        File file = new File(path);
        CallbackHelper.ResultCallback callback = new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean ok, ParamMap data) {
                // 画像のアップロードを終了します
                exitUploadState();
                // The upload state has already been left at this point, so the picker comes back
                // in both branches. A failed or empty response keeps the previous imageHash.
                if (!ok || EmptyUtils.isEmptyMap(data)) {
                    showToast(StringResources.getString("post_error_media"));
                    return;
                }
                // アップロードした画像のハッシュ値を取得します
                imageHash = data.getString("hash");
                // The hash is stored first because showImagePreview reads imageHash.
                showImagePreview();
            }

            @Override
            public void onData(ParamMap data) {
                // none
            }
        };
        CallbackHelper.ProgressCallback progress = new CallbackHelper.ProgressCallback() {
            @Override
            public void onProgress(float progress) {
                // 画像送信の進捗を表示します
                setPickerProgress(progress);
            }
        };
        // Progress callbacks update the percent text until the result callback clears it.
        UploadApi.uploadFile(file, callback, progress);
        return true;
    }

    /**
     * 画像アップロード中の状態に遷移します
     * @return  成功した場合trueを、失敗した場合falseを返します
     */
    protected boolean enterUploadState() {
        // uploading is set first, so validateCurrentMessage below returns false through
        // PostResultBase.isValidMessage and send is turned off during the upload.
        uploading = true;
        clearPickerProgress();
        setPickerEnabled(false);
        setSendEnabled(validateCurrentMessage());
        return true;
    }

    /**
     * 画像アップロード完了の状態に遷移します
     * @return  成功した場合trueを、失敗した場合falseを返します
     */
    protected boolean exitUploadState() {
        // Cleared first, so the recomputed send button depends only on the text length and the
        // sending flag.
        uploading = false;
        clearPickerProgress();
        setPickerEnabled(true);
        setSendEnabled(validateCurrentMessage());
        return true;
    }

}
