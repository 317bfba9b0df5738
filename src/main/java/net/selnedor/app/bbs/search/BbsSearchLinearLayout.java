/*
 * A search panel that shows and hides itself. Its listener consumes every touch on it. Both of its
 * buttons hide it, and only search_done then calls notifySearch, which hands the current list
 * selections to the search listener.
 */
package net.selnedor.app.bbs.search;

import app.util.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BbsSearchLinearLayout extends SearchPanelBase implements View.OnClickListener {

    public BbsSearchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes touches on the panel itself, so they stop here instead
                // of passing on.
                return true;
            }
        });
        // Both buttons share one onClick, which tells them apart by comparing the view with each
        // lookup.
        this.setOnClick("search_cancel", this);
        this.setOnClick("search_done", this);
    }

    public boolean hide() {
        this.setVisibility(View.GONE);
        return true;
    }

    public boolean isPanelVisible() {
        // Only View.VISIBLE counts as shown. INVISIBLE and GONE both read as hidden.
        return this.getVisibility() == View.VISIBLE;
    }

    public boolean show() {
        this.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onClick(View view) {
        // Hiding comes before the button test, so either button closes the panel, and it is
        // already hidden when the listener hears about the search.
        this.hide();
        if (view == ViewUtils.findViewByName(this, "search_cancel")) {
            // Cancel only closes the panel.
        } else if (view == ViewUtils.findViewByName(this, "search_done")) {
            this.notifySearch();
        }

    }
}
