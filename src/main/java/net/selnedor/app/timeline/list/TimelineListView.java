/*
 * Concrete timeline list: the friend filter comes from FilteredTimelineListView, and this class
 * only fixes the mode at 0.
 */
package net.selnedor.app.timeline.list;

import android.content.Context;
import android.util.AttributeSet;

public class TimelineListView extends FilteredTimelineListView
{
    public TimelineListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected int getBbsMode()
    {
        return 0;
    }
}
