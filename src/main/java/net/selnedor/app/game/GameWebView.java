/*
 * Web view for game pages that, on construction, tags the user agent with the app's OS and version
 * code and enables wide-viewport overview loading.
 */
package net.selnedor.app.game;

import android.content.Context;
import android.util.AttributeSet;

import app.util.DeviceInfo;
import app.util.StringFormatter;
import net.selnedor.app.common.view.BaseWebView;

public class GameWebView
	extends BaseWebView
{
	// Constructors.
	public GameWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		applySettings();
	}

	/* Settings methods. */

	protected boolean applySettings()
	{
		// Appends to the existing agent; with version code 42 it ends in "; app-os/Android;
		// app-version-code/42".
		getSettings()
			.setUserAgentString(StringFormatter.format("%s; app-os/Android; app-version-code/%d", getSettings().getUserAgentString(), DeviceInfo.getVersionCode()));

		getSettings().setUseWideViewPort(true);
		getSettings().setLoadWithOverviewMode(true);

		return true;
	}

}
