/*
 * View that fills itself from the main_ad_test layout on construction and adds no other behavior.
 */
package net.selnedor.app.main;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

public class MainAdTestLinearLayout
	extends ViewHelperActivity
{
	// Constructors.
	public MainAdTestLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		ViewInflater.inflateByNameInto("main_ad_test", this);
	}

}
