/*
 * Builds the row view for each thread item map and can rebuild every row from the items list. Each
 * row and its "swipe" child carry the item map as their tag. The swipe child gets a
 * TouchSwipeListener whose callback is this view. Icon and delete taps go to the notify hooks of
 * ThreadListCallbackView. The row's text and date come from "message" and "created_at".
 * insertParams and appendItem add single rows, which is how ThreadListDataView keeps the rows in
 * step with its items list.
 */
package net.selnedor.app.thread.list;

import app.base.ParamMap;
import app.base.TouchSwipeListener;
import app.base.SessionManager;
import app.base.IconBinder;
import app.base.UserFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import net.selnedor.app.common.view.ChatIconView;

import app.util.ViewUtils;
import app.util.ViewInflater;
import app.util.TextViewUtil;
import app.util.StringFormatter;
import app.util.StringEquality;

public abstract class ThreadItemAdapter extends ThreadListDataView {

    public ThreadItemAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public View createView(final ParamMap params) {
        View result = ViewInflater.inflateByName(StringFormatter.format("thread_item"));
        result.setTag(params);

        View swipe = ViewUtils.findViewByName(result, "swipe");
        swipe.setTag(params);
        TouchSwipeListener helper = new TouchSwipeListener();
        helper.setCallback(this);
        helper.setView(swipe);
        // only the user's own items can be swiped open
        helper.setSwipeOffsetDp((StringEquality.equalsNonNull(params.getString("friend"),
                SessionManager.getUuid())) ? (-80) : (0));
        swipe.setOnTouchListener(helper);

        ChatIconView icon = (ChatIconView) ViewUtils.findViewByName(result, "thread_item_icon");
        IconBinder.bindIcon(icon, params);
        icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                notifyIconClick(params);
            }
        });

        TextViewUtil.setText(ViewUtils.findViewByName(result, "thread_item_text"), params.getString("message"));
        TextViewUtil.setText(ViewUtils.findViewByName(result, "thread_item_date"),
                UserFormatter.formatRelativeTime(params.getString("created_at")));

        View delete = ViewUtils.findViewByName(result, "thread_item_delete");
        delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                notifyDelete(params);
            }
        });

        return (result);
    }

    /**
     * Builds a row for the map and inserts it at index i; prependItems always passes 0.
     */
    public boolean insertParams(int i, final ParamMap params) {
        return insertItem(i, createView(params));
    }

    public boolean appendItem(final ParamMap params) {
        return addItem(createView(params));
    }

    /**
     * Rebuilds one view per entry in items, in list order. Every entry must be a ParamMap, or the
     * loop's cast throws ClassCastException.
     */
    @Override
    protected ArrayList createItems() {
        ArrayList list = new ArrayList();
        for (ParamMap params : ((ArrayList<ParamMap>) items)
        )
            list.add(createView(params));
        return list;
    }

}
