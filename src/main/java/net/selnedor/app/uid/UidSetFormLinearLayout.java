/*
 * Concrete uid form; once the constructor chain has built the form, it adds UserFormatter's name
 * filters to the uid field.
 */
package net.selnedor.app.uid;

import app.base.UserFormatter;

import android.content.Context;
import android.util.AttributeSet;

public class UidSetFormLinearLayout extends UidSetEditLayout
{
    public UidSetFormLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // 设置过滤器
        setInputFilters("uid_set_uid", UserFormatter.getNameFilters());
    }

}
