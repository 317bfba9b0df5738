/*
 * Sizes the mask overlay to the picture in image_display. When that view reports a loaded bitmap,
 * the image_mask bitmap is drawn scaled onto a new bitmap, which replaces the image in the
 * image_mask view.
 */
package app.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;

import net.selnedor.app.common.view.ChatImageView;
import net.selnedor.app.common.view.ListenerImageView;

import app.graphics.CanvasDrawer;
import app.util.BitmapFactoryUtils;
import app.util.BitmapMeasure;
import app.util.BitmapUtils;

@SuppressWarnings("unused")
public abstract class ImageMaskPage extends PermissionPage implements ListenerImageView.BitmapListener {
    @Override
    public void onBitmapLoaded(Bitmap its_bitmap) {
        // Bitmaps that BitmapUtils.isEmptyBitmap flags leave the current mask unchanged.
        if (BitmapUtils.isEmptyBitmap(its_bitmap)) { return; }

        int n_width = BitmapMeasure.getWidth(its_bitmap);
        int n_height = BitmapMeasure.getHeight(its_bitmap);

        // 获取遮罩图片
        Bitmap its_mask = BitmapFactoryUtils.getBitmap("image_mask");
        int n_mask_width = BitmapMeasure.getWidth(its_mask);
        int n_mask_height = BitmapMeasure.getHeight(its_mask);

        // 创建、绘制遮罩图片
        int n_mask_size = n_width < n_height ? n_width : n_height;
        int n_dest_width = n_width * n_mask_width / n_mask_size;
        int n_dest_height = n_height * n_mask_height / n_mask_size;
        Bitmap its_dest = BitmapFactoryUtils.createBitmap(n_dest_width, n_dest_height);
        Canvas its_canvas = new Canvas(its_dest);
        // The mask is drawn into the rect from (0,0) to the destination width and height on the
        // destination bitmap.
        CanvasDrawer.drawBitmap(its_canvas, its_mask, new Rect(0, 0, n_dest_width, n_dest_height));

        // 更新遮罩图片
        setImageBitmapByName("image_mask", its_dest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ChatImageView its_view = (ChatImageView) findViewByName("image_display");
        // Registers this page so onBitmapLoaded runs for the displayed image; the cast requires
        // image_display to be a ChatImageView.
        its_view.setBitmapListener(this);
    }
}
