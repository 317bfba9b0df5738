/*
 * Tells the ChatBaseView items whether they fall inside the visible window; other item views are
 * skipped.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

public abstract class RangeAwareListView extends BaseItemListView {
    
    public RangeAwareListView(Context context, AttributeSet atr) {
        super(context, atr);
    }
    
    protected boolean updateItemRanges(AbsListView parent, int firstVisible, int pageSize, int totalRange) {
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getItem(i);
            if (!(child instanceof ChatBaseView)) {
                continue;
            }

            ChatBaseView item = (ChatBaseView)child;
            boolean inRange = true;
            // An item is in range when firstVisible <= i <= firstVisible + pageSize, which reaches
            // one position past the window; with firstVisible 3 and pageSize 5, items 3 through 8
            // count as in range.
            if (firstVisible > i || i > firstVisible + pageSize) {
                inRange = false;
            }
            item.setInRange(parent, inRange);
        }
        
        return true;
    }
}
