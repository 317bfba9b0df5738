package screen;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.ContactPage;
import app.base.ParamMap;
import app.base.TaskQueuePage;
import app.block.list.ListDelegateBase;
import app.net.api.BlockApi;
import app.net.api.CallbackHelper;
import app.net.api.MuteApi;
import app.util.HandlerPost;

import net.selnedor.app.block.list.BlockListView;
import net.selnedor.app.common.SwipeRefreshLayoutEX;
import net.selnedor.app.mute.MuteActivity;

/**
 * The block screen, also shown as the mute screen by MuteActivity: the list loads itself, and
 * unblocking a row removes the user from the block list, or from the mute list on the mute
 * screen, then drops the row.
 */
public abstract class BaseActivity extends ContactPage
	implements ListDelegateBase.ListDelegateCallback, SwipeRefreshLayout.OnRefreshListener
{
	protected BlockListView blockList = null;
	protected SwipeRefreshLayoutEX refreshLayout = null;

	@Override
	public void onBindItem(ParamMap param)
	{
	}

	@Override
	public void onItemClick(ParamMap param)
	{
	}

	/**
	 * Only the current count decides whether "block_nouser" is visible.
	 */
	@Override
	public void onItemUpdated(int position, ParamMap item)
	{
		setVisibleByName("block_nouser", blockList.getCount() == 0);
	}

	@Override
	public void onEmptyChanged(boolean empty)
	{
	}

	/**
	 * On failure the row stays and the reason is shown.
	 */
	@Override
	public void onUnblock(final ParamMap item)
	{
		CallbackHelper.ResultCallback callback = new CallbackHelper.ResultCallback()
		{
			@Override
			public void onResult(boolean success, ParamMap result)
			{
				if (!success)
				{
					showToastIfNotBlank(result.getString("reason"));
					return;
				}
				blockList.removeCell(item);
				onItemUpdated(0, result);
			}

			@Override
			public void onData(ParamMap data)
			{
			}
		};
		if (this instanceof MuteActivity)
			MuteApi.removeMute(item.getMode(), item.getFriend(), item.getUxid(), callback);
		else
			BlockApi.removeBlock(item.getMode(), item.getFriend(), item.getUxid(), callback);
	}

	@Override
	public void onRefresh()
	{
		blockList.doLoad();
		// The spinner is hidden after a fixed 1000 ms, whether or not the load has finished.
		HandlerPost.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				refreshLayout.setRefreshing(false);
			}
		}, 1000L);
	}

	@Override
	protected void onCreate(Bundle state)
	{
		super.onCreate(state);
		setContentViewByName("block");
		bindCloseButton("block_back");
		// The list starts its first load itself when the layout inflates it.
		blockList = (BlockListView) findViewByName("block_list");
		blockList.setCallback(this);
		refreshLayout = (SwipeRefreshLayoutEX) findViewByName("block_refresh");
		refreshLayout.setOnRefreshListener(this);

		final ViewGroup adContainer = (ViewGroup) findViewByName("block_ad");
		// Trigger 1 shows the i-mobile banner and 3 the Zucks banner, as on the other list screens.
		AdOrderFetcher.fetchAdOrder("bnr_banner", new TaskQueuePage.IdMatcher()
		{
			@Override
			public boolean showBannerOfType(int trigger)
			{
				if (trigger == 1)
					return BannerAds.showImobileBanner(BaseActivity.this, "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_SPOT_ID", adContainer);
				if (trigger == 3)
					return BannerAds.showZucksBanner(BaseActivity.this, "YOUR_ZUCKS_FRAME_ID", adContainer);
				return false;
			}
		});
	}
}
