/*
 * Ties the list's selector to clickability. A clickable list gets a "rose" selector and a
 * non-clickable one gets a transparent selector.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.util.ColorResources;

public abstract class SelectorListView extends ResultListView {
    
    public SelectorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public boolean enableSelector() {
        int color = ColorResources.getColor2("rose");
        Drawable clrDrawable = new ColorDrawable(color);
        setSelector(clrDrawable);
        return true;
    }
    
    public boolean disableSelector() {
        Drawable clrDrawable = new ColorDrawable(Color.TRANSPARENT);
        setSelector(clrDrawable);
        return true;
    }

    @Override
    public void setClickable(boolean clickable) {
        if (clickable) {
            enableSelector();
        } else {
            disableSelector();
        }
        // The selector is replaced before the parent's setClickable runs.
        super.setClickable(clickable);
    }
}
