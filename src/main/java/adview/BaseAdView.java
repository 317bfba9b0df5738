/*
 * Base layout for ad views whose size type maps to fixed dp dimensions returned in pixels: SMALL
 * gives 320x50 and LARGE gives 300x250.
 */
package adview;

import android.content.Context;
import android.widget.RelativeLayout;

import app.util.DisplayUtil;

public abstract class BaseAdView extends RelativeLayout {

	/**
	 * Holds an AdSizeType value. Any value other than LARGE gets the small dimensions.
	 */
	protected int adSize;
	protected String frameId = null;

	public static abstract class AdSizeType {
		public static int SMALL  = 0;
		public static int LARGE = 1;
	}
	
	public BaseAdView(Context context) {
		super(context);
		adSize = AdSizeType.SMALL;
	}

	public int getAdHeight() {
		int height = 50;
		if (adSize == AdSizeType.LARGE) {
			height = 250;
		}
		// DisplayUtil.toPx converts the dp value, and the result is truncated to an int.
		return (int) DisplayUtil.toPx(height);
	}

	public int getAdWidth() {
		int width = 320;
		if (adSize == AdSizeType.LARGE) {
			width = 300;
		}
		return (int) DisplayUtil.toPx(width);
	}
}
