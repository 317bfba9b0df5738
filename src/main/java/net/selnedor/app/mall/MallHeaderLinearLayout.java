/*
 * Exposes MallHeaderView under this package's name with the standard view constructor, adding no
 * behaviour.
 */
package net.selnedor.app.mall;

import app.mall.MallHeaderView;

import android.content.Context;
import android.util.AttributeSet;

public class MallHeaderLinearLayout extends MallHeaderView
{
    public MallHeaderLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
