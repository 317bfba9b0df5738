/*
 * Launches the image picker and turns the picker button on or off. When on, the button shows the
 * enabled icon and its click calls pickImage. When off, the button shows the disabled icon and its
 * click listener is removed.
 */
package net.selnedor.app.garrevio;

import app.base.ParamMap;

import android.view.View;

/**
 * 画像選択ボタンをサポートする抽象クラスです
 */
public abstract class PostPickerBase extends PostProgressBase {
    /**
     * 画像選択ピッカーを開始します
     * @return  成功した場合trueを、失敗した場合falseを返します
     */
    protected boolean pickImage()
    {
        ParamMap params = new ParamMap();
        params.put("picker-type", "image/*");
        // Request code 1 is the value PostResultBase.onActivityResult checks, so changing one
        // requires changing the other.
        launchForResultWithData(
            PostPickerActivity.class,
            1, params
        );
        return true;
    }
    /**
     * 画像選択ボタンを有効化・無効化します
     * @param enabled   有効にする場合trueを、無効にする場合falseを指定します
     * @return  成功した場合はtrue
     */
    protected boolean setPickerEnabled(boolean enabled)
    {
        if(!enabled) {
            setImageByName("post_picker_image", "ic_post_bbs_picker_disabled");
            // Removing the listener, not just swapping the icon, is what stops taps from launching
            // the picker while an upload or send is in progress.
            setClickListener("post_picker", null);
            return true;
        }
        setImageByName("post_picker_image", "ic_post_bbs_picker_enabled");
        setClickListener("post_picker", new View.OnClickListener() {
            @Override @SuppressWarnings("synthetic-access")
            public void onClick(View v) {
                pickImage();
            }
        });
        return true;
    }
}
