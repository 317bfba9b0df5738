/*
 * Adds nothing to GroupHeaderView; its constructor only passes the context and attributes through,
 * so the group_header layout is still inflated.
 */
package group;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GroupHeaderContainerView extends GroupHeaderView {
    public GroupHeaderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
