/*
 * Builds the request maps for thread fetches, and each one carries "uxid". The next and previous
 * requests also carry action "next" or "prev" and the id of the last or first stored item, which
 * is -1 when nothing is stored. This view must be a ThreadListView for those casts to succeed.
 */
package net.selnedor.app.thread.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.BaseEditText;

public abstract class ThreadListParamsView extends BaseEditText {

	public ThreadListParamsView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	protected ParamMap getParams() {
		final ParamMap result = new ParamMap();
		result.putString("uxid", getUxid());
		return (result);
	}

	protected ParamMap getParamsNext() {
		final ParamMap result = new ParamMap();
		result.putString("uxid", getUxid());
		result.putLong("id", ((ThreadListView) this).getLast());
		result.putString("action", "next");
		return (result);
	}

	protected ParamMap getParamsPrev() {
		final ParamMap result = new ParamMap();
		result.putString("uxid", getUxid());
		result.putLong("id", ((ThreadListView) this).getFirst());
		result.putString("action", "prev");
		return (result);
	}
}
