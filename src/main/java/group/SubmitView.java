/*
 * Holds a single OnSubmitListener and forwards commit and name-change events to it with the
 * current name. setListener replaces any earlier listener; with no listener set, both notify
 * methods do nothing and still return true.
 */
package group;

import android.content.Context;
import android.util.AttributeSet;

public abstract class SubmitView extends VisibilityView {
    protected OnSubmitListener listener = null;

    public interface OnSubmitListener {
        void onCommit(String str);

        void onNameChanged(String str);
    }

    public SubmitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean notifyNameChanged() {
        if (listener == null) {
            return true;
        }
        listener.onNameChanged(getName());
        return true;
    }

    protected boolean notifyCommit() {
        if (listener == null) {
            return true;
        }
        listener.onCommit(getName());
        return true;
    }

    public boolean setListener(OnSubmitListener l) {
        listener = l;
        return true;
    }
}
