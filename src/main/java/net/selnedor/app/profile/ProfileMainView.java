/*
 * Inflates the profile layout into this view during construction, before any subclass constructor
 * runs and looks up views by name.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

public abstract class ProfileMainView extends ProfileDataLayout {

    public ProfileMainView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewInflater.inflateByNameInto("profile", this);
    }
}
