/*
 * Concrete end of the thread post layout chain; it adds nothing beyond ThreadPostContainerLayout.
 */
package net.selnedor.app.thread.post;

import android.content.Context;
import android.util.AttributeSet;

public class ThreadPostLinearLayout extends ThreadPostContainerLayout
{
    public ThreadPostLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

}
