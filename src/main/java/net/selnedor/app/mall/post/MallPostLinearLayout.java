package net.selnedor.app.mall.post;

import android.content.Context;
import android.util.AttributeSet;

import postview.PostView;

/**
 * Layout with no behavior of its own beyond PostView.
 */
public class MallPostLinearLayout extends PostView {
    public MallPostLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
