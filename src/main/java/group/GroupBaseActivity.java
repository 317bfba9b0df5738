/*
 * Base of the group screen. It holds the form view, the member list view and the submitEnabled
 * flag that subclasses read to lock or unlock the screen.
 */
package group;

import android.os.Bundle;

import net.selnedor.app.group.GroupActivity;
import net.selnedor.app.group.GroupFormLinearLayout;
import net.selnedor.app.group.list.GroupListView;

import app.base.ContactPage;

public abstract class GroupBaseActivity extends ContactPage {
    protected GroupFormLinearLayout groupForm = null;
    protected GroupListView groupList = null;
    protected boolean submitEnabled = true;

    protected boolean setSubmitEnabled(boolean enabled) {
        this.submitEnabled = enabled;
        return refreshState();
    }

    protected boolean refreshState() {
        // Requires this activity to be a GroupActivity; any other concrete subclass fails this
        // cast at runtime.
        GroupActivity activity = (GroupActivity) this;
        activity.updateFormState();
        activity.updateListEnabled();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewByName("group");
        // The default result code 0 stands until a successful create (1) or update (2) in
        // GroupFormActivity replaces it.
        setResult(0);
    }
}
