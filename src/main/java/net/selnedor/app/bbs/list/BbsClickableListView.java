/*
 * Binds tap handling onto views inside BBS list rows. Each bindX method attaches a listener that
 * calls one dispatch method with the row's item. Each ...ById variant first looks up the view by
 * name under a parent and then delegates. Every bind method returns false and binds nothing when
 * the item map is empty.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.base.IconBinder;
import app.base.UserFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.selnedor.app.common.view.ChatImageView;

import app.util.EmptyUtils;
import app.util.ListenerUtils;
import app.util.ViewUtils;

public abstract class BbsClickableListView extends AbstractBbsListView {

	public BbsClickableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Taps on this view call dispatchDeleteClick with the item.
	 */
	protected boolean bindPrimaryClick(final View view, final ParamMap item) {
		if(EmptyUtils.isEmptyMap(item)) return false;
		ListenerUtils.bindClickListener(view, new OnClickListener() {
			public void onClick(View v) {
				dispatchDeleteClick(item);
			}
		});
		return true;
	}

	protected boolean bindPrimaryClickById(final View parent, final String viewName, final ParamMap item) {
		final View view = ViewUtils.findViewByName(parent, viewName);
		return bindPrimaryClick(view, item);
	}

	/**
	 * Taps call onItemLike with the item.
	 */
	protected boolean bindSecondaryClick(final View view, final ParamMap item) {
		if(EmptyUtils.isEmptyMap(item)) return false;
		ListenerUtils.bindClickListener(view, new OnClickListener() {
			public void onClick(View v) {
				onItemLike(item);
			}
		});
		return true;
	}

	protected boolean bindSecondaryClickById(final View parent, final String viewName, final ParamMap item) {
		final View view = ViewUtils.findViewByName(parent, viewName);
		return bindSecondaryClick(view, item);
	}

	protected boolean bindImageFavClick(final View view, final ParamMap item) {
		if(EmptyUtils.isEmptyMap(item)) return false;
		// Sets the item's icon, then sends taps to dispatchIconClick.
		IconBinder.bindIcon(view, item);
		ListenerUtils.bindClickListener(view, new OnClickListener() {
			public void onClick(View v) {
				dispatchIconClick(item);
			}
		});
		return true;
	}

	protected boolean bindImageFavClickById(final View parent, final String viewName, final ParamMap item) {
		final View view = ViewUtils.findViewByName(parent, viewName);
		return bindImageFavClick(view, item);
	}

	/**
	 * The view must be a ChatImageView, or the cast fails. The image is shown square and fitted,
	 * using the item's friend and "image" values, and taps go to dispatchImageClick.
	 */
	protected boolean bindChatImage(final View view, final ParamMap item) {
		if(EmptyUtils.isEmptyMap(item)) return false;
		ChatImageView imageView = (ChatImageView) view;
		imageView.setSquare(true);
		imageView.setFitBounds(true);
		imageView.showImage(item.getFriend(), item.getString("image"));
		ListenerUtils.bindClickListener(view, new OnClickListener() {
			public void onClick(View v) {
				dispatchImageClick(item);
			}
		});
		return true;
	}

	protected boolean bindChatImageById(final View parent, final String viewName, final ParamMap item) {
		final View view = ViewUtils.findViewByName(parent, viewName);
		return bindChatImage(view, item);
	}

	/**
	 * When the item has no valid UUID, the view is set to GONE and no listener is bound. The
	 * method still returns true. Otherwise, taps go to dispatchReportClick.
	 */
	protected boolean bindVisibleClick(final View view, final ParamMap item) {
		if(EmptyUtils.isEmptyMap(item)) return false;
		if(!UserFormatter.hasValidUuid(item)) {
			ViewUtils.setVisibility(view, View.GONE);
			return true;
		}
		ListenerUtils.bindClickListener(view, new OnClickListener() {
			public void onClick(View v) {
				dispatchReportClick(item);
			}
		});
		return true;
	}

	protected boolean bindVisibleClickById(final View parent, final String viewName, final ParamMap item) {
		final View view = ViewUtils.findViewByName(parent, viewName);
		return bindVisibleClick(view, item);
	}

	/**
	 * Taps call dispatchThreadClick, which is used for the thread buttons in timeline and topic
	 * cells.
	 */
	protected boolean bindThirdClick(final View view, final ParamMap item) {
		if(EmptyUtils.isEmptyMap(item)) return false;
		ListenerUtils.bindClickListener(view, new OnClickListener() {
			public void onClick(View v) {
				dispatchThreadClick(item);
			}
		});
		return true;
	}

	protected boolean bindThirdClickById(final View parent, final String viewName, final ParamMap item) {
		final View view = ViewUtils.findViewByName(parent, viewName);
		return bindThirdClick(view, item);
	}
}
