/*
 * Gives LinearLayout subclasses access to child views by a string name: ViewUtils.findViewByName
 * looks up the view, and each read or write goes to a helper utility whose return value is passed
 * back unchanged.
 */
package ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.util.ListenerUtils;
import app.util.TextViewUtil;
import app.util.ViewStateUtil;
import app.util.ViewUtils;

public abstract class FindViewLinearLayout extends LinearLayout {

	public FindViewLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Every other method goes through this lookup. What happens for an unknown name therefore
	 * depends on the helper that receives the result.
	 */
	protected View findView(String name) {
		return ViewUtils.findViewByName(this, name);
	}

	protected String getText2(String name) {
		// The text is read through TextViewUtil.getText2 from the view the name resolves to.
		return TextViewUtil.getText2(this.findView(name));
	}

	protected int getVisibilityByName(String name) {
		return ViewStateUtil.getVisibility(this.findView(name));
	}

	/**
	 * Passes value to ViewStateUtil.setEnabled for the named view and returns that call's result.
	 * setFocusableByName and setFocusableInTouchModeByName do the same with setFocusable and
	 * setFocusableInTouchMode.
	 */
	protected boolean setEnabledByName(String name, boolean value) {
		return (ViewStateUtil.setEnabled(this.findView(name), value));
	}

	protected boolean setFocusableByName(String name, boolean value) {
		return (ViewStateUtil.setFocusable(this.findView(name), value));
	}

	protected boolean setFocusableInTouchModeByName(String name, boolean value) {
		return (ViewStateUtil.setFocusableInTouchMode(this.findView(name), value));
	}

	protected boolean setOnClick(String name, View.OnClickListener listener) {
		// Returns whatever ListenerUtils.bindClickListener reports for the resolved view.
		return ListenerUtils.bindClickListener(this.findView(name), listener);
	}

	protected boolean setVisibilityByName(String name, int value) {
		// Takes a raw visibility value, while setVisibleByName takes a boolean. Both return the
		// ViewUtils result.
		return (ViewUtils.setVisibility(this.findView(name), value));
	}

	protected boolean setVisibleByName(String name, boolean value) {
		return (ViewUtils.setVisible(this.findView(name), value));
	}
}
