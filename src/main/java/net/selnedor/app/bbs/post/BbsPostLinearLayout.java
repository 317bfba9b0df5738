package net.selnedor.app.bbs.post;

import app.ui.post.PostButtonView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds nothing to PostButtonView. The (Context, AttributeSet) constructor lets layout XML inflate
 * it.
 */
public class BbsPostLinearLayout extends PostButtonView {
    public BbsPostLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
