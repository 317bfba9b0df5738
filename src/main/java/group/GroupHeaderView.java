/*
 * Custom view that fills itself with the group_header layout as soon as it is constructed, using
 * the given context and XML attributes.
 */
package group;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

public abstract class GroupHeaderView extends ViewHelperActivity {
    public GroupHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewInflater.inflateByNameInto("group_header", this);
    }
}
