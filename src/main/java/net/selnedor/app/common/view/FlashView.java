package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ColorResources;
import app.util.HandlerPost;

public abstract class FlashView extends UpdatableCellView
{
    public FlashView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    /**
     * Briefly highlights the view's background, then sets it back to white.
     *
     * @param view - the view to highlight.
     */
    protected boolean flashView(final View view)
    {
        // The view is set back to white afterwards, not to whatever color it had before.
        view.setBackgroundColor(ColorResources.getColor2("rose"));
        
        // The reset is posted to run later, so the highlight stays until the posted task runs.
        HandlerPost.postDelayed(new Runnable() {
            
            @Override
            public void run()
            {
                view.setBackgroundColor(ColorResources.getColor2("white"));
            }
            
        }, 5L);
        return true;
    }
}
