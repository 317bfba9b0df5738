/*
 * Forwards its constructor arguments to ViewHelperActivity and adds nothing else.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ViewHelperActivity;

public abstract class ProfileViewBase extends ViewHelperActivity {
    public ProfileViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
