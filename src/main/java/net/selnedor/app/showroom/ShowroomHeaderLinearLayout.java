/*
 * Inflates the "showroom_header" layout into itself. Given a non-empty name, it hides the title
 * view and shows the name view with that text.
 */
package net.selnedor.app.showroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.ViewHelperActivity;
import app.util.StringUtils;
import app.util.ViewInflater;

public class ShowroomHeaderLinearLayout extends ViewHelperActivity
{
    public ShowroomHeaderLinearLayout(Context context,
                                      AttributeSet attrs)
    {
        super(context, attrs);
        ViewInflater.inflateByNameInto("showroom_header", this);
    }

    public boolean setHeaderName(final String headerName)
    {
        // An empty name leaves both views as they were inflated, and the method returns true in
        // either case.
        if (StringUtils.isEmpty(headerName))
        {
            return true;
        }

        setVisibilityByName("showroom_header_title", View.GONE);
        setVisibilityByName("showroom_header_name", View.VISIBLE);
        setTextByName("showroom_header_name", headerName);
        return true;
    }
}
