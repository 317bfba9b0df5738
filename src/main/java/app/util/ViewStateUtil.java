package app.util;

import android.view.View;

public abstract class ViewStateUtil extends WebViewUtil {
	/**
	 * get view's height
	 *
	 * @param view
	 * @return
	 */
	public static int getHeight(View view) {
		// A null view gives 0, which is also what a real view reports before layout.
		if (view == null) {
			Logger2.warn(ViewUtils.class, "getHeight", "view is null.");
			return 0;
		}
		return view.getHeight();
	}

	/**
	 * get visibility
	 *
	 * @param view
	 * @return
	 */
	public static int getVisibility(View view) {
		// A null view counts as GONE, so callers treat it as absent.
		if (view == null) {
			return View.GONE;
		}
		return view.getVisibility();
	}

	/**
	 * get width
	 *
	 * @param view
	 * @return
	 */
	public static int getWidth(View view) {
		if (view == null) {
			Logger2.warn(ViewUtils.class, "getWidth", "view is null.");
			return 0;
		}
		return view.getWidth();
	}

	/**
	 * whether view is visible
	 *
	 * @return
	 */
	public static boolean isVisible(View view) {
		if (view == null) {
			return false;
		}
		// INVISIBLE and GONE both count as not visible; the parents' visibility is not checked.
		if (view.getVisibility() == View.VISIBLE) {
			return true;
		}
		return false;
	}

	/**
	 * request focus
	 *
	 * @param view
	 * @return
	 */
	public static boolean requestFocus(View view) {
		if (view == null) {
			return false;
		}
		// True means the view was present, not that it gained focus; the result of requestFocus is
		// ignored.
		view.requestFocus();
		return true;
	}

	/**
	 * set enabled
	 *
	 * @param view
	 * @param b
	 * @return
	 */
	public static boolean setEnabled(View view, boolean b) {
		if (view == null) {
			Logger2.warn(ViewUtils.class, "setEnabled", "view is null.");
			return false;
		}
		view.setEnabled(b);
		return true;
	}

	/**
	 * set focus
	 *
	 * @param view
	 * @param b
	 * @return
	 */
	public static boolean setFocusable(View view, boolean b) {
		if (view == null) {
			Logger2.warn(ViewUtils.class, "setFocusable", "view is null.");
			return false;
		}
		view.setFocusable(b);
		return true;
	}

	/**
	 * set focus in touch
	 *
	 * @param view
	 * @param b
	 * @return
	 */
	public static boolean setFocusableInTouchMode(View view, boolean b) {
		if (view == null) {
			Logger2.warn(ViewUtils.class, "setFocusableInTouchMode", "view is null.");
			return false;
		}
		view.setFocusableInTouchMode(b);
		return true;
	}
}
