package app.petalayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ViewHelperActivity;
import app.peta.PetaListView;
import app.util.ViewInflater;

import net.selnedor.app.common.SwipeRefreshLayoutEX;

/**
 * Member list of the member tab: inflates "member_peta", which holds peta_refresh around
 * peta_list and the empty view peta_nouser. A pull reloads the list.
 */
public abstract class PetaLinearLayout extends ViewHelperActivity implements SwipeRefreshLayout.OnRefreshListener {

	public PetaLinearLayout(Context context, AttributeSet attribute) {
		super(context, attribute);
		ViewInflater.inflateByNameInto("member_peta", this);

		this.refreshLayout = (SwipeRefreshLayoutEX) findView("peta_refresh");
		this.refreshLayout.setOnRefreshListener(this);
	}

	@Override
	public void onRefresh() {
		((PetaListView) findView("peta_list")).requestMore();
		stopRefreshing();
	}
}
