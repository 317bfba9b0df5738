package net.selnedor.app.common.view;

import app.base.ParamMap;
import app.base.TouchSwipeListener;
import app.base.ViewWrapperBase;
import net.selnedor.android.view.SelectableListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

/**
 * セルをクリック可能なbasic view.
 */
abstract public class ItemClickListView extends FlashView implements SelectableListView.ItemEventListener,
                                     TouchSwipeListener.SwipeCallback
{
    public ItemClickListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
        // Both click paths check isClickable() first. A swipe end is passed on as a click with a
        // null adapterView, position -1 and id -1L, so onItemClicked and onFirstFieldFocus must
        // not rely on those values. Long clicks return false and get default handling.
        this.setOnItemListener(this) ;
    }

    // ----------------------------------------------------------------
    // implementation of SelectableListView.ItemEventListener
    // ----------------------------------------------------------------

    /**
     * リスト上のセルクリック時の動作.
     *
     * @param adapterView 通知元リスト
     * @param itemView クリックされたview
     * @param itemPosition 選択された位置
     * @param itemId 選択されたItemId
     * @param paramMap セルのデータ
     */
    @Override
    public void onItemClicked(final AdapterView adapterView, final View itemView,
                              final int itemPosition, final long itemId, final app.util.ParamMap paramMap)
    {
        // 操作無効 -> 無効化.
        if (!this.isClickable()) return ;
        // リスト選択時の表示.
        flashView(itemView) ;

        // 対象Viewにフォーカス.
        onFirstFieldFocus(new ParamMap(paramMap)) ;
    }

    /**
     * リスト上のセルロングクリック時の動作.
     *
     * @param adapterView 通知元リスト
     * @param itemView クリックされたview
     * @param itemPosition 選択された位置
     * @param itemId 選択されたItemId
     * @param paramMap セルのデータ
     */
    @Override
    public boolean onItemLongClicked(final AdapterView adapterView, View itemView, int itemPosition, long itemId, final app.util.ParamMap paramMap)
    {
        // ロングクリックは未サポート.
        return false ;
    }

    // ----------------------------------------------------------------
    // swipe event listener.
    // ----------------------------------------------------------------

    /**
     * Swipe動作の開始処理.
     *
     * <p>再描画する.</p>
     */
    @Override
    public void onSwipeStart()
    {
        // Swipe start only redraws. Selection, flash and focus happen at swipe end, through the
        // same path as a tap.
        invalidate();
    }

    /**
     * Swipe動作の終了処理.
     *
     * @param swipedView Swipe対象のセルview
     */
    @Override
    public void onSwipeEnd(View swipedView)
    {
        // 操作無効 -> 無効化.
        if (!this.isClickable()) return ;

        // ここでは、クリック動作と等価とする.
        onItemClicked(null, swipedView, -1, -1L,
                ViewWrapperBase.wrapView(swipedView)) ;
    }
}
