/*
 * Swipe-to-refresh layout whose spinner colors are set once in the constructor from named color
 * resources, so layouts inflated from XML get them.
 */
package net.selnedor.app.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ColorResources;

/** 
 * {@link SwipeRefreshLayout} with the app's progress colors.
 *
 */
public class SwipeRefreshLayoutEX extends SwipeRefreshLayout {

	public SwipeRefreshLayoutEX(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Pink disc behind the spinner and a white arrow; later calls to these setters replace
		// both.
		setProgressBackgroundColorSchemeColor(ColorResources.getColor2("pink"));
		setColorSchemeColors(ColorResources.getColor2("white"));
	}
}
