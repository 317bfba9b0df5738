package net.selnedor.app.mall;

import layout.BaseLinearLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Mall screen layout. All behaviour comes from BaseLinearLayout.
 */
public class MallLinearLayout extends BaseLinearLayout
{
    public MallLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
