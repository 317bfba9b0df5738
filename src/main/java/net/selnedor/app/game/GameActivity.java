package net.selnedor.app.game;

import app.base.ParamMap;

import app.net.api.GameUrl;

import net.selnedor.app.thread.ThreadActivity;

import app.util.Logger2;

public class GameActivity
	extends ThreadActivity
{
	// Constructors.
	public GameActivity() {}

	/* ContactActions methods. */

	@Override
	protected boolean acceptItem(ParamMap listParams)
	{
		// Params are loaded before getThreadParam builds the URL from them.
		loadParams(listParams);

		listView.hide();

		String url = GameUrl.gameUrl(getThreadParam());
		Logger2.log(this, "load", "url is '%s'.", url);

		// The list is hidden above, and the URL goes to thread_display instead.
		setStringValue("thread_display", url);

		return true;
	}

	@Override
	protected boolean checkThreadAccess()
	{
		// This check only swaps in the game layout and returns that call's result.
		return setContentViewByName("game");
	}
}
