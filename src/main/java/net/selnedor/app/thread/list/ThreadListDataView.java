/*
 * Keeps the items list of thread maps in step with the rows on screen. Each path stores a server
 * page in reverse of the order it arrived. appendItems and replaceItems reverse the page first,
 * and prependItems inserts each map at index 0, which reverses it too. getFirst and getLast supply
 * the boundary ids that the page requests send.
 */
package net.selnedor.app.thread.list;

import app.base.ArrayUtils;
import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import app.util.EmptyUtils;

public abstract class ThreadListDataView extends ThreadListCallbackView {

	protected ArrayList items = new ArrayList();

	public ThreadListDataView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	protected boolean appendItems(final ParamMap[] array) {
		if (EmptyUtils.isEmptyMapArray(array))
			return false;
		// Example: a page [a, b, c] is stored as c, b, a, the same order that prependItems and
		// replaceItems produce.
		final ParamMap[] array2 = ArrayUtils.reverse(array);
		for (int i = 0; i < array2.length; ++i) {
			items.add(array2[i]);
			((ThreadListView) this).appendItem(array2[i]);
		}
		// Scrolls so that the newest appended row, the last one, is showing.
		setSelectionFromTop(getCount() - 1, 0);
		return true;
	}

	/**
	 * Returns -1 when the list is empty or its first map is empty; that -1 is then sent as the
	 * "prev" request's id.
	 */
	protected long getFirst() {
		if (EmptyUtils.isEmptyList(items))
			return -1;
		final ParamMap params = (ParamMap) items.get(0);
		if (EmptyUtils.isEmptyMap(params))
			return -1;
		return params.getId();
	}

	protected long getLast() {
		if (EmptyUtils.isEmptyList(this.items))
			return -1;
		final ParamMap params = (ParamMap) items.get(items.size() - 1);
		if (EmptyUtils.isEmptyMap(params))
			return -1;
		return params.getId();
	}

	protected boolean replaceItems(ParamMap[] array) {
		if (EmptyUtils.isEmptyMapArray(array))
			return false;
		items.clear();
		array = ArrayUtils.reverse(array);
		for (int i = 0; i < array.length; ++i) {
			items.add(array[i]);
		}
		// Only items changes in the loop above; the rows are rebuilt together by updateItems
		// rather than one at a time.
		updateItems();
		setSelectionFromTop(getCount() - 1, 0);
		return true;
	}

	protected boolean prependItems(final ParamMap[] array) {
		if (EmptyUtils.isEmptyMapArray(array))
			return false;
		for (int i = 0; i < array.length; ++i) {
			items.add(0, (Object) array[i]);
			((ThreadListView) this).insertParams(0, array[i]);
		}
		// Keeps the row that was first before the prepend at the top. Example: after 3 rows are
		// prepended, it sits at index 3.
		setSelectionFromTop(array.length, 0);
		return true;
	}

}
