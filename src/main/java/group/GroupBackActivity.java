/*
 * Adds back-key and close-button handling on top of the group screen's setup chain.
 */
package group;

import android.os.Bundle;

public abstract class GroupBackActivity extends GroupInitActivity {

    @Override
    public boolean isBackKeyConsumed() {
        // While the keyboard is up, back moves focus to the name field and is consumed; otherwise
        // the parent decides.
        if (groupForm.isKeyboardShown()) {
            groupForm.focusName();
            return true;
        }
        return super.isBackKeyConsumed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindCloseButton("group_back");
    }
}
