/*
 * On construction, inflates the "product_console" layout into itself, so the page and arrow
 * subclasses can find their child views by name.
 */
package app.product;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

abstract public class ProductConsoleView extends ViewHelperActivity 
{
	public ProductConsoleView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Inflate
		ViewInflater.inflateByNameInto("product_console",this);
		
	// Done
		return;
	}
}
