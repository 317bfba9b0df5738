package net.selnedor.app.quamelia.image;

import android.content.Context;
import android.util.AttributeSet;

public abstract class QuameLiaImageScrollableLayout extends QuameLiaImageTouchLayout {

    /**
     * Constructor
     */
    public QuameLiaImageScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableScroll(true);
    }

    /**
     * Enable or disable scroll
     */
    public boolean enableScroll(boolean enabled) {
        // Requires the inflated layout to hold a QuameLiaImageHorizontalScrollView named
        // mall_scroll. Only touch scrolling is affected.
        QuameLiaImageHorizontalScrollView mallScroll = (QuameLiaImageHorizontalScrollView)findView("mall_scroll");
        mallScroll.setScrollEnabled(enabled);
        return(true);
    }

}
