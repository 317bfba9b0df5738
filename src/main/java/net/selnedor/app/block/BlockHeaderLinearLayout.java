package net.selnedor.app.block;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.mute.MuteActivity;

import app.util.ViewInflater;
import app.util.StringResources;

/**
 * Header for the block list; the title depends on whether it is shown in the mute screen.
 */
public class BlockHeaderLinearLayout extends ViewHelperActivity
{
	public BlockHeaderLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The layout is inflated first because the header_title view it sets comes from it.
		ViewInflater.inflateByNameInto("block_header", this);

		// The hosting context picks the title: the mute screen gets the mute title, every other
		// context the block title.
		if ( getContext() instanceof MuteActivity)
			setTextByName("header_title", StringResources.getString("mute_title"));
		else
			setTextByName("header_title", StringResources.getString("block_title"));
	}
}
