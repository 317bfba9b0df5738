/*
 * Abstract list view layer that adds one hook, createView, which subclasses implement to build a
 * cell view from a ParamMap of row data. The update path in UpdatableCellView calls it to build
 * the replacement view for a row.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.ParamMap;

/**
 * アダプタとcellを構成可能なbasic view.
 */
abstract public class CellFactoryView extends LoadMoreListView
{
    public CellFactoryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
    }

    // ----------------------------------------------------------------
    // public abstract method.
    // ----------------------------------------------------------------

    /**
     * リストに追加するデータを生成する.
     *
     * <p>指定された属性のデータを生成する.</p>
     *
     * @param dataMap リスト上に表示するデータを保持したMap
     * @return 生成されたcell view
     */
    abstract public View createView(final ParamMap dataMap) ;
}
