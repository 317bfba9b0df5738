/*
 * Handles taps on the two topic-order buttons. Each tap writes an order value to BbsOrderSettings
 * and lets applyOrder accept or reject it. A rejected value is replaced by the previous one, and
 * refreshOrder then redraws from whatever value the settings hold.
 */
package app.ui.header;

import app.base.BbsOrderSettings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

abstract public class BbsOrderHeaderView extends OrderHeaderView {
    public BbsOrderHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Order 0: by update
        setOnClick("bbs_topic_order_updated_container", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int previousOrder = BbsOrderSettings.getBbsTopicOrder();
                // The new value is stored before applyOrder runs, so a listener reading
                // BbsOrderSettings sees the new order while its argument still carries the old
                // one; for example, switching from 1 to 0 passes 1.
                BbsOrderSettings.setBbsTopicOrder(0);
                if (BbsOrderHeaderView.this.applyOrder(previousOrder)) {
                    BbsOrderHeaderView.this.refreshOrder();
                } else {
                    BbsOrderSettings.setBbsTopicOrder(previousOrder);
                    BbsOrderHeaderView.this.refreshOrder();
                }
            }
        });
        // Order 1: by creation
        setOnClick("bbs_topic_order_created_container", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int previousOrder = BbsOrderSettings.getBbsTopicOrder();
                BbsOrderSettings.setBbsTopicOrder(1);
                if (BbsOrderHeaderView.this.applyOrder(previousOrder)) {
                    BbsOrderHeaderView.this.refreshOrder();
                } else {
                    BbsOrderSettings.setBbsTopicOrder(previousOrder);
                    BbsOrderHeaderView.this.refreshOrder();
                }
            }
        });
    }
}
