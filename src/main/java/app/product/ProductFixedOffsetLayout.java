package app.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Keeps its left edge through a relayout: the left saved at measure time is restored on the next
 * layout pass.
 */
abstract public class ProductFixedOffsetLayout extends RelativeLayout
{
	public ProductFixedOffsetLayout (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Done
		return;
	}
	
	protected int savedLeft = 0;
	protected boolean layoutPending = false;
	
	/**
	 * The flag is cleared first because layout() calls onLayout again; that nested call takes the
	 * normal branch.
	 */
	@Override
	protected void onLayout (boolean changed, int l, int t, int r, int b)
	{
	// Restore left position ?...
		if(layoutPending==true)
		{
		// Clear flag
			layoutPending = false;
			
		// Do the stuff
			layout(savedLeft,t,r,b);
		}
		
		else
		
	// Layout on the regular way
		
		// Invoke inherited method
			super.onLayout(changed,l,t,r,b);
		
	// Done
		return;
	}
	
	@Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
	{
	// Save layout left
		savedLeft = getLeft();
		
	// Set flag
		layoutPending = true;
		
	// Invoke inherited method
		super.onMeasure(widthMeasureSpec,heightMeasureSpec);
		
	// Done
		return;
	}
}
