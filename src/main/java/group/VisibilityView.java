/*
 * Keeps a visibility flag for the form and applies it to the view;
 * GroupFormActivity.updateFormState sets it from the activity's submitEnabled.
 */
package group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class VisibilityView extends NamedGroupView {
    protected boolean visible = true;

    public VisibilityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean setVisible(boolean visible) {
        // The flag is stored first because applyVisibility reads it back through isVisible.
        this.visible = visible;
        return applyVisibility();
    }

    protected boolean applyVisibility() {
        // GONE, so a hidden view takes no layout space.
        setVisibility(isVisible() ? View.VISIBLE : View.GONE);
        return true;
    }
}
