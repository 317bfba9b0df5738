/*
 * Finds the list positions of cells whose bound data matches a given ParamMap, by friend id,
 * numeric id or uxid. Each lookup scans positions from 0 to getCount(), fetches the item view and
 * wraps it with ViewWrapperBase to read its data bundle. Positions with no view or an empty bundle
 * are skipped. The friend and uxid lookups collect every match into an int array, while the id
 * lookup returns only the first match or -1. RemovableCellView and UpdatableCellView use these
 * positions to remove or replace cells.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.base.FriendBundle;
import app.base.IdBundle;
import app.base.ParamMap;
import app.base.UxidBundle;
import app.base.ViewWrapperBase;
import app.util.ArrayConverter;
import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.StringEquality;

/**
 * セルをインデックス情報で管理可能なbasic view.
 */
abstract public class IndexedCellView extends CellFactoryView
{
    public IndexedCellView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
    }

    // ----------------------------------------------------------------

    /**
     * カードのfriendIdと一致するindexを取得する.
     *
     * <p>指定されたfriendIdと一致するインデックスを取得する.
     * データが空ならnullを返す.</p>
     *
     * @param dataMap リスト上に表示するデータを保持したMap
     * @return 位置ハンドラ
     */
    public int[] getPositionsByFriend(final ParamMap dataMap)
    {
        // An empty query map logs an error and returns null. Callers such as removeCellsByFriend
        // treat null as failure.
        if (EmptyUtils.isEmptyMap(dataMap)) {
            Logger2.error(this, "getPositionByFriend", "data is empty.") ;
            return null ;
        }

        // 指定されたfriendId.
        final String friendIdTo = dataMap.getFriend() ;
        // 結果を保持したList.
        final ArrayList<Integer> positions = new ArrayList<>() ;

        // 全てのリスト構成要素を走査し、
        // friendIdが同じ場合にpositionを保持.
        for (int position = 0; position < getCount(); position++) {
            // A position with no item view is skipped rather than ending the scan.
            final View listView = getItemView(position) ;
            if (listView == null) continue ;
            // wrapView exposes the cell's bound data as a FriendBundle. An empty bundle means the
            // cell has nothing to compare, so the position is skipped.
            final FriendBundle idBundle =
                    ViewWrapperBase.wrapView(listView) ;
            if (EmptyUtils.isEmptyMap(idBundle)) continue ;
            // friendIdが同じ -> 該当ハンドラを設定.
            if (StringEquality.equalsNonNull(friendIdTo, idBundle.getFriend())) {
                // Every match is kept in scan order. For example, if cells at positions 2 and 5
                // share the friend id, the result is {2, 5}.
                positions.add(position) ;
            }
        }
        // 結果を保持したhandlerを返す.
        return ArrayConverter.toIntArray(positions);
    }

    /**
     * カードのIdと一致するindexを取得する.
     *
     * <p>指定されたIdと一致するインデックスを取得する.
     * なければ-1を返す.</p>
     *
     * @param dataMap リスト上に表示するデータを保持したMap
     * @return 位置ハンドラ
     */
    public int getPositionById(final ParamMap dataMap)
    {
        // Unlike the two array lookups, an empty map here returns -1, the same value as "not
        // found".
        if (EmptyUtils.isEmptyMap(dataMap)) {
            Logger2.error(this, "getPositionById", "data is empty.") ;
            return -1 ;
        }

        // 指定されたId.
        final long idTo = dataMap.getId() ;

        // 全てのリスト構成要素を走査し、
        // Idが同じ場合にpositionを返す.
        for (int position = 0; position < getCount(); position++) {
            // A position without an item view is skipped.
            final View listView = getItemView(position) ;
            if (listView == null) continue ;
            final IdBundle idBundle =
                    ViewWrapperBase.wrapView(listView) ;
            // A cell whose id bundle is empty carries no id and is skipped.
            if (EmptyUtils.isEmptyMap(idBundle)) continue ;
            // Idが同じ -> 該当位置を返す.
            if (idTo == idBundle.getId()) {
                // Ids are compared as primitive longs, and the scan stops at the first hit. Later
                // cells with the same id are never reported.
                return position ;
            }
        }
        // 該当なし.
        return -1 ;
    }

    /**
     * カードのuxidと一致するindexを取得する.
     *
     * <p>指定されたuxidと一致するインデックスを取得する.
     * データが空ならnullを返す.</p>
     *
     * @param dataMap リスト上に表示するデータを保持したMap
     * @return 位置ハンドラ
     */
    public int[] getPositionsByUxid(final ParamMap dataMap)
    {
        // An empty map logs an error and returns null. removeCellsByUxid reports that as a
        // failure.
        if (EmptyUtils.isEmptyMap(dataMap)) {
            Logger2.error(this, "getPositionByUxid", "data is empty.") ;
            return null ;
        }

        // 指定されたuxid.
        final String uxidTo = dataMap.getUxid() ;
        // 結果を保持したList.
        final ArrayList<Integer> positions = new ArrayList<>() ;

        // 全てのリスト構成要素を走査し、
        // uxidが同じ場合にpositionを保持.
        for (int position = 0; position < getCount(); position++) {
            // A position with no item view is skipped.
            final View listView = getItemView(position) ;
            if (listView == null) continue ;
            // The same view is read through the UxidBundle type to get its uxid.
            final UxidBundle idBundle =
                    ViewWrapperBase.wrapView(listView) ;
            // A cell with an empty bundle cannot match and is skipped.
            if (EmptyUtils.isEmptyMap(idBundle)) continue ;
            // uxidが同じ -> 該当ハンドラを設定.
            if (StringEquality.equalsNonNull(uxidTo, idBundle.getUxid())) {
                // Every matching position is collected in ascending order, so several cells
                // sharing one uxid are all returned.
                positions.add(position) ;
            }
        }
        // 結果を保持したhandlerを返す.
        return ArrayConverter.toIntArray(positions);
    }
}
