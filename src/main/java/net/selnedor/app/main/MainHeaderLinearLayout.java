/*
 * Header view that fills itself from the main_header layout on construction, on top of
 * HeaderBaseView.
 */
package net.selnedor.app.main;

import app.base2.HeaderBaseView;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

public class MainHeaderLinearLayout
	extends HeaderBaseView
{
	// Constructors.
	public MainHeaderLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		ViewInflater.inflateByNameInto("main_header", this);
	}

}
