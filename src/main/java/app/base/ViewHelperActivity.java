/*
 * Wraps common view operations so callers can address views by name. Each method finds the view
 * with findView, hands it to a small utility that does the work, and returns that utility's
 * result.
 */
package app.base;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import app.util.ImageUtils;
import app.util.ListenerUtils;
import app.util.TextViewUtil;
import app.util.ViewStateUtil;
import net.selnedor.app.common.view.OptionListView;

public abstract class ViewHelperActivity extends SwipeRefreshActivity {

    public ViewHelperActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean requestFocusByName(final String name) {
        return ViewStateUtil.requestFocus(findView(name));
    }

    protected boolean setImageByName(final String name, final String drawableName) {
        return ImageUtils.setImageByName(findView(name), drawableName);
    }

    /**
     * Only an OptionListView can take an option listener; any other view, or no view found,
     * returns false without binding anything.
     */
    protected boolean setViewListener(final String name,
            final OptionListView.OptionSelectListener listener) {
        View view = findView(name);
        if (!(view instanceof OptionListView)) {
            return false;
        }
        ((OptionListView)view).setOptionSelectListener(listener);
        return true;
    }

    /**
     * Focus, key and text-watcher bindings all go through ListenerUtils, which receives the
     * looked-up view.
     */
    protected boolean setFocusListener(final String name,
            final View.OnFocusChangeListener listener) {
        return ListenerUtils.bindFocusListener(
                findView(name), listener);
    }

    protected boolean setKeyListener(final String name,
            final View.OnKeyListener listener) {
        return ListenerUtils.bindKeyListener(
                findView(name), listener);
    }

    protected boolean setTextByName(final String name, final String text) {
        return TextViewUtil.setText(findView(name), text);
    }

    protected boolean setTextColorByName(final String name, final int color) {
        return TextViewUtil.setTextColor(findView(name), color);
    }

    protected boolean setInputFilters(final String name,
            final InputFilter[] filters) {
        return TextViewUtil.addFiltersTo(findView(name), filters);
    }

    protected boolean addTextWatcher(final String name,
            final TextWatcher watcher) {
        return ListenerUtils.bindTextWatcher(findView(name), watcher);
    }
}
