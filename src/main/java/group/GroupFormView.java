/*
 * Root of the group form view chain. It inflates the group_form layout into itself and pushes the
 * name-field and submit flags onto their child views.
 */
package group;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.FocusUtils;
import app.util.ViewInflater;

public abstract class GroupFormView extends ViewHelperActivity {
    protected boolean nameFieldEnabled = true;
    protected boolean keyboardShown = false;
    /**
     * Written by SubmitLabelView.setSubmitEnabled; it controls only the group_submit button and is
     * separate from the activity's flag of the same name.
     */
    protected boolean submitEnabled = true;

    public GroupFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewInflater.inflateByNameInto("group_form", this);
        // Lets the form itself take focus in touch mode, which the requestFocus call in focusName
        // relies on.
        setFocusableInTouchMode(true);
    }

    public boolean focusName() {
        FocusUtils.focus(findView("group_name"));
        requestFocus();
        return true;
    }

    protected boolean applyFormState() {
        setEnabledByName("group_submit", submitEnabled);
        setEnabledByName("group_name", nameFieldEnabled);
        return true;
    }
}
