/*
 * Reads the global BBS mode and computes a row's swipe indent from the mode and whether the item's
 * "friend" matches the session UUID.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.base.SessionManager;
import app.base.BbsModeSettings;

import android.content.Context;
import android.util.AttributeSet;

import app.util.EmptyUtils;
import app.util.StringEquality;

public abstract class BbsFriendModeView extends ListIdView {
	public BbsFriendModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Reads the setting on every call rather than caching it, so a mode change takes effect on the
	 * next call.
	 */
	protected int getBbsMode() {
		return BbsModeSettings.getBbsMode();
	}

	// Swipe offset for the given item
	protected int friendIndent(final ParamMap item) {
		// In mode 11, the user's own items get -80 and others get 0. In every other mode, own
		// items get -160 and others get -80. An empty item gives 0.
		if(EmptyUtils.isEmptyMap(item)) return 0;
		if(getBbsMode() == 11) {
			if(StringEquality.equalsNonNull(item.getString("friend"), SessionManager.getUuid())) {
				return -80;
			}
			return 0;
		}
		if(StringEquality.equalsNonNull(item.getString("friend"), SessionManager.getUuid())) {
			return -160;
		}
		return -80;
	}
}
