/*
 * Video screen that reuses the chat image view to show the friend and hash supplied by the base
 * activity.
 */
package net.selnedor.app.common;

import app.base.VideoActivityBase;

import android.os.Bundle;

import net.selnedor.app.common.view.ChatImageView;

public class VideoActivity extends VideoActivityBase
{
	@Override
	protected void onCreate(Bundle state)
	{
		super.onCreate(state);
		ChatImageView view = (ChatImageView) findViewByName("image_display");
		// Turns off the flag that ChatImageView's constructor sets to true, before the image is
		// requested.
		view.setFlag(false);
		view.showImage(getFriend(), getHash());
	}
}
