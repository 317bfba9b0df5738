package app.pic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ViewHelperActivity;
import app.piclist.PicListView;
import app.util.ViewInflater;

import net.selnedor.app.common.SwipeRefreshLayoutEX;

/**
 * Picture list of the member tab: inflates "member_pic", which holds pic_refresh around pic_list
 * and the empty view pic_nouser. A pull reloads the list.
 */
public abstract class PicLinearLayout extends ViewHelperActivity implements SwipeRefreshLayout.OnRefreshListener {

	public PicLinearLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
		ViewInflater.inflateByNameInto("member_pic", this);

		this.refreshLayout = (SwipeRefreshLayoutEX) findView("pic_refresh");
		this.refreshLayout.setOnRefreshListener(this);
	}

	@Override
	public void onRefresh() {
		((PicListView) findView("pic_list")).requestMore();
		stopRefreshing();
	}
}
