package group;

import android.content.Context;
import android.util.AttributeSet;

public abstract class VisibilityView extends NamedGroupView {
    protected boolean visible = true;

    public VisibilityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean setVisible(boolean visible) {
        this.visible = visible;
        return applyVisibility();
    }

    protected boolean applyVisibility() {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view takes no layout space.
        setVisibility(isVisible() ? 0 : 8);
        return true;
    }
}
