package net.selnedor.app.mall.post;

import android.content.Context;
import android.util.AttributeSet;

import layout.MallPostBaseLayout;

/**
 * Layout with no behavior of its own beyond MallPostBaseLayout.
 */
public class MallPostLinearLayout extends MallPostBaseLayout {
    public MallPostLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
