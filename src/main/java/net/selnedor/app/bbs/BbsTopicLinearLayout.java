/*
 * A topic header that refreshes its order and then starts hidden. refreshTopicVisibility shows it
 * only while the global BBS mode is 2 and hides it in every other mode.
 */
package net.selnedor.app.bbs;

import app.ui.header.BbsOrderHeaderView;

import app.base.BbsModeSettings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BbsTopicLinearLayout extends BbsOrderHeaderView {
	public BbsTopicLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		refreshOrder();
		hideTopic();
	}

	public boolean hideTopic() {
		setVisibility(View.GONE);
		return true;
	}

	public boolean showTopic() {
		setVisibility(View.VISIBLE);
		return true;
	}

	public boolean refreshTopicVisibility() {
		if(BbsModeSettings.getBbsMode() == 2) showTopic();
		else hideTopic();
		return true;
	}
}
