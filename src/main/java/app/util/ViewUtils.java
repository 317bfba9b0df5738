/*
 * Finds views by id or resource name and sets background color, checked state and visibility. Each
 * setter logs and returns false for a null or unsuitable view, and returns true once done.
 */
package app.util;

import app.graphics.LayoutSize;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.ToggleButton;

public abstract class ViewUtils extends ViewStateUtil {
    public static boolean isNull(View view) {
        return view == null;
    }

    public static View findViewById(View parent, int id)
    {
        View view = null;

        // An id of 0 is logged and gives null without searching the parent.
        if (0 == id) {
            Logger2.logError(ViewUtils.class, "findViewById", "id '%d' is not valid.", id);
        } else {
            if (null == parent) {
                Logger2.logError(ViewUtils.class, "findViewById", "View is null, id is '%d'.", id);
            } else {
                // The search covers parent itself and all of its descendants, returning the first
                // match.
                view = parent.findViewById(id);
                if (null == view)
                    Logger2.logError(ViewUtils.class, "findViewById", "failed to get id '%d'.", id);
            }
        }

        return view;
    }

    public static View findViewByName(View parent, String key) {
        // A failed lookup is logged twice, once here and once inside findViewById.
        View view = findViewById(parent, IdResources.getIdOf(key));
        if (view == null) {
            Logger2.logError(ViewUtils.class, "findViewById", "failed to get key '%s'.", key);
        }

        return view;
    }

    /**
     * Builds a LayoutSize from getWidth and getHeight.
     */
    public static LayoutSize getSize( View view ) {
        return new LayoutSize(getWidth(view), getHeight(view));
    }

    public static boolean setBackgroundColor(View view, int colorId) {
        if (null == view) {
            Logger2.logError(ViewUtils.class, "setBackground", "view is null.");
            return false;
        }
        // The int goes in directly as an ARGB color, not as a resource id to resolve.
        view.setBackgroundColor(colorId);
        return true;
    }

    public static boolean setChecked(View view, boolean isChecked) {
        // A null view fails all three tests and ends at the error below. The three classes do not
        // inherit from each other, so the order of the tests does not change the result.
        if (ViewTypes.isCheckBox(view))
            return setCheckBoxChecked((CheckBox)view, isChecked);
        if (ViewTypes.isRadioButton(view))
            return setRadioButtonChecked((RadioButton)view, isChecked);
        if (ViewTypes.isToggleButton(view))
            return setToggleButtonChecked((ToggleButton)view, isChecked);
        // Other checkable views, such as Switch, also end up here.
        Logger2.logError(ViewUtils.class, "setChecked", "view object is invalid.");
        return false;
    }

    public static boolean setCheckBoxChecked(CheckBox view, boolean isChecked)
    {
        // Null reaches this only through direct calls, since setChecked dispatches by instanceof.
        if (null == view) {
            Logger2.logError(ViewUtils.class, "setChecked", "checkBox is null.");
            return false;
        }
        view.setChecked(isChecked);
        return true;
    }

    public static boolean setRadioButtonChecked(RadioButton view, boolean isChecked)
    {
        if (null == view) {
            Logger2.logError(ViewUtils.class, "setChecked", "radioButton is null.");
            return false;
        }
        view.setChecked(isChecked);
        return true;
    }

    public static boolean setToggleButtonChecked(ToggleButton view, boolean isChecked)
    {
        if (null == view) {
            Logger2.logError(ViewUtils.class, "setChecked", "toggleButton is null.");
            return false;
        }

        view.setChecked(isChecked);

        return true;
    }

    // set property.
    public static boolean setVisibility(View view, int visibility)
    {
        if (null == view) {
            Logger2.logError(ViewUtils.class, "setVisibility", "View is null.");
            return false;
        }
        // Any int is passed on; View.setVisibility expects VISIBLE, INVISIBLE or GONE.
        view.setVisibility(visibility);

        return true;
    }

    public static boolean setVisible(View view, boolean visible)
    {
        // GONE, not INVISIBLE, so hiding also drops the view's space from layout.
        return setVisibility(view, visible ? View.VISIBLE : View.GONE);
    }
}
