/*
 * Builds each talk row from a ParamMap and keeps lastItemId up to date for paging. It also asks
 * for single-row refreshes through the talk API. The layout and badge shown depend on the row's
 * direction and mode. The row buttons route back through the notify methods of TalkActionView.
 */
package app.talk.list;

import app.base.IconBinder;
import app.base.ParamMap;
import app.base.UserFormatter;
import app.base.ViewBinder;
import app.net.api.CallbackHelper;
import app.net.api.TalkApi;
import app.util.ArrayHelper;
import app.util.DateUtils;
import app.util.EmptyUtils;
import app.util.ListenerUtils;
import app.util.Logger2;
import app.util.TextViewUtil;
import app.util.ViewInflater;
import app.util.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.selnedor.app.common.view.ChatIconView;

public abstract class TalkItemListView extends TalkActionView {


    /**
     * Set to -1 on a fresh load, then passed through clampToLimit for each row built, and used as
     * the paging cursor by doLoadSync.
     */
    protected long lastItemId = -1;

    public TalkItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View createView(final ParamMap param) {
        final int mode = param.getInt("direction");
        View item = null;
        // Direction 1 selects the send layout and 2 the receive layout; any other value, such as
        // 0, falls back to the other-item layout.
        if (mode == 1) {
            item = ViewInflater.inflateByName("talk_send_item");
        } else if (mode == 2) {
            item = ViewInflater.inflateByName("talk_recv_item");
        } else {
            item = ViewInflater.inflateByName("talk_other_item");
        }
        // Both the row and its swipe child carry the same ParamMap, so a handler that starts from
        // either view can get the row's data.
        item.setTag(param);
        View touch = ViewUtils.findViewByName(item, "swipe");
        touch.setTag(param);
        // Sets the touch target first, then the starting swipe offset, and only then turns touch
        // handling on.
        setTouchTarget(item, touch);
        sendTouchValue(item, getSwipeOffset(param));
        setTouchOn(item, touch);

        TextViewUtil.setText(ViewUtils.findViewByName(item, "talk_item_name"), param.getString("name"));
        TextViewUtil.setText(ViewUtils.findViewByName(item, "talk_item_message"), param.getString("message"));
        // The created_at string is parsed and then written as month/day hour:minute.
        TextViewUtil.setText(ViewUtils.findViewByName(item, "talk_item_date"), DateUtils.formatTimeWithPattern(DateUtils.parseTime(param.getString("created_at")), "MM/dd HH:mm"));
        IconBinder.bindIcon(ViewUtils.findViewByName(item, "talk_item_icon"), param);

        // Only send and receive rows show a talk mode indicator.
        if (mode == 2 || mode == 1) {
            ViewBinder.bindTalkMode(ViewUtils.findViewByName(item, "talk_item_mode"), param);
        }

        if (mode == 2) {
            // For received rows, modes 0, 1, 11 and 12 use the unreplied/new pair and every other
            // mode uses the unchecked/checked pair. For example, with mode 5 and unread true, only
            // unchecked is shown; with mode 11 and unread true, only new is shown.
            if (param.getMode() == 0 || param.getMode() == 1
                    || param.getMode() == 11 || param.getMode() == 12
            ) {
                ViewUtils.setVisible(ViewUtils.findViewByName(item, "talk_item_unchecked"), false);
                ViewUtils.setVisible(ViewUtils.findViewByName(item, "talk_item_checked"), false);
                ViewUtils.setVisible(ViewUtils.findViewByName(item, "talk_item_unreplied"), !param.getBoolean("unread"));
                ViewUtils.setVisible(ViewUtils.findViewByName(item, "talk_item_new"), param.getBoolean("unread"));
            } else {
                ViewUtils.setVisible(ViewUtils.findViewByName(item, "talk_item_unchecked"), param.getBoolean("unread"));
                ViewUtils.setVisible(ViewUtils.findViewByName(item, "talk_item_checked"), !param.getBoolean("unread"));
                ViewUtils.setVisible(ViewUtils.findViewByName(item, "talk_item_unreplied"), false);
                ViewUtils.setVisible(ViewUtils.findViewByName(item, "talk_item_new"), false);
            }
        }

        ChatIconView icon = (ChatIconView)ViewUtils.findViewByName(item, "talk_item_icon");
        // Each listener keeps the param of its own row, so a click reports that row's data even
        // after other rows are built.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyIconClick(param);
            }
        });

        ListenerUtils.bindClickListener(ViewUtils.findViewByName(item, "talk_item_delete"), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyDelete(param);
            }
        });
        ListenerUtils.bindClickListener(ViewUtils.findViewByName(item, "talk_item_block"), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyBlock(param);
            }
        });
        ListenerUtils.bindClickListener(ViewUtils.findViewByName(item, "talk_item_mute"), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyMute(param);
            }
        });
        // Runs once for each row built, so after createViews the cursor reflects the last row
        // processed.
        lastItemId =UserFormatter.clampToLimit(lastItemId, param);
        return item;
    }

    /**
     * Gives the starting swipe offset: 0 for an empty map, -80 for modes 5, 11 and 12, and -240
     * for any other mode. For example, mode 11 gives -80 and mode 3 gives -240.
     */
    protected int getSwipeOffset(ParamMap param) {
        if (EmptyUtils.isEmptyMap(param)) {
            return 0;
        }
        if (!ArrayHelper.containsInt(param.getMode(), new int[] { 5, 11, 12 })) {
            return -240;
        }
        return -80;
    }

    /**
     * Returns true as soon as the request is sent, not after the row has been updated. An empty
     * param returns false and no request is sent.
     */
    public boolean requestUpdate(final ParamMap param) {
        if (EmptyUtils.isEmptyMap(param)) {
            Logger2.warn(this, "update", "data is empty.");
            return false;
        }
        TalkApi.fetchTalkList(param.getMode(), param.getFriend(), param.getUxid(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean status, ParamMap data) {
                // An empty response is only logged and the row stays as it was; inside this
                // anonymous callback, this names the callback, not the view.
                if (EmptyUtils.isEmptyMap(data)) {
                    Logger2.warn(this, "onResponse", "data is empty.");
                    return;
                }
                // updateItem receives the entry from putNew(0), not the whole response.
                ParamMap packed = data.putNew(0);
                updateItem(param, packed);
            }

            @Override
            public void onData(ParamMap data) {
            }
        });
        return true;
    }
}
