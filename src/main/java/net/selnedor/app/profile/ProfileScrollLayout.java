/*
 * Holds the profile_scroll_container ScrollView and offers a check for the top position and a
 * smooth scroll back to the top.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public abstract class ProfileScrollLayout extends ProfileUidView {

    protected ScrollView scrollView = null;

    public ProfileScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        scrollView = (ScrollView) findView("profile_scroll_container");
    }

    public boolean isAtTop() {
        // True only when the vertical scroll offset is exactly 0.
        return scrollView.getScrollY() == 0;
    }

    public void scrollToTop() {
        scrollView.smoothScrollTo(0, 0);
    }
}
