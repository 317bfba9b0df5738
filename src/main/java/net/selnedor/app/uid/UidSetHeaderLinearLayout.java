/*
 * Header bar for the uid screen; it only inflates the uid_set_header layout into itself and has no
 * behaviour of its own.
 */
package net.selnedor.app.uid;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

/**
 * UidSet标题栏
 */
public class UidSetHeaderLinearLayout extends ViewHelperActivity
{
    public UidSetHeaderLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ViewInflater.inflateByNameInto("uid_set_header", this);
    }

}
