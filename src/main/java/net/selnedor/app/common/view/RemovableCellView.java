/*
 * Removes cells from the list by matching them against a ParamMap. removeCell picks the match key
 * from the map's mode: modes 1, 2, 3 and 18 remove every cell with the same uxid, and any other
 * mode removes every cell with the same friend id. removeCellById removes only the first cell with
 * the same numeric id. Each remover first looks up positions through the IndexedCellView helpers,
 * then calls removeItems or removeItem. It returns false when the map is empty or the lookup
 * fails.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ParamMap;
import app.util.ArrayHelper;
import app.util.EmptyUtils;
import app.util.Logger2;

/**
 * セルの削除可能なbasic view.
 */
abstract public class RemovableCellView extends IndexedCellView
{
    public RemovableCellView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
    }

    // ----------------------------------------------------------------
    // public interface method.
    // ----------------------------------------------------------------

    /**
     * リストの全てのセルを削除する.
     *
     * @return true if updated
     */
    public boolean clearCells()
    {
        // リストを削除.
        this.clearItems() ;
        // Clearing the list always reports success.
        return true ;
    }

    /**
     * リストの削除対象のセルを削除する.
     *
     * <p>指定されたセルを全て削除する.</p>
     *
     * @param dataMap リスト上に表示するデータを保持したMap
     * @return true if updated
     */
    public boolean removeCell(final ParamMap dataMap)
    {
        // An empty map returns false before the mode is read.
        if (EmptyUtils.isEmptyMap(dataMap)) return false ;

        // The mode alone decides which match key is used for removal.
        final int mode = dataMap.getMode() ;

        // 指定モードの場合、UXIDで削除.
        if (ArrayHelper.containsInt(mode, new int[]{1, 2, 3, 18}))
        {
            // For example, a map with mode 2 goes to removeCellsByUxid, while mode 4 falls through
            // to removeCellsByFriend.
            return removeCellsByUxid(dataMap) ;
        }
        // それ以外の場合、FriendIdで削除.
        return removeCellsByFriend(dataMap) ;
    }

    /**
     * リストの削除対象のセルを削除する.
     *
     * <p>指定されたセルを全て削除する.</p>
     *
     * @param dataMap リスト上に表示するデータを保持したMap
     * @return true if updated
     */
    public boolean removeCellsByFriend(final ParamMap dataMap)
    {
        if (EmptyUtils.isEmptyMap(dataMap)) return false ;

        // CellHandleを取得.
        final int[] handler = getPositionsByFriend(dataMap) ;
        // getPositionsByFriend returns null for an empty map. A null here is logged and nothing is
        // removed.
        if (handler == null) {
            Logger2.error(this, "removeCellByFriend", "invalid positions.") ;
            return false ;
        }

        // リストの指定Entryを削除.
        this.removeItems(handler) ;
        // True is returned once removeItems has been called, even when the array holds no
        // positions.
        return true ;
    }

    /**
     * リストの削除対象のセルを削除する.
     *
     * <p>指定されたセルを削除する.</p>
     *
     * @param dataMap リスト上に表示するデータを保持したMap
     * @return true if updated
     */
    public boolean removeCellById(final ParamMap dataMap)
    {
        if (EmptyUtils.isEmptyMap(dataMap)) return false ;

        // CellHandleを取得.
        final int handler = getPositionById(dataMap) ;
        // A value of -1 means no cell carries the id, so the list is left unchanged.
        if (handler < 0) {
            Logger2.error(this, "removeCellById", "invalid position.") ;
            return false ;
        }

        // リストの指定Entryを削除.
        this.removeItem(handler) ;
        // Only the single position found is removed, even if later cells share the id.
        return true ;
    }

    /**
     * リストの削除対象のセルを削除する.
     *
     * <p>指定されたセルを全て削除する.</p>
     *
     * @param dataMap リスト上に表示するデータを保持したMap
     * @return true if updated
     */
    public boolean removeCellsByUxid(final ParamMap dataMap)
    {
        if (EmptyUtils.isEmptyMap(dataMap)) return false ;

        // CellHandleを取得.
        final int[] handler = getPositionsByUxid(dataMap) ;
        // A null position array is logged as an error and nothing is removed.
        if (handler == null) {
            Logger2.error(this, "removeCellByUxid", "invalid positions.") ;
            return false ;
        }

        // リストの指定Entryを削除.
        this.removeItems(handler) ;
        // True is returned after removeItems, whether or not any cell matched.
        return true ;
    }
}
