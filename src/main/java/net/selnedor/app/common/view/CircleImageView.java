/*
 * Optionally crops a bitmap to its centered square and masks it to a circle. This happens inside
 * setImageBitmap when the circular flag is set, and the result then continues down the chain of
 * setImageBitmap overrides.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.graphics.RectUtils;

public abstract class CircleImageView extends FlaggedImageView {
    protected boolean circular = false;

    public CircleImageView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    protected Bitmap toCircle(Bitmap bmp) {
        if (null == bmp) {
            bmp = getEmptyImage();
        }
        
        //make it square
        int bmpW = bmp.getWidth();
        int bmpH = bmp.getHeight();
        // The side is the smaller dimension and the crop is centered. A 300x200 bitmap gives size
        // 200, diffW 50 and diffH 0, so src covers x 50..250 across the full height.
        int size = bmpW > bmpH ? bmpH: bmpW;
        int diffW = (bmpW - size) / 2;
        int diffH = (bmpH - size) / 2;
        Rect src = new Rect(diffW, diffH, diffW + size, diffH + size);
        
        //draw oval
        Rect dst = new Rect(0, 0, size, size);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        RectF rectF = RectUtils.toRectF(dst);
        // A corner radius of half the side turns the rounded rectangle into a full circle; size /
        // 2 is integer division, so an odd side rounds down before the float conversion.
        float rnd = size / 2;
        canvas.drawRoundRect(rectF, rnd, rnd, paint);
        
        //draw image
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, src, dst, paint);
        return output;
    }
    
    public boolean setCircular(boolean circular) {
        this.circular = circular;
        return true;
    }
    
    @Override
    public void setImageBitmap(Bitmap bmp) {
        if (circular) {
            bmp = toCircle(bmp);
            super.setImageBitmap(bmp);
        } else {
            super.setImageBitmap(bmp);
        }
    }
    
}
