package net.selnedor.app.fav;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.StringResources;
import app.util.ViewInflater;

public class FavHeaderLinearLayout
	extends ViewHelperActivity
{
	// Constructors.
	public FavHeaderLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Inflate first so the header_title view exists before setTextByName targets it.
		ViewInflater.inflateByNameInto("fav_header", this);

		setTextByName("header_title", StringResources.getString("fav_title"));
	}

}
