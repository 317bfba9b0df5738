/*
 * Makes the list clickable only in BBS modes 0 and 11 and non-clickable in every other mode.
 */
package net.selnedor.app.bbs.list;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BbsClickableModeView extends BbsFriendModeView {
	public BbsClickableModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean updateClickable() {
		if(getBbsMode() == 0 || getBbsMode() == 11) {
			setClickable(true);
		} else {
			setClickable(false);
		}
		return true;		
	}
}
