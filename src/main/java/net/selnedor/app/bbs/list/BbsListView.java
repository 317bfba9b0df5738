/*
 * The concrete, layout-inflatable BBS list view; it adds only the two-argument constructor.
 */
package net.selnedor.app.bbs.list;

import android.content.Context;
import android.util.AttributeSet;

public class BbsListView extends OrderedBbsListView {
	public BbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
