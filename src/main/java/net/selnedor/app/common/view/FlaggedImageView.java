/*
 * Adds a boolean flag that subclasses can set and read; the setImageBitmap override just passes
 * the bitmap to the parent.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

public abstract class FlaggedImageView extends FitImageView {
    /**
     * Starts false; setFlag returns true.
     */
    protected boolean flag = false;

    public FlaggedImageView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    public boolean setFlag(boolean flag) {
        this.flag = flag;
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }
}
