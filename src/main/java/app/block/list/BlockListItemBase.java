/*
 * Builds one row view per block or mute list item and feeds the paging cursor. createView inflates
 * the row layout by name and fills its text, icon and talk-mode views from the item's fields. It
 * hides the gender, age and prefecture containers when the item's mode is non-zero. It wires the
 * unblock button to unblockItem, which passes the item to the registered callback. After each row
 * it recomputes cursor from the item, and PagedBlockList sends that cursor with its next-page
 * request.
 */
package app.block.list;

import app.base.IconBinder;
import app.base.ParamMap;
import app.base.UserFormatter;
import app.base.ViewBinder;

import app.format.AgeFormatter;
import app.format.GenderFormatter;
import app.format.PreferenceFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ListenerUtils;
import app.util.TextViewUtil;
import app.util.ViewInflater;
import app.util.ViewUtils;

/**
 * ブロック関連のAdapter用View
 */
public abstract class BlockListItemBase extends ListDelegateBase {
    /**
     * Starts at -1, the same value PagedBlockList.doLoad resets it to and sends for a first-page
     * request; each createView call then updates it.
     */
    protected long cursor = -1L;

    public BlockListItemBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View createView(final ParamMap item) {
        final View view
                = ViewInflater.inflateByName(
                "block_item");
        // The root and its swipe child both carry the item as tag, so code handed either view can
        // read the item back.
        view.setTag(item);
        View swipe = ViewUtils.findViewByName(view, "swipe");
        swipe.setTag(item);
        setTouchTarget(view, swipe);
        sendTouchValue(view, -80);
        setTouchOn(view, swipe);
        TextViewUtil.setText(ViewUtils.findViewByName(view, "block_item_name"), item.getString("name"));
        TextViewUtil.setText(ViewUtils.findViewByName(view, "block_item_intro"), item.getString("intro"));
        TextViewUtil.setText(ViewUtils.findViewByName(view, "block_item_gender"), GenderFormatter.format(item.getValue("gender")));
        TextViewUtil.setText(ViewUtils.findViewByName(view, "block_item_age"), AgeFormatter.format(item.getValue("age")));
        TextViewUtil.setText(ViewUtils.findViewByName(view, "block_item_pref"), PreferenceFormatter.format(item.getValue("pref")));
        IconBinder.bindIconById(view, "block_item_icon", item);
        ViewBinder.bindTalkModeById(view, "block_item_mode", item);
        // INVISIBLE rather than GONE keeps the three containers' space, so rows with a non-zero
        // mode keep the same layout as the rest.
        if (item.getMode() != 0) {
            ViewUtils.setVisibility(ViewUtils.findViewByName(view, "block_container_gender"), View.INVISIBLE);
            ViewUtils.setVisibility(ViewUtils.findViewByName(view, "block_container_age"), View.INVISIBLE);
            ViewUtils.setVisibility(ViewUtils.findViewByName(view, "block_container_pref"), View.INVISIBLE);
        }
        // The listener captures this row's final item; with no callback set, unblockItem does
        // nothing and returns false.
        ListenerUtils.bindClickListener(ViewUtils.findViewByName(view, "block_item_unblock"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unblockItem(item);
            }
        });
        // Runs after every row is built, so the cursor reflects the last item bound, as computed
        // by UserFormatter.clampToLimit from the old cursor and that item.
        cursor = UserFormatter.clampToLimit(cursor, item);
        return view;
    }
}
