package app.util;

import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Helpers for text views that log and return false when the view is null or of the wrong type.
 */
public abstract class TextViewUtil extends EditableUtils {
	/**
	 * add filters to edittext
	 *
	 * @param view
	 * @param arr
	 * @return
	 */
	public static boolean addFilters(EditText view, InputFilter[] arr) {
		if (view == null) {
			Logger2.warn(ViewUtils.class, "addFilters", "view is null.");
			return false;
		}
		// Existing filters are kept and come first; the new ones are appended after them.
		ArrayList<InputFilter> set = new ArrayList<InputFilter>();
		set.addAll(Arrays.asList(view.getFilters()));
		set.addAll(Arrays.asList(arr));
		view.setFilters(set.toArray(new InputFilter[]{}));
		return true;
	}

	/**
	 * get view text
	 *
	 * @param view
	 * @return
	 */
	public static String getText2(View view) {
		if (ViewTypes.isTextView(view)) {
			return ((TextView) view).getText().toString();
		} else if (ViewTypes.isEditText(view)) {
			return ((EditText) view).getText().toString();
		} else if (ViewTypes.isButton(view)) {
			return ((Button) view).getText().toString();
		}
		Logger2.warn(ViewUtils.class, "getText", "view is not instanceof TextView or EditText or Button.");
		// Other views give an empty string rather than null.
		return "";
	}

	/**
	 * set view hint text
	 *
	 * @param view
	 * @return
	 */
	public static boolean setHint(View view, String text) {
		// Only an EditText takes a hint; other views are logged and left unchanged.
		if (ViewTypes.isEditText(view)) {
			return setHint((EditText) view, text);
		} else {
			Logger2.warn(ViewUtils.class, "setHint", "view '%s' is not instanceof EditText.", view);
			return false;
		}
	}

	/**
	 * set view hint text
	 *
	 * @param view
	 * @param text
	 * @return
	 */
	public static boolean setHint(EditText view, String text) {
		if (view == null) {
			Logger2.warn(ViewUtils.class, "setHint", "view is null.");
			return false;
		}
		// A null hint is passed through unchanged, unlike the text setters below.
		view.setHint(text);
		return true;
	}

	/**
	 * set view text
	 *
	 * @param view
	 * @param text
	 * @return
	 */
	public static boolean setText(View view, String text) {
		// Each of the three setters below sets null text as an empty string.
		if (ViewTypes.isTextView(view)) {
			return setTextViewText((TextView) view, text);
		} else if (ViewTypes.isEditText(view)) {
			return setEditText((EditText) view, text);
		} else if (ViewTypes.isButton(view)) {
			return setButtonText((Button) view, text);
		} else {
			Logger2.warn(ViewUtils.class, "setText", "view '%s' is not instanceof TextView or EditText or Button.", view);
			return false;
		}
	}

	/**
	 * set button text
	 *
	 * @param view
	 * @param text
	 * @return
	 */
	public static boolean setButtonText(Button view, String text) {
		if (view == null) {
			Logger2.warn(ViewUtils.class, "setText", "view is null.");
			return false;
		}
		view.setText(text == null ? "" : text);
		return true;
	}

	/**
	 * set edit text
	 *
	 * @param view
	 * @param text
	 * @return
	 */
	public static boolean setEditText(EditText view, String text) {
		if (view == null) {
			Logger2.warn(ViewUtils.class, "setText", "view is null.");
			return false;
		}
		view.setText(text == null ? "" : text);
		return true;
	}

	/**
	 * set textview text
	 *
	 * @param view
	 * @param text
	 * @return
	 */
	public static boolean setTextViewText(TextView view, String text) {
		if (view == null) {
			Logger2.warn(ViewUtils.class, "setText", "view is null.");
			return false;
		}
		view.setText(text == null ? "" : text);
		return true;
	}

	/**
	 * set view text color
	 *
	 * @param view
	 * @param color
	 * @return
	 */
	public static boolean setTextColor(View view, int color) {
		// Only a TextView is accepted; other views are logged and left unchanged.
		if (!ViewTypes.isTextView(view)) {
			Logger2.warn(ViewUtils.class, "setTextColor", "view is not textview.");
			return false;
		}
		return setTextViewColor((TextView) view, color);
	}

	public static boolean setTextViewColor(TextView view, int color) {
		if (view == null) {
			Logger2.warn(ViewUtils.class, "setTextColor", "view is null.");
			return false;
		}
		view.setTextColor(color);
		return true;
	}

	/**
	 * add filter to edit text
	 *
	 * @param view
	 * @param arr
	 */
	public static boolean addFiltersTo(View view, InputFilter[] arr) {
		// Filters apply only to an EditText; other views are logged and left unchanged.
		if (ViewTypes.isEditText(view)) {
			return addFilters((EditText) view, arr);
		} else {
			Logger2.warn(ViewUtils.class, "addFilters", "view '%s' is not instanceof EditText.", view);
			return false;
		}
	}
}
