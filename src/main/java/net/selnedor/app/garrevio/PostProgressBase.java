/*
 * Writes upload progress into the "post_picker_progress" text view. The upload-state methods clear
 * this text at the start and end of each upload.
 */
package net.selnedor.app.garrevio;

import app.util.StringFormatUtil;

/**
 * 転送率を設定する抽象クラスです
 */
public abstract class PostProgressBase extends PostImageViewBase {
    /**
     * 画像アップロードの進行表示をクリアします
     * @return  成功した場合trueを、失敗した場合falseを返します
     */
    public boolean clearPickerProgress()
    {
        setTextByName("post_picker_progress", "");
        return true;
    }
    /**
     * 画像アップロードの進行表示を指定の比率に設定します
     * @param progress  進行度合（0.0 ～ 1.0）
     * @return  成功した場合trueを、失敗した場合falseを返します
     */
    public boolean setPickerProgress(float progress)
    {
        // The percentage is truncated toward zero: 0.456 becomes 45 and 1.0 becomes 100.
        int rate = (int)(progress * 100);
        // Formatted through the "progress_text" resource, with the integer rate as its only
        // argument.
        String text = StringFormatUtil.formatString(
            "progress_text", rate
        );
        setTextByName("post_picker_progress", text);
        return true;
    }
}
