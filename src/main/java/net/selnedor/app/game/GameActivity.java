package net.selnedor.app.game;

import app.base.ParamMap;

import android.view.View;

import app.net.api.GameUrl;

import net.selnedor.app.thread.ThreadActivity;

import app.util.Logger2;
import app.util.WebViewUtil;

public class GameActivity
	extends ThreadActivity
{
	// Constructors.
	public GameActivity() {}

	/* ContactActions methods. */

	@Override
	protected boolean acceptItem(ParamMap listParams)
	{
		// The item is bound as on the thread screen before the URL is built from the thread's uxid.
		super.acceptItem(listParams);

		listView.setVisibility(View.GONE);

		String url = GameUrl.gameUrl(getUxid());
		Logger2.log(this, "load", "url is '%s'.", url);

		// The list is hidden above, and the URL goes to thread_display instead.
		WebViewUtil.loadUrl(findViewByName("thread_display"), url);

		return true;
	}

	@Override
	protected boolean setContentLayout()
	{
		// Swaps in the game layout and returns that call's result.
		return setContentViewByName("game");
	}
}
