/*
 * Optionally pads a bitmap onto a square canvas so the image sits centered without cropping. This
 * happens inside setImageBitmap whenever the centered flag is on, before the bitmap is passed to
 * the parent.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.util.BitmapFactoryUtils;
import app.util.BitmapMeasure;

public abstract class CenteredImageView extends SquareImageView {
    protected boolean centered = false;

    public CenteredImageView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    protected Bitmap toCentered(Bitmap bmp) {
        // A null bitmap is swapped for getEmptyImage before it is measured.
        if (null == bmp) {
            bmp = getEmptyImage();
        }
        
        //determine size
        int bmpW = BitmapMeasure.getWidth(bmp);
        int bmpH = BitmapMeasure.getHeight(bmp);
        // The side is the larger dimension, so nothing is cut off; for example, a 200x100 bitmap
        // gets a 200x200 canvas.
        int size = bmpW > bmpH ? bmpW: bmpH;
        
        //make it square
        Bitmap bmpNew = BitmapFactoryUtils.createBitmap(size, size);
        Canvas can = new Canvas(bmpNew);
        // Each offset is half the spare space, found with a shift. For 200x100, x is 0 and y is
        // (200-100)>>1 = 50, which leaves 50 px of empty canvas above and below.
        can.drawBitmap(bmp, (size - bmpW) >> 1, (size - bmpH) >> 1, null);
        return bmpNew;
    }
    
    public boolean setCentered(boolean centered) {
        this.centered = centered;
        return true;
    }
    
    @Override
    public void setImageBitmap(Bitmap bmp) {
        if (centered) {
            bmp = toCentered(bmp);
            super.setImageBitmap(bmp);
        } else {
            super.setImageBitmap(bmp);
        }
    }
}
