/*
 * Fills the pack container with clickable pack items built from parameter maps. The container is
 * looked up only after the superclass constructors have inflated the layout. Each item carries its
 * pack map as its tag and starts its image download. On a click it highlights its pack and
 * notifies the listener, unless a load is running. replacePacks clears the list before it adds.
 */
package app.stamp;

import app.base.ParamMap;
import app.base.UuidBundle;
import app.base.ViewWrapperBase;
import app.util.EmptyUtils;
import app.util.ViewInflater;
import app.util.ViewUtils;
import net.selnedor.app.common.view.ChatStampView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PackPanel extends PackListView {
	public PackPanel(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.container = (LinearLayout) findView("msg_pon_pack");
	}

	protected boolean addPack(ParamMap pack) {
		// An empty map adds nothing and returns false.
		if (EmptyUtils.isEmptyMap(pack))
			return false;

		// 增加一个项目在列表中
		View packItem = createPackItem(pack);
		container.addView(packItem);

		return true;
	}

	protected boolean addPacks(ParamMap[] packs) {
		if (EmptyUtils.isEmptyMapArray(packs))
			return false;

		// Empty entries inside the array are skipped by addPack.
		for (ParamMap pack : packs)
			addPack(pack);

		return true;
	}

	protected View createPackItem(ParamMap pack) {
		View packItem = ViewInflater.inflateByName("msg_pon_pack_item");
		packItem.setTag(pack);
		packItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isLoading())
					return;

				UuidBundle info = ViewWrapperBase.wrapView(v);
				if (EmptyUtils.isEmptyMap(info))
					return;

				// 获取这个贴图内置的数据
				String pack = info.getString("pack");

				// 选择当前被点击到的项
				highlightPack(pack);

				// 通知所选的包
				notifyPack(pack);
			}
		});

		ChatStampView packImage = (ChatStampView) ViewUtils.findViewByName(packItem, "msg_pon_pack_item_image");

		packImage.downloadImage(pack.getString("url"));

		return packItem;
	}

	public boolean hasPacks() {
		int N = container.getChildCount();
		return N > 0;
	}

	/**
	 * Clearing happens first, so an empty array leaves the list empty and returns false.
	 */
	protected boolean replacePacks(ParamMap[] packs) {
		//   - 移除所有项目
		container.removeAllViews();

		//   - 添加获得的所有项目到容器中
		return addPacks(packs);
	}
}
