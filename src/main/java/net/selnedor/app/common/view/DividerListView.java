/*
 * Gives the list a divider when it is built and lets subclasses switch it. On means a one-pixel
 * gray line; off means no divider drawable and zero height.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public abstract class DividerListView extends SelectorListView {
    
    public DividerListView(Context context, AttributeSet atr) {
        super(context, atr);
        setDividerEnabled(true);
    }
    
    protected boolean setDividerEnabled(boolean enabled) {
        if (enabled) {
            Drawable ddraw = new ColorDrawable(Color.GRAY);
            setDivider(ddraw);
            setDividerHeight(1);
        } else {
            Drawable ddraw = null;
            setDivider(ddraw);
            // The height goes to zero along with the null drawable, so no gap is left between
            // items.
            setDividerHeight(0);
        }
        
        return true;
    }

}
