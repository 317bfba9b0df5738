package net.selnedor.app.bbs.list;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BbsVisibleModeView extends BbsClickableModeView {
	public BbsVisibleModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Uses the same mode rule as updateClickable: the divider is on in modes 0 and 11 only.
	 */
	public boolean updateDivider() {
		if(getBbsMode() == 0 || getBbsMode() == 11) {
			setDividerEnabled(true);
		} else {
			setDividerEnabled(false);
		}
		return true;		
	}
}
