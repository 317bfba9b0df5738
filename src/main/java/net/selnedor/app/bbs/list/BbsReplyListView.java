/*
 * Builds node-mode rows, each showing a post with its reply target. A post with a "reply_id" shows
 * a reply line. Tapping that line fetches the referenced message and fills a quoted "ref"
 * container, and tapping the quoted container hides it again.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.base.ViewBinder;
import app.base.UserFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.net.api.CallbackHelper;
import app.net.api.NodeApi;

import app.util.EmptyUtils;
import app.util.StringFormatUtil;
import app.util.TextViewUtil;
import app.util.ViewInflater;
import app.util.ViewStateUtil;
import app.util.ViewUtils;

public abstract class BbsReplyListView extends BbsTopicListView {

	public BbsReplyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected View buildNodeItem(final ParamMap item) {
		final View view = ViewInflater.inflateByName("node_item");
		// The item is tagged on both the row and its "swipe" child. The swipe child becomes the
		// touch target, offset by friendIndent.
		view.setTag(item);

		View swipeView = ViewUtils.findViewByName(view, "swipe");
		swipeView.setTag(item);
		setTouchTarget(view, swipeView);
		sendTouchValue(view, friendIndent(item));
		setTouchOn(view, swipeView);

		bindItemFields(view, item);
		bindSecondaryClickById(view, "bbs_item_fav", item);
		bindVisibleClickById(view, "bbs_item_report", item);
		bindPrimaryClickById(view, "bbs_item_delete", item);
		ViewBinder.bindFavCountById(view, "bbs_item_fav_cnt", item, false);
		ViewBinder.bindRepCountById(view, "bbs_item_rep_cnt", item, false);

		final View replyContainer = ViewUtils.findViewByName(view, "bbs_item_reply_container");
		final View refContainer = ViewUtils.findViewByName(view, "bbs_item_ref_container");

		// The reply line appears only when "reply_id" is set, with its text formatted from
		// "reply_name". The quoted container always starts hidden.
		if(!item.isEmptyValue("reply_id")) {
			View replyText = ViewUtils.findViewByName(view, "bbs_item_reply");
			TextViewUtil.setText(replyText, StringFormatUtil.formatString("bbs_item_reply", item.getString("reply_name")));
		} else {
			ViewUtils.setVisibility(replyContainer, View.GONE);
		}
		ViewUtils.setVisibility(refContainer, View.GONE);
		replyContainer.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				loadReplyItem(view, item);
			}
		});
		refContainer.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				hideReplyContainer(view);
			}
		});
		View replyView = ViewUtils.findViewByName(view, "bbs_item_rep");
		replyView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dispatchReplyClick(item);
			}
		});

		// The image container is shown only when the item has an "image" value.
		if(!item.isEmptyValue("image")) {
			bindChatImageById(view, "bbs_item_image", item);
			View ll = ViewUtils.findViewByName(view, "bbs_item_image_container");
			ViewUtils.setVisibility(ll, View.VISIBLE);
		}
		// Rows with status 6 are drawn at half opacity.
		if(item.getLong("status") == 6) {
			view.setAlpha(0.5f);
		}
		// lastId is updated from every row built, in all three modes.
		lastId = UserFormatter.clampToLimit(lastId, item);
		return view;
	}

	protected boolean hideReplyContainer(View view) {
		View refContainer = ViewUtils.findViewByName(view, "bbs_item_ref_container");
		ViewUtils.setVisibility(refContainer, View.GONE);
		return true;
	}

	/**
	 * bindItemFields and bindReplyFields run the same binders over two sets of view names. The
	 * "ref" set lets a fetched referenced message fill the quoted container without touching the
	 * row's own fields.
	 */
	protected boolean bindItemFields(final View view, ParamMap item) {
		bindImageFavClickById(view, "bbs_item_icon", item);
		ViewBinder.bindNameById(view, "bbs_item_name", item);
		ViewBinder.bindMessageById(view, "bbs_item_message", item);
		ViewBinder.bindAgeById(view, "bbs_item_age", item);
		ViewBinder.bindPrefsById(view, "bbs_item_pref", item);
		ViewBinder.bindBadgeById(view, "bbs_item_badge", item);
		ViewBinder.bindDateById(view, "bbs_item_date", item);
		return true;
	}

	protected boolean bindReplyFields(final View view, ParamMap item) {
		bindImageFavClickById(view, "bbs_item_ref_icon", item);
		ViewBinder.bindNameById(view, "bbs_item_ref_name", item);
		ViewBinder.bindMessageById(view, "bbs_item_ref_message", item);
		ViewBinder.bindAgeById(view, "bbs_item_ref_age", item);
		ViewBinder.bindPrefsById(view, "bbs_item_ref_pref", item);
		ViewBinder.bindBadgeById(view, "bbs_item_ref_badge", item);
		ViewBinder.bindDateById(view, "bbs_item_ref_date", item);
		return true;
	}

	protected boolean loadReplyItem(final View view, final ParamMap item) {
		View refContainer = ViewUtils.findViewByName(view, "bbs_item_ref_container");
		// An already visible quoted container returns early, so repeated taps do not start new
		// fetches.
		if(ViewStateUtil.isVisible(refContainer)) return true;

		ParamMap p = new ParamMap();
		p.put("bid", item.getValue("reply_id"));
		NodeApi.fetchMessages(p, new CallbackHelper.ResultCallback() {
			@Override
			public void onResult(boolean success, ParamMap p) {
				// A failed or empty result leaves the container hidden.
				if(!success) return;
				if(EmptyUtils.isEmptyMap(p)) return;
				ParamMap ref = p.putNew(0);
				if(EmptyUtils.isEmptyMap(ref)) return;
				bindReplyFields(view, ref);
				View refContainer = ViewUtils.findViewByName(view, "bbs_item_ref_container");
				ViewUtils.setVisibility(refContainer, View.VISIBLE);
			}

			@Override
			public void onData(ParamMap p) {
			}
		});
		return true;
	}
}
