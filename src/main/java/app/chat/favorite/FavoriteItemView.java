/*
 * Builds one row view per favorite entry: the row layout is inflated, filled from the entry's map,
 * and its icon, block, mute and delete buttons are wired to the dispatch methods of
 * FavoriteListBase, which pass the entry on to the listener. Each built row also updates cursor,
 * which PagedListView sends as the position for the next page request, so rows are expected to be
 * created before the next page is asked for.
 */
package app.chat.favorite;

import app.base.IconBinder;
import app.base.ParamMap;
import app.base.UserFormatter;

import app.format.AgeFormatter;
import app.format.GenderFormatter;
import app.format.PreferenceFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.selnedor.app.common.view.ChatIconView;

import app.util.ListenerUtils;
import app.util.TextViewUtil;
import app.util.ViewInflater;
import app.util.ViewUtils;

public abstract class FavoriteItemView extends FavoriteListBase {
  /**
   * Paging position taken from created rows; -1 means none yet, and PagedListView.doLoad resets it
   * to -1 before asking for a fresh first page.
   */
  protected long cursor = -1;

  public FavoriteItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  // ////////////////////////////////////////////////////////////
  // override implementation.
  @Override
  public View createView(final ParamMap item) {
    View view = ViewInflater.inflateByName("fav_item");
    // Both the root and the swipe view carry the entry as their tag, so code handling either view
    // can read the entry back from it.
    view.setTag(item);
    View touchView = ViewUtils.findViewByName(view, "swipe");
    touchView.setTag(item);
    setTouchTarget(view, touchView);
    sendTouchValue(view, -240);
    setTouchOn(view, touchView);

    TextViewUtil.setText(ViewUtils.findViewByName(view, "fav_item_name"), item.getString("name"));
    TextViewUtil.setText(ViewUtils.findViewByName(view, "fav_item_intro"), item.getString("intro"));
    TextViewUtil.setText(ViewUtils.findViewByName(view, "fav_item_gender"), GenderFormatter.format(item.getInt("gender")));
    TextViewUtil.setText(ViewUtils.findViewByName(view, "fav_item_age"), AgeFormatter.format(item.getInt("age")));
    TextViewUtil.setText(ViewUtils.findViewByName(view, "fav_item_pref"), PreferenceFormatter.format(item.getInt("pref")));
    IconBinder.bindIcon(ViewUtils.findViewByName(view, "fav_item_icon"), item);

    ((ChatIconView)ViewUtils.findViewByName(view, "fav_item_icon")).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FavoriteItemView.this.dispatchIconClick(item);
      }
    });
    
    ListenerUtils.bindClickListener(ViewUtils.findViewByName(view, "fav_item_block"),
      new View.OnClickListener(){
        @Override
        public void onClick(View v) {
          FavoriteItemView.this.dispatchBlock(item);
      }});

    ListenerUtils.bindClickListener(ViewUtils.findViewByName(view, "fav_item_mute"),
        new View.OnClickListener(){
          @Override
          public void onClick(View v) {
            FavoriteItemView.this.dispatchMute(item);
        }});

    ListenerUtils.bindClickListener(ViewUtils.findViewByName(view, "fav_item_delete"),
      new View.OnClickListener(){
        @Override
        public void onClick(View v) {
          FavoriteItemView.this.dispatchDelete(item);
      }});

    // clampToLimit receives the previous cursor and this entry, so the row built last decides the
    // cursor used by the next doLoadSync request.
    this.cursor = UserFormatter.clampToLimit(cursor, item);
    return view;
  }
}
