/*
 * Looks up, selects and highlights pack items in the container by the pack id held in each item's
 * wrapped bundle. Selecting highlights the item that is found and then notifies the listener.
 * Lookups by id scan the children in order, so the first match wins.
 */
package app.stamp;

import app.base.UuidBundle;
import app.base.ViewWrapperBase;
import app.util.ColorResources;
import app.util.EmptyUtils;
import app.util.StringEquality;
import app.util.ViewGroupUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class PackListView extends StampPanel {
	public PackListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// index of the item holding the pack, 0 if none
	protected int indexOfPack(String packId) {
		int N = container.getChildCount();
		for (int i = 0; i < N; i++) {
			View child = container.getChildAt(i);
			UuidBundle info = ViewWrapperBase.wrapView(child);

			// Children without bundle data are skipped rather than matched.
			if (EmptyUtils.isEmptyMap(info))
				continue;

			String pId = info.getString("pack");

			if (StringEquality.equalsNonNull(packId, pId))
				return i;
		}

		return 0;
	}

	protected String packAt(int index) {
		int N = container.getChildCount();
		// An index outside 0..N-1 gives null, e.g. index 3 with 3 children.
		if (index < 0 || index > N - 1)
			return null;

		View child = container.getChildAt(index);
		UuidBundle bundle = ViewWrapperBase.wrapView(child);
		if (EmptyUtils.isEmptyMap(bundle))
			return null;

		return bundle.getString("pack");
	}

	public boolean selectIndex(int index) {
		String packId = packAt(index);

		// 将选择了的条目设为高亮的
		highlightPack(packId);

		// The listener is told even when packAt returned null for an out-of-range index.
		notifyPack(packId);

		return true;
	}

	public boolean selectPack(String packId) {
		return selectIndex(indexOfPack(packId));
	}

	protected boolean highlightIndex(int index) {
		// 取消其他在容器中的选择
		View[] children = ViewGroupUtils.getChildren(container);

		// Every child is cleared first, so an out-of-range index leaves nothing highlighted and
		// returns false.
		for (View child : children)
			child.setBackgroundColor(ColorResources.getColor2("transparent"));

		int N = container.getChildCount();
		if (index < 0 || index > N - 1)
			return false;

		View currentItem = container.getChildAt(index);
		currentItem.setBackgroundColor(ColorResources.getColor2("rose"));

		return true;
	}

	public boolean highlightPack(String packId) {
		return highlightIndex(indexOfPack(packId));
	}
}
