/*
 * Optionally crops a bitmap to a centered square when setImageBitmap is called with the square
 * flag on. The cropped bitmap is then passed up the override chain.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.util.BitmapFactoryUtils;
import app.util.BitmapMeasure;

public abstract class SquareImageView extends CircleImageView {
    protected boolean square = false;
    
    public SquareImageView(Context context, AttributeSet atr) {
        super(context, atr);
    }
    
    protected Bitmap toSquare(Bitmap bmp) {
        if (null == bmp) {
            // A null bitmap is swapped for getEmptyImage before it is measured.
            bmp = getEmptyImage();
        }
        
        //determine size
        int bmpW = BitmapMeasure.getWidth(bmp);
        int bmpH = BitmapMeasure.getHeight(bmp);
        if (bmpW == bmpH) { //already square, no conversion
            return bmp;
        }
        
        //make it square
        int size = bmpW < bmpH ? bmpW: bmpH;
        Bitmap bmpNew = BitmapFactoryUtils.createBitmap(size, size);
        Canvas can = new Canvas(bmpNew);
        // Unary minus binds before the shift, so the offsets are negative and move the image's
        // center onto the canvas center. For 300x200, size is 200 and x is -(100)>>1 = -50,
        // cutting 50 px from each side; an odd excess such as 101 gives -51.
        can.drawBitmap(bmp, -(bmpW - size) >> 1, -(bmpH - size) >> 1, null);
        return bmpNew;
    }
    
    public boolean setSquare(boolean square) {
        this.square = square;
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bmp) {
        if (square) {
            bmp = toSquare(bmp);
            super.setImageBitmap(bmp);
        } else {
            super.setImageBitmap(bmp);
        }
    }
}
