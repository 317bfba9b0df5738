/*
 * Reads and writes the group name through the group_name child view; getName supplies the name
 * that SubmitView passes to its listener.
 */
package group;

import android.content.Context;
import android.util.AttributeSet;

public abstract class NamedGroupView extends SubmitLabelView {
    public NamedGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setName(String name) {
        return setTextByName("group_name", name);
    }

    public String getName() {
        return getText2("group_name");
    }
}
