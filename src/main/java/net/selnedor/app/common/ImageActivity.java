/*
 * Image screen that, after base creation, passes the friend and hash from the base activity to the
 * "image_display" chat image view.
 */
package net.selnedor.app.common;

import app.base.ImageActivityBase;

import android.os.Bundle;

import net.selnedor.app.common.view.ChatImageView;

public class ImageActivity extends ImageActivityBase
{
	@Override
	protected void onCreate(Bundle state)
	{
		super.onCreate(state);
		((ChatImageView) findViewByName("image_display")).showImage(getFriend(), getHash());
	}
}
