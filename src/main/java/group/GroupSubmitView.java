/*
 * Wires the name field and the submit button to the SubmitView listener: each text change reports
 * the new name and each click reports a commit. The name field starts unfocusable and becomes
 * focusable again in a runnable posted through HandlerPost, so it cannot take focus while the view
 * is being constructed. Name changes end in the activity's onNameChanged, which recomputes the
 * submit button's state.
 */
package group;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import app.util.HandlerPost;

public abstract class GroupSubmitView extends SubmitView implements TextWatcher, View.OnClickListener {

    public GroupSubmitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClick("group_submit", this);
        addTextWatcher("group_name", this);
        disableNameField();
        enableNameFieldLater();
    }

    protected boolean disableNameField() {
        setFocusableByName("group_name", false);
        setFocusableInTouchModeByName("group_name", false);
        return true;
    }

    protected boolean enableNameFieldLater() {
        HandlerPost.post(new Runnable() {

            @Override
            public void run() {
                GroupSubmitView.this.setFocusableByName("group_name", true);
                GroupSubmitView.this.setFocusableInTouchModeByName("group_name", true);
            }
        });
        return true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Fires after every edit, so the submit button state is recomputed on each keystroke.
        notifyNameChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int begin, int count, int after) {
    }

    @Override
    public void onClick(View v) {
        notifyCommit();
    }

    @Override
    public void onTextChanged(CharSequence s, int begin, int before, int count) {
    }
}
