/*
 * Subclasses ThreadHeaderView unchanged, passing the XML-inflation constructor arguments straight
 * to it.
 */
package net.selnedor.app.thread;

import android.content.Context;
import android.util.AttributeSet;

import app.thread.ThreadHeaderView;

public class ThreadHeaderLinearLayout extends ThreadHeaderView {

    public ThreadHeaderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
