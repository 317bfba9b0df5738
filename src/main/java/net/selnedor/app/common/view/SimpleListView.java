/*
 * A named subclass of the divider list that adds nothing beyond its constructor.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

public abstract class SimpleListView extends DividerListView {
    public SimpleListView(Context context, AttributeSet atr) {
        super(context, atr);
    }
}
