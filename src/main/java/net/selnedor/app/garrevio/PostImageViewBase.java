/*
 * Shows or hides the uploaded-image preview. The preview starts hidden when the screen is created,
 * and startUpload shows it once an upload returns a hash.
 */
package net.selnedor.app.garrevio;

import app.base.SessionManager;

import android.os.Bundle;
import android.view.View;

import net.selnedor.app.common.view.ChatImageView;

/**
 * 選択した画像をプレビューする抽象クラスです
 */
public abstract class PostImageViewBase extends PostSendBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden at start because no upload has run yet, so imageHash is still null.
        hideImagePreview();
    }
    /**
     * 選択した画像のプレビューを隠します
     * @return  成功した場合trueを、失敗した場合falseを返します
     */
    protected boolean hideImagePreview()
    {
        setVisibilityByName("post_image_container", View.GONE);
        return true;
    }
    /**
     * 選択した画像のプレビューを表示します.
     * @return  成功した場合trueを、失敗した場合falseを返します
     */
    protected boolean showImagePreview()
    {
        setVisibilityByName("post_image_container", View.VISIBLE);
        ChatImageView imageView = (ChatImageView)findViewByName("post_image");
        // Square and fit-bounds are set before showImage, so the first draw already uses them.
        imageView.setSquare(true);
        imageView.setFitBounds(true);
        // Draws the image named by imageHash for the current session uuid, so the upload callback
        // must store imageHash before this call.
        imageView.showImage(SessionManager.getUuid(), imageHash);
        return true;
    }
}
