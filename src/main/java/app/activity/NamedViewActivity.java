/*
 * Binds click listeners to views looked up by resource name, and syncs checkbox views with a
 * stored boolean preference of the same name.
 */
package app.activity;

import android.view.View;

import app.util.ViewUtils;
import app.util.ListenerUtils;
import app.util.ViewTypes;
import prefs.BooleanPrefs;

public abstract class NamedViewActivity extends ViewLookupActivity {

    public boolean setClickListener(String str, View.OnClickListener onClickListener) {
        return setClickListenerChecked(str, onClickListener, false);
    }

    public boolean setClickListenerChecked(String str, View.OnClickListener onClickListener, boolean z) {
        if (!ListenerUtils.bindClickListener(findViewByName(str), onClickListener)) {
            return false;
        }
        // A checkbox's checked state comes from BooleanPrefs under the view's name, and is false
        // when unset.
        if (ViewTypes.isCheckBox(findViewByName(str)) && !ViewUtils.setChecked(findViewByName(str), BooleanPrefs.getBoolean(str, false))) {
            return false;
        }
        // With z set, the listener is invoked once immediately with the looked-up view.
        if (z && onClickListener != null) {
            onClickListener.onClick(findViewByName(str));
        }
        return true;
    }

    public boolean setClickListeners(String[] strArr, View.OnClickListener onClickListener) {
        return setClickListenersChecked(strArr, onClickListener, false);
    }

    public boolean setClickListenersChecked(String[] strArr, View.OnClickListener onClickListener, boolean z) {
        for (String str : strArr) {
            setClickListenerChecked(str, onClickListener, z);
        }
        // Per-name failures are ignored, so this returns true even when a name has no view.
        return true;
    }
}
