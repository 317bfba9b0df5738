/*
 * Loads favorites in pages through FavApi: doLoad resets cursor and asks for the first page, whose
 * callback replaces the items, while doLoadSync asks from the current cursor and its callback
 * appends.
 */
package app.chat.favorite;

import android.content.Context;
import android.util.AttributeSet;

import app.net.api.FavApi;

import app.util.Logger2;

public abstract class PagedListView extends FavoriteItemView {

  public PagedListView(Context context, AttributeSet attrs){
    super(context, attrs);
  }
  
  @Override
  public boolean doLoad(){
    Logger2.log(this, "load", "load start.");
    setCommitPending();
    cursor = -1;
    FavApi.listFavorite(getMode(), cursor, getUxid(), new LoadCallback(this));
    return true;
  }

  @Override
  public boolean doLoadSync(){
    Logger2.log(this, "next", "next start.");
    setCommitPending();
    FavApi.listFavorite(getMode(), cursor, getUxid(), new NextCallback(this));
    return true;
  }
}
