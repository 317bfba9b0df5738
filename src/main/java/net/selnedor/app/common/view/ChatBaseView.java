/*
 * A frame layout base for list rows that can be told whether they lie in the visible range; the
 * default hook ignores this.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public abstract class ChatBaseView extends FrameLayout {
    
    public ChatBaseView(Context context, AttributeSet atr) {
        super(context, atr);
    }
    
    public boolean setInRange(AbsListView parent, boolean inRange) {
        return true;
    }
}
