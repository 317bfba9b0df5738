/*
 * A BbsRefreshView subclass that adds only the two-argument layout constructor.
 */
package net.selnedor.app.bbs;

import app.ui.header.BbsRefreshView;

import android.content.Context;
import android.util.AttributeSet;

public class BbsLinearLayout extends BbsRefreshView {
	public BbsLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
