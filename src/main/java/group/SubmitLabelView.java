/*
 * Sets the submit button's text to the add or update string resource and stores the button's
 * enabled flag.
 */
package group;

import android.content.Context;
import android.util.AttributeSet;

import app.util.StringResources;

public abstract class SubmitLabelView extends GroupFormView {
    public SubmitLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setAddLabel() {
        return setTextByName("group_submit", StringResources.getString("group_submit_text_add"));
    }

    public boolean setSubmitEnabled(boolean enabled) {
        // The flag is stored before applyFormState, so both the button and the name field are
        // re-applied from the current flags.
        this.submitEnabled = enabled;
        return applyFormState();
    }

    public boolean setUpdateLabel() {
        return setTextByName("group_submit", StringResources.getString("group_submit_text_update"));
    }
}
