/*
 * Routes list events and row actions to one optional Listener: every hook and dispatch method
 * forwards its entry to the listener and returns true, or returns false without doing anything
 * when no listener is set.
 */
package app.chat.favorite;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SimpleListView;

public abstract class FavoriteListBase extends SimpleListView {
  public interface Listener {
    void onBlock(ParamMap item);
    void onDelete(ParamMap item);
    void onIconClick(ParamMap item);
    void onMute(ParamMap item);
    void onOpenProfile(ParamMap item);
    void onSelect(ParamMap item);
    void onEmptyChanged(boolean empty);
    void onItemChanged(int position, ParamMap item);
  }

  /**
   * Null until setListener is called; while null, every hook below reports false.
   */
  protected Listener listener = null;
  public FavoriteListBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Focus on the first field selects the entry, while focus on the last field opens its profile.
   */
  @Override
  protected boolean onFirstFieldFocus(ParamMap item) {
    if (null == listener) {
      return false;
    }
    listener.onSelect(item);
    return true;
  }

  @Override
  protected boolean onLastFieldFocus(ParamMap item) {
    if (null == listener) {
      return false;
    }
    listener.onOpenProfile(item);
    return true;
  }

  @Override
  protected boolean onFieldFocus(int position, ParamMap item) {
    if (null == listener) {
      return false;
    }
    listener.onItemChanged(position, item);
    return true;
  }

  @Override
  protected boolean onRangeChanged(int totalCount, int s, int e) {
    if (null == listener) {
      return false;
    }
    // Empty means no items at all: totalCount 0 reports true, 1 or more reports false; the start
    // and end indexes are not used.
    listener.onEmptyChanged((totalCount < 1));
    return true;
  }
  
  protected boolean dispatchBlock(ParamMap item) {
    if (null == listener) {
      return false;
    }
    listener.onBlock(item);
    return true;
  }

  protected boolean dispatchDelete(ParamMap item) {
    if (null == listener) {
      return false;
    }
    listener.onDelete(item);
    return true;
  }  

  protected boolean dispatchIconClick(ParamMap item) {
    if (null == listener) {
      return false;
    }
    listener.onIconClick(item);
    return true;
  }
  
  protected boolean dispatchMute(ParamMap item) {
    if (null == listener) {
      return false;
    }
    listener.onMute(item);
    return true;
  }
  
  /**
   * Replaces any earlier listener; passing null turns all forwarding off again. Always returns
   * true.
   */
  public boolean setListener(Listener listener) {
    this.listener = listener;
    return true;
  }
}
