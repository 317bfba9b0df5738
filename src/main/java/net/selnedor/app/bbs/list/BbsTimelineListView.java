/*
 * Builds timeline-mode rows and later refreshes a row's favourite count in place. Each row gets
 * swipe handling, tap bindings (including a thread button), text fields, an optional image and the
 * half-opacity status-6 look. Each built row also advances lastId.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.base.ViewBinder;
import app.base.UserFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.EmptyUtils;
import app.util.TextViewUtil;
import app.util.ViewInflater;
import app.util.ViewUtils;

import util.math.NumberUtils;

public abstract class BbsTimelineListView extends BbsVerifyListView {

	public BbsTimelineListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected View buildTimelineItem(final ParamMap item) {
		final View view = ViewInflater.inflateByName("timeline_item");
		view.setTag(item);

		View swipeView = ViewUtils.findViewByName(view, "swipe");
		swipeView.setTag(item);
		setTouchTarget(view, swipeView);
		sendTouchValue(view, friendIndent(item));
		setTouchOn(view, swipeView);

		bindImageFavClickById(view, "bbs_item_icon", item);
		bindSecondaryClickById(view, "bbs_item_fav", item);
		bindVisibleClickById(view, "bbs_item_report", item);
		bindPrimaryClickById(view, "bbs_item_delete", item);
		bindThirdClickById(view, "bbs_item_thread", item);

		ViewBinder.bindNameById(view, "bbs_item_name", item);
		ViewBinder.bindMessageById(view, "bbs_item_message", item);
		ViewBinder.bindPrefsById(view, "bbs_item_pref", item);
		ViewBinder.bindBadgeById(view, "bbs_item_badge", item);
		ViewBinder.bindDateById(view, "bbs_item_date", item);

		// Timeline rows show only the favourite count; replies are not counted here.
		ViewBinder.bindFavCountById(view, "bbs_item_fav_cnt", item, false);

		if(!item.isEmptyValue("image")) {
			bindChatImageById(view, "bbs_item_image", item);
			View ll = ViewUtils.findViewByName(view, "bbs_item_image_container");
			ViewUtils.setVisibility(ll, View.VISIBLE);
		}
		if(item.getLong("status") == 6) {
			view.setAlpha(0.5f);
		}

		// lastId is recomputed from every row built, through clampToLimit.
		lastId = UserFormatter.clampToLimit(lastId, item);

		return view;
	}

	@Override
	public boolean updateCellById(ParamMap item) {
		if(EmptyUtils.isEmptyMap(item)) return false;
		int position = getPositionById(item);
		if(position < 0) return false;
		View view = getItemView(position);
		View fav = ViewUtils.findViewByName(view, "bbs_item_fav_cnt");
		TextViewUtil.setText(fav, NumberUtils.formatNumber(item.getLong("fav")));
		return true;
	}
}
