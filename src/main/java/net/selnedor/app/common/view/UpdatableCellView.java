/*
 * Replaces one list cell with a freshly built view. It finds the first position whose cell id
 * equals the map's id, has the subclass's createView build a new view from the same map, and
 * stores that view at the position with setItem. An empty map or a missing id logs an error and
 * returns false without touching the list.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.ParamMap;
import app.util.EmptyUtils;
import app.util.Logger2;

/**
 * セルの更新可能なbasic view.
 */
abstract public class UpdatableCellView extends RemovableCellView
{
    public UpdatableCellView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
    }

    // -----------------------------------------------------------------
    // public interface method.
    // -----------------------------------------------------------------

    /**
     * リストの指定セルを構成する.
     *
     * <p>指定された属性のデータ指定セルに対して更新を反映する.</p>
     *
     * @param dataMap リスト上に表示するデータを保持したMap
     * @return true if updated
     */
    public boolean updateCellById(final ParamMap dataMap)
    {
        // データが無ければ無処理.
        if (EmptyUtils.isEmptyMap(dataMap)) {
            // An empty map is rejected before any lookup or view creation.
            Logger2.error(this, "updateCellById", "data is empty.") ;
            return false ;
        }

        // Cellを取得する.
        final int handler = getPositionById(dataMap) ;
        // getPositionById returns -1 when no cell has the id, so there is nothing to replace.
        if (handler < 0) {
            Logger2.error(this, "updateCellById", "invalid position.") ;
            return false ;
        }

        // Viewを生成して更新.
        final View newView = createView(dataMap) ;
        // Only the first matching cell is replaced. The view from createView is passed to setItem
        // as is.
        setItem(handler, newView) ;
        return true ;
    }
}
