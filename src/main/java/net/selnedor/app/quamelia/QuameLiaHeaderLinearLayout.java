package net.selnedor.app.quamelia;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

/**
* Header of the post mall, inflated from the post_mall_header layout.
*/
public class QuameLiaHeaderLinearLayout
    extends ViewHelperActivity
{
    public QuameLiaHeaderLinearLayout
        (Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // After the base constructor, the post_mall_header layout is inflated into this view.
        ViewInflater.inflateByNameInto
            ("post_mall_header", this);
    }
}
