/*
 * Receives the picker result and starts an upload. It also keeps the send button off during an
 * upload by overriding isValidMessage.
 */
package net.selnedor.app.garrevio;

import app.base.ParamMap;

import android.content.Intent;
import android.os.Bundle;

import app.util.StringUtils;

/**
 * 画像選択の結果を受け取る抽象クラスです
 */
public abstract class PostResultBase extends PostUploadBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super runs the view and preview setup first, so the picker views exist when the picker
        // is turned on.
        super.onCreate(savedInstanceState);
        // 画像選択ボタンを有効化します
        setPickerEnabled(true);
    }
    @Override
    protected boolean isValidMessage(String message) {
        // アップロード中の場合は投稿ボタンを無効化します
        if(uploading) {
            // uploading is checked before the length rule, so even a valid message cannot be sent
            // until the upload ends.
            return false;
        }
        return super.isValidMessage(message);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 画像選択以外のリクエストは無視します
        if(requestCode != 1) {
            return;
        }
        // 画像が選択されなかった場合は終了します
        if(resultCode != 2) {
            return;
        }
        // The returned intent is read as a ParamMap, and only a non-empty "pick-path" starts an
        // upload.
        ParamMap params = new ParamMap(data);
        String path = params.getString("pick-path");
        // 画像が選択されていない場合は終了します
        if(StringUtils.isEmpty(path)) {
            return;
        }
        startUpload(path);
    }
}
