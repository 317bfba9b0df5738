package app.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.selnedor.app.product.ProductGalleryContainerRelativeLayout;
import net.selnedor.app.product.ProductGalleryLinearLayout;

import app.base.ClickDetector;
import app.base.SwipePager;

abstract public class ProductTouchView extends ProductEventView
{
	protected boolean animating = false;
	
	/**
	 * Touch listener on the image container: drags it horizontally within the scroll range and
	 * turns swipes into page events for the gallery.
	 */
	public class ProductTouchHandler implements OnTouchListener
	{			
		/**
		 * Hold the previous event's raw position, not the press point; each move drags by the
		 * delta since then.
		 */
		protected int downX = 0;
		protected int downY = 0;
		protected int lastAction = MotionEvent.ACTION_CANCEL;
		protected int currentIndex = 0;
		protected ClickDetector gestureDetector = new ClickDetector();
		protected SwipePager scrollHelper = new SwipePager();
		protected ProductGalleryLinearLayout galleryLayout;
	
		public ProductTouchHandler (ProductGalleryLinearLayout galleryLayout)
		{
		// Store layout
			this.galleryLayout = galleryLayout;
		
		// Done
			return;
		}
		
		/**
		 * The page index is derived from the view position by the scroll helper.
		 */
		public int getIndexForView (View view)
		{
		// Success
			return scrollHelper.getPageIndex(view);
		}
		
		public int getCurrentIndex ()
		{
		// Success
			return currentIndex;
		}
	
		public boolean setPageWidth (int width)
		{
		// Update page width
			scrollHelper.setPage(width);
			
		// Success
			return true;
		}
		
		/**
		 * currentIndex updates only when the slide completes, so it lags behind during the
		 * animation.
		 */
		public boolean slideToIndex (View view, final int index, final Runnable onDone)
		{
		// Slide to index
			return scrollHelper.slideTo(view,index,new Runnable() { public void run ()
			{
			// Update current index
				currentIndex = index;
				
			// Users' job...
				onDone.run();
			}});
		}
		
		public boolean snapToCurrent (View view, final Runnable onDone)
		{
		// Slide to index
			return slideToIndex(view,currentIndex,onDone);
		}
		
		public boolean slideToNext (View view, final Runnable onDone)
		{
		// Slide to index
			return slideToIndex(view,currentIndex+1,onDone);
		}
		
		public boolean slideToPrevious (View view, final Runnable onDone)
		{
		// Slide to index
			return slideToIndex(view,currentIndex-1,onDone);
		}	
		
		/**
		 * Swipe checks run on every event before the action branches. Release or cancel asks for a
		 * snap back only while no scroll animation runs.
		 */
		public boolean onTouch (View view, MotionEvent event)
		{
		// Get touch coordinates
			int eventX = (int)event.getRawX();
			int eventY = (int)event.getRawY();
			
		// Touch down event?
			boolean touchDown = gestureDetector.handleTouch(event);
			if(touchDown==true)
				galleryLayout.notifyDragStarted();
			
		// Left and right swipes
			boolean goNext = scrollHelper.isSwipeLeft(event,view);
			if(goNext==true)
				galleryLayout.notifyNextPage();
			
			boolean goPrevious = scrollHelper.isSwipeRight(event,view);
			if(goPrevious==true)
				galleryLayout.notifyPreviousPage();
			
		// Touch started, remember the current index
			if(event.getAction()==MotionEvent.ACTION_DOWN)
			{
				// Touch down resets currentIndex from the actual position, so a later snap returns
				// here.
				currentIndex = getIndexForView(view);
				galleryLayout.notifyDragEnded();
			}
			else
				
		// Drag the container horizontally
			if(event.getAction()==MotionEvent.ACTION_MOVE)
			{
			// Reformat function inputs
				int viewX = view.getLeft()+(eventX-downX);
				int viewY = view.getTop();
				
			// Check horizontal manipulation limits
				if(viewX<galleryLayout.getMinScrollX())
					viewX = galleryLayout.getMinScrollX();
				
				// Together with the check above, keeps the left edge within
				// getMinScrollX..getMaxScrollX, e.g. -800..0 for three images 400 wide.
				if(viewX>galleryLayout.getMaxScrollX())
					viewX = galleryLayout.getMaxScrollX();
				
			// Set canvas drawing coordinates
				view.layout(viewX,viewY,viewX+view.getWidth(),viewY+view.getHeight());
			}
			else
				
		// Touch released while not animating
			if((event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) && scrollHelper.isAnimating(view)==false)
			{
			// Snap back into place
				galleryLayout.notifyRefresh();
			}
			
		// Store last action
			lastAction = event.getAction();
			
		// Store last coordinates
			downX = eventX;
			downY = eventY;
			
		// Done
			return true;
		}
	}
	
	public ProductTouchView (Context context, AttributeSet attrs)
	{
	// Invoke superclass method
		super(context,attrs);
		
	// Set touch event handler
		setTouchEnabled(true);
		
	// Done
		return;
	}
	
	public boolean setTouchEnabled (boolean enabled)
	{
	// Get the image container
		containerLayout = (ProductGalleryContainerRelativeLayout)findView("product_item_container");
		
	// Enable
		if(enabled==true)
		{
		// Set event handler
			touchHandler = new ProductTouchHandler((ProductGalleryLinearLayout)this);
			// The cast holds only when this view is a ProductGalleryLinearLayout.
			containerLayout.setOnTouchListener(touchHandler);
		}
		
	// Disable
		else
		{
		// Set event handler
			touchHandler = null;
			containerLayout.setOnTouchListener(null);
		}
					
	// Success
		return true;
	}
}
