package net.selnedor.app.mall;

import app.mall.MallView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Mall screen layout. All behaviour comes from MallView.
 */
public class MallLinearLayout extends MallView
{
    public MallLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
