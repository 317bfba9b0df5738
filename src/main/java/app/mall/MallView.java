package app.mall;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

import net.selnedor.app.common.SwipeRefreshLayoutEX;
import net.selnedor.app.mall.list.MallListView;
import net.selnedor.app.mall.search.MallSearchActionLayout;
import net.selnedor.app.mall.search.MallSearchLinearLayout;

/**
 * Mall tab: inflates "mall", which holds mall_refresh around mall_list, and the mall_search
 * panel. A pull reloads the list; a search sets the list's filters and reloads it.
 */
public abstract class MallView extends ViewHelperActivity implements SwipeRefreshLayout.OnRefreshListener {

    public interface Listener {
        void onMallRefresh();
    }

    protected Listener listener = null;

    public MallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewInflater.inflateByNameInto("mall", this);

        this.refreshLayout = (SwipeRefreshLayoutEX) findView("mall_refresh");
        this.refreshLayout.setOnRefreshListener(this);

        // The panel starts hidden; the header's search button shows it.
        MallSearchLinearLayout search = (MallSearchLinearLayout) findView("mall_search");
        search.hide();
        search.setListener(new MallSearchActionLayout.SearchListener() {
            @Override
            public void onSearch(String price, String sold, String address) {
                MallListView list = getListView();
                list.setPrice(price);
                list.setSold(sold);
                list.setAddress(address);
                list.requestMore();
            }
        });
    }

    protected MallListView getListView() {
        return (MallListView) findView("mall_list");
    }

    @Override
    public void onRefresh() {
        getListView().requestMore();
        stopRefreshing();
        notifyRefresh();
    }

    protected boolean notifyRefresh() {
        if (listener == null) return true;
        listener.onMallRefresh();
        return true;
    }

    /**
     * Replaces any earlier listener. Null stops the refresh events.
     */
    public boolean setListener(Listener listener) {
        this.listener = listener;
        return true;
    }
}
