package net.selnedor.app.quamelia.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class QuameLiaImageIndexLayout extends QuameLiaImageScrollableLayout {

    /**
     * Constructor
     */
    public QuameLiaImageIndexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Return slot index currently covered by the center of given item
     */
    public int getIndexAt(int item) {

        /**
         * Locate index
         */
        View container = getItemContainer(item);
        int w = container.getWidth();
        int center = container.getLeft() + w / 2;
        // Assumes equal-width items laid out from x 0. Width 100 and left 250 give center 300 and
        // slot 3. Width 0, before layout, throws on the division.
        int i = center / w;
        if (i < 0) { i = 0; }
        if (i > 7) { i = 7; }

        /**
         * Return item index
         */
        return(i);
    }

}
