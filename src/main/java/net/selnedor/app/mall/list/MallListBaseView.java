/*
 * Translates list events into calls on one optional MallListListener. First-field focus becomes an
 * item click, last-field focus a load error, other field focus a list change, and range changes a
 * scroll report. Three dispatch methods carry favourite, report and delete taps from rows. Every
 * method returns false when no listener is set and true after forwarding, so the result tells
 * whether the event was delivered.
 */
package net.selnedor.app.mall.list;

import app.base.ContactPage;
import app.base.ParamMap;

import net.selnedor.app.common.view.SimpleListView;

import android.content.Context;
import android.util.AttributeSet;

public abstract class MallListBaseView extends MallParamsListBase
{
    public interface MallListListener
    {
        void onItemClick(SimpleListView view, ParamMap paramMap);
        void onMallLoadError(SimpleListView view, ParamMap paramMap);
        void onMallListChanged(SimpleListView view, int index, ParamMap paramMap);
        void onItemFavorite(SimpleListView view, ParamMap paramMap);
        void onItemReport(SimpleListView view, ParamMap paramMap);
        void onItemDelete(SimpleListView view, ParamMap paramMap);
        void onMallListScrolled(SimpleListView view, boolean atTop);
        /**
         * bindAdRect uses this context to show banners; without a listener no banner is shown.
         */
        ContactPage getAdContext();
    }

    /**
     * Null until setListener is called. Read by the dispatch methods and by the ad matcher in
     * MallAdCellBase.
     */
    protected MallListListener listener = null;

    public MallListBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected boolean onFirstFieldFocus(ParamMap paramMap)
    {
        MallListListener listener = this.listener;

        if (listener == null)
            return false;

        listener.onItemClick(this, paramMap);

        return true;
    }

    /**
     * Last-field focus is reported as a load error.
     */
    @Override
    protected boolean onLastFieldFocus(ParamMap paramMap)
    {
        MallListListener listener = this.listener;

        if (listener == null)
            return false;

        listener.onMallLoadError(this, paramMap);

        return true;
    }

    /**
     * position is forwarded unchanged as the index argument.
     */
    @Override
    protected boolean onFieldFocus(int position, ParamMap paramMap)
    {
        MallListListener listener = this.listener;

        if (listener == null)
            return false;

        listener.onMallListChanged(this, position, paramMap);

        return true;
    }

    /**
     * atTop is true only when startIndex is below 1. endIndex and count are not passed on.
     */
    @Override
    protected boolean onRangeChanged(int startIndex, int endIndex, int count)
    {
        MallListListener listener = this.listener;

        if (listener == null)
            return false;

        listener.onMallListScrolled(this, startIndex < 1);

        return true;
    }

    /**
     * Called from the delete taps wired in MallItemCellBase. The favourite and report variants
     * below are wired the same way.
     */
    protected boolean dispatchItemDelete(ParamMap paramMap)
    {
        MallListListener listener = this.listener;

        if (listener == null)
            return false;

        listener.onItemDelete(this, paramMap);

        return true;
    }

    protected boolean dispatchItemFavorite(ParamMap paramMap)
    {
        MallListListener listener = this.listener;

        if (listener == null)
            return false;

        listener.onItemFavorite(this, paramMap);

        return true;
    }

    protected boolean dispatchItemReport(ParamMap paramMap)
    {
        MallListListener listener = this.listener;

        if (listener == null)
            return false;

        listener.onItemReport(this, paramMap);

        return true;
    }

    /**
     * Setting null makes every later event return false. Always returns true.
     */
    public boolean setListener(MallListListener listener)
    {
        this.listener = listener;

        return true;
    }
}
