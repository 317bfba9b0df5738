/*
 * Concrete profile form at the bottom of the profile layout chain. It names the two text fields
 * and three list fields that bindProfile fills, and it reports whether any field is being edited.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

public class ProfileLinearLayout extends ProfileRefreshLayout {

    public ProfileLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        textFields = new String[] {
                "name", "intro"
        };

        listFields = new String[] {
                "gender", "age", "pref"
        };
    }

    /**
     * Calls the cancel step for each of the five fields in turn and always returns true.
     */
    public boolean saveProfile() {
        cancelName();
        cancelGender();
        cancelAge();
        cancelPref();
        cancelIntro();

        return true;
    }

    /**
     * Returns true at the first key from getAllKeys that is in edit mode. The click handlers in
     * the settings layouts use this to ignore taps while editing.
     */
    public boolean isBusy() {
        String keys[] = getAllKeys();

        for(String key : keys) {
            if (isEditing(key)) {
                return true;
            }
        }

        return false;
    }
}
