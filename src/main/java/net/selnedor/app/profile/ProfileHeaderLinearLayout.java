/*
 * Header view that inflates the layout named profile_header into itself during construction and
 * otherwise behaves as ViewHelperActivity.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

public class ProfileHeaderLinearLayout extends ViewHelperActivity {

    public ProfileHeaderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewInflater.inflateByNameInto("profile_header", this);
    }
}
