/*
 * Replaces a placeholder inside a BBS list cell with a live banner when the cell becomes visible.
 * The owning BbsListView binds the ad into the cell's "bbs_ad" container.
 */
package net.selnedor.app.bbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import net.selnedor.app.bbs.list.BbsListView;
import net.selnedor.app.common.view.ChatBaseView;

import app.util.Logger2;
import app.util.ViewTagUtil;
import app.util.ViewUtils;

public class BbsCellView extends ChatBaseView {

	public BbsCellView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean setInRange(AbsListView listView, boolean visible) {
		super.setInRange(listView, visible);
		if(!visible) return true;
		final ViewGroup adView = (ViewGroup) ViewUtils.findViewByName(this, "bbs_ad");
		// The swap goes ahead only when the container's int tag is 1 and it holds exactly one
		// child, an empty RelativeLayout. Once the placeholder is removed, the child-count check
		// fails, so the cell is not bound again.
		if(ViewTagUtil.getTagInt(adView) != 1) return true;
		if(adView.getChildCount() != 1) return true;
		View child = adView.getChildAt(0);
		if(!(child instanceof RelativeLayout)) return true;
		RelativeLayout rl = (RelativeLayout) child;
		if(rl.getChildCount() > 0) return true;

		// Expects the list to be a BbsListView; the cast fails for any other list.
		BbsListView listView3 = (BbsListView) listView;
    listView3.bindBannerAd(adView);
    // The height is read before the placeholder is removed, so the container keeps at least the
    // placeholder's height.
    adView.setMinimumHeight(adView.getChildAt(0).getHeight());
    adView.removeViewAt(0);

	  Logger2.log(this, "onVisibilityChanged", "banner is replaced.");

	  return true;
	}
}
