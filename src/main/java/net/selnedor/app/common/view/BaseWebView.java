/*
 * Browser view whose context-only constructor delegates with null attributes, so it can be built
 * from code as well as from XML.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.android.view.BrowserView;

public class BaseWebView extends BrowserView 
{
	public BaseWebView(Context context)
	{
        this(context, null);
	}
	
	public BaseWebView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}
}
