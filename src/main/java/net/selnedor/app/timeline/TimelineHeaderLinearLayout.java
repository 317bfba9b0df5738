/*
 * Header bar for the timeline screen that can swap its default title for a given name.
 */
package net.selnedor.app.timeline;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.StringUtils;
import app.util.ViewInflater;

public class TimelineHeaderLinearLayout extends ViewHelperActivity
{
    public TimelineHeaderLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ViewInflater.inflateByNameInto("timeline_header", this);
    }

    public boolean setHeaderName(String headerName)
    {
        // An empty name changes nothing, so the default title view stays visible.
        if(StringUtils.isEmpty(headerName))
        {
            return true;
        }
        // The title and name views are toggled together, so only one of them shows.
        setVisibilityByName("timeline_header_title", View.GONE);
        setVisibilityByName("timeline_header_name", View.VISIBLE);
        setTextByName("timeline_header_name", headerName);
        return true;
    }
}
