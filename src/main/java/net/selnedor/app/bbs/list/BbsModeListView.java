/*
 * Chooses the row builder from the global BBS mode when the list asks for an item view.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BbsModeListView extends BbsReplyListView {
	public BbsModeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public View createView(ParamMap item) {
		// Mode 0 builds timeline rows, mode 2 builds paired topic rows, and mode 11 builds node
		// rows. Any other mode yields null. Topic mode also yields null for the first item of each
		// pair.
		if(getBbsMode() == 0) return buildTimelineItem(item);
		else if(getBbsMode() == 2) return buildTopicRow(item);
		else if(getBbsMode() == 11) return buildNodeItem(item);
		return null;
	}
}
