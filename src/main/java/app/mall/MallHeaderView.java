package app.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

/**
 * Mall tab header, inflated from "mall_header". Its search button asks the listener to open the
 * search panel.
 */
public abstract class MallHeaderView extends ViewHelperActivity {

    public interface Listener {
        void openMallSearch();
    }

    protected Listener listener = null;

    public MallHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewInflater.inflateByNameInto("mall_header", this);

        setOnClick("header_search", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openMallSearch();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Null turns the button off.
     */
    public boolean setListener(Listener listener) {
        this.listener = listener;
        return true;
    }
}
