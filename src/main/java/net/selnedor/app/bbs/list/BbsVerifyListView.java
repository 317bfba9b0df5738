/*
 * Builds verification rows and sets their swipe indent. Each row shows the image to verify, and
 * its approve and reject buttons call notifyPrimaryAction and notifySecondaryAction. Those calls
 * do nothing when no listener is set.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.base.IconBinder;
import app.base.ViewBinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.selnedor.app.common.view.ChatImageView;

import app.util.EmptyUtils;
import app.util.ListenerUtils;
import app.util.ViewInflater;
import app.util.ViewUtils;

public abstract class BbsVerifyListView extends BbsAdListView {

	public BbsVerifyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected View buildVerifyItem(final ParamMap item) {
		final View view = ViewInflater.inflateByName("verify_item");
		view.setTag(item);
		View swipeView = ViewUtils.findViewByName(view, "swipe");
		swipeView.setTag(item);
		setTouchTarget(view, swipeView);
		sendTouchValue(view, friendIndent(item));
		setTouchOn(view, swipeView);
		bindImageFavClickById(view, "bbs_item_icon", item);
		bindPrimaryClickById(view, "bbs_item_delete", item);
		ViewBinder.bindNameById(view, "bbs_item_name", item);
		ViewBinder.bindMessageById(view, "bbs_item_message", item);
		ViewBinder.bindPrefsById(view, "bbs_item_pref", item);
		ViewBinder.bindBadgeById(view, "bbs_item_badge", item);
		ViewBinder.bindDateById(view, "bbs_item_date", item);
		// bind verify image
		ChatImageView imageView = (ChatImageView) ViewUtils.findViewByName(view, "bbs_item_image");
		imageView.setSquare(true);
		imageView.setFitBounds(true);
		// The verify image comes from the item's "verify_friend" and "verify_hash" values, not
		// from the poster's own image.
		IconBinder.bindIconName(imageView, item.getString("verify_friend"), item.getString("verify_hash"));
		if(item.getLong("status") == 6) {
			view.setAlpha(0.5f);
		}
		// Approve goes to the primary action and reject to the secondary action, each with the
		// row's item.
		ListenerUtils.bindClickListener(ViewUtils.findViewByName(view, "bbs_item_verify_approve"), new OnClickListener() {
			public void onClick(View v) {
				notifyPrimaryAction(item);
			}
		});
		ListenerUtils.bindClickListener(ViewUtils.findViewByName(view, "bbs_item_verify_reject"), new OnClickListener() {
			public void onClick(View v) {
				notifySecondaryAction(item);
			}
		});
		return view;
	}

	@Override
	protected int friendIndent(final ParamMap item) {
		// Type-2 items always get -80, whatever the mode or owner. Every other non-empty item
		// falls back to the mode-based rule, and an empty item gives 0.
		if(EmptyUtils.isEmptyMap(item)) return 0;

		if(item.getLong("type") == 2) {
			return -80;
		}
		return super.friendIndent(item);
	}
}
