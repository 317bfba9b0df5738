/*
 * Full-screen search panel that the host opens with show() and closes with hide(). Its cancel and
 * done buttons both hide the panel, and done also sends the chosen filters through fireSearch to
 * the listener.
 */
package net.selnedor.app.mall.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.ViewUtils;

public class MallSearchLinearLayout extends MallSearchActionLayout implements View.OnClickListener {
    public MallSearchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses up every touch so that taps on empty parts of the panel never reach the views
        // behind it.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; // consume all touches
            }
        });

        // Both buttons share this class as their listener, and onClick tells them apart by
        // comparing the clicked view.
        setOnClick("search_cancel", this);
        setOnClick("search_done", this);
    }

    public boolean hide() {
        setVisibility(GONE);
        return true;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public boolean show() {
        setVisibility(VISIBLE);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Hides the panel before firing, so the panel is already closed when the listener runs.
        hide();

        // The view lookup runs again on each click rather than being cached.
        if (v == ViewUtils.findViewByName(this, "search_cancel")) {
            // cancel only hides the panel
        } else if (v == ViewUtils.findViewByName(this, "search_done")) {
            fireSearch();
        }
    }
}
