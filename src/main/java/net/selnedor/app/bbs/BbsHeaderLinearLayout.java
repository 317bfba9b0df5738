/*
 * A header view that refreshes its icons right after construction.
 */
package net.selnedor.app.bbs;

import app.ui.header.HeaderView;

import android.content.Context;
import android.util.AttributeSet;

public class BbsHeaderLinearLayout extends HeaderView {
	public BbsHeaderLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		refreshHeaderIcons();
	}
}
