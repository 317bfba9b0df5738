/*
 * Refreshes favourite and post counts in topic-mode cells. It fetches a board entry by its "bid"
 * and writes the counts into the matching cell.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.base.ViewWrapperBase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.net.api.BbsApi;
import app.net.api.CallbackHelper;

import app.util.EmptyUtils;
import app.util.StringFormatter;
import app.util.TextViewUtil;
import app.util.ViewUtils;

import util.math.NumberUtils;

public abstract class BbsBaseListView extends BbsModeListView {

	public BbsBaseListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Load bid detail
	public boolean loadBidDetail(final ParamMap params) {
		// Only "bid" is copied into the request.
		ParamMap p = new ParamMap();
		p.put("bid", params.getValue("bid"));
		BbsApi.fetchBbsByType(2, p, new CallbackHelper.ResultCallback() {
			@Override
			public void onResult(boolean success, ParamMap p) {
				// The success flag is ignored; only an empty result stops the update.
				if(EmptyUtils.isEmptyMap(p)) return;
				ParamMap bbs = p.putNew(0);
				updateCellCounts(params, bbs);
			}
			@Override
			public void onData(ParamMap p) {
			}
		});
		return true;
	}

	// Update cell counts
	public boolean updateCellCounts(final ParamMap params, final ParamMap bbs) {
		if(EmptyUtils.isEmptyMap(params) || EmptyUtils.isEmptyMap(bbs)) return false;
		for(View topicView : getItems()) {
			for(int k = 0; k < 2; k++) {
				View cell = ViewUtils.findViewByName(topicView, StringFormatter.format("bbs_cell_%d", k));
				if(ViewUtils.isNull(cell)) continue;
				if(!(cell instanceof ViewGroup)) continue;
				ViewGroup vg = (ViewGroup) cell;
				if(vg.getChildCount() == 0) continue;
				View childView = vg.getChildAt(0);
				if(ViewUtils.isNull(childView)) continue;
				if(bindCellCounts(childView, params, bbs)) {
					return true;
				}
			}
		}
		return true;
	}

	protected boolean bindCellCounts(final View view, final ParamMap params, final ParamMap p) {
		ParamMap wrapper = ViewWrapperBase.wrapView(view);
		if(EmptyUtils.isEmptyMap(wrapper)) return false;
		// Compares "bid" values as longs; a cell for another entry is skipped by returning false.
		if(wrapper.getLong("bid") != params.getLong("bid")) return false;
		View fav = ViewUtils.findViewByName(view, "bbs_item_fav_cnt");
		TextViewUtil.setText(fav, NumberUtils.formatNumber(p.getLong("fav")));
		View post = ViewUtils.findViewByName(view, "bbs_item_post_cnt");
		TextViewUtil.setText(post, NumberUtils.formatNumber(p.getLong("post")));
		return true;
	}

	// Load bid detail in mode 2 only
	public boolean loadBidIfTopicMode(ParamMap p) {
		if(getBbsMode() == 2) return loadBidDetail(p);
		return true;
	}
}
