package net.selnedor.app.bbs.post;

import widget.PostLayoutBase;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds nothing to PostLayoutBase. The (Context, AttributeSet) constructor lets layout XML inflate
 * it.
 */
public class BbsPostLinearLayout extends PostLayoutBase {
    public BbsPostLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
