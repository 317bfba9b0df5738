/*
 * Packs topic-mode items two per row, filling the "bbs_cell_0" and "bbs_cell_1" slots of one
 * shared "topic_item" layout. topicCell and index2 carry the half-built row between calls, and
 * clearItems resets them.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.base.ViewBinder;
import app.base.UserFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.util.ViewInflater;
import app.util.StringFormatter;
import app.util.ViewUtils;

public abstract class BbsTopicListView extends BbsTimelineListView {
	protected View topicCell = null;
	/**
	 * Next slot to fill: 0 or 1.
	 */
	protected int index2 = 0;

	public BbsTopicListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected View buildTopicRow(final ParamMap item) {
		// Trace: item A inflates a new row, goes into bbs_cell_0, sets index2 to 1 and returns
		// null. Item B goes into bbs_cell_1, resets index2 to 0 and returns the finished row.
		if(index2 == 0) {
			topicCell = ViewInflater.inflateByName("topic_item");
		}
		String cellId = StringFormatter.format("bbs_cell_%d", index2);
		ViewGroup vg = (ViewGroup) ViewUtils.findViewByName(topicCell, cellId);
		// A missing slot returns null without advancing index2.
		if(vg == null) return null;
		vg.addView(buildTopicCell(item));
		index2++;
		if(index2 < 2) return null;
		index2 = 0;		
		return topicCell;
	}

	protected View buildTopicCell(final ParamMap item) {
		final View view = ViewInflater.inflateByName("topic_item_cell");
		view.setTag(item);
		bindThirdClickById(view, "bbs_item_thread", item);
		bindImageFavClickById(view, "bbs_item_icon", item);
		ViewBinder.bindMessageById(view, "bbs_item_message", item);
		// Topic cells bind favourite and post counts with true, where the other row types pass
		// false.
		ViewBinder.bindFavCountById(view, "bbs_item_fav_cnt", item, true);
		ViewBinder.bindPostCountById(view, "bbs_item_post_cnt", item, true);
		ViewBinder.bindDateById(view, "bbs_item_date", item);

		if(item.getLong("status") == 6) {
			view.setAlpha(0.5f);
		}

		lastId = UserFormatter.clampToLimit(lastId, item);

		return view;
	}

	@Override
	public boolean clearItems() {
		// Without this reset, the first item after a clear would go into the slot of a stale row.
		topicCell = null;
		index2 = 0;
		return super.clearItems();
	}
}
