/*
 * Puts a full-screen progress overlay into the activity's content view. progressView exists only
 * while shown, the overlay swallows every touch, and the back key is consumed while it is visible.
 */
package app.base;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.StringFormatUtil;
import app.util.ViewInflater;
import app.util.ViewUtils;

@SuppressWarnings("unused")
public abstract class ProgressPage extends ToastActivity {
    // 进度框对象
    protected View progressView = null;

    // 展示进度框
    public boolean showProgress() {
        if (progressView == null) {
            progressView = ViewInflater.inflateByName("progress");
            progressView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consuming every touch keeps the views underneath from being tapped while
                    // loading.
                    return true;
                }
            });
        }

        // Calling showProgress again while visible neither inflates nor adds a second copy.
        if (progressView.getParent() == null) {
            ViewGroup its_content = (ViewGroup) findViewById(android.R.id.content);
            its_content.addView(progressView);
        }

        return true;
    }

    // 返回界面
    @Override
    public boolean isBackKeyConsumed() {
        if (isProgressShowing()) { return true; }
        return super.isBackKeyConsumed();
    }

    // 隐藏进度框
    public boolean hideProgress() {
        if (progressView == null) { return true; }
        if (progressView.getParent() != null) {
            ViewGroup its_content = (ViewGroup) findViewById(android.R.id.content);
            its_content.removeView(progressView);
        }

        // Dropping the view means the next show inflates a fresh one, so a background or text set
        // earlier is not kept.
        progressView = null; return true;
    }

    // 是否进度框显示中
    public boolean isProgressShowing() {
        return progressView != null && progressView.getParent() != null;
    }

    // 设置进度框背景
    public boolean setProgressBackground(int n_color) {
        if (!isProgressShowing()) { return false; }
        View its_background = ViewUtils.findViewByName(progressView, "progress_background");
        return ViewUtils.setBackgroundColor(its_background, n_color);
    }

    // 更新进度文本
    public boolean setProgressText(float n_progress) {
        // Searches the activity, not progressView directly, and returns false when no
        // progress_text view is found.
        TextView its_text = (TextView) findViewByName("progress_text");
        if (its_text == null) { return false; }
        // Progress is a fraction: 0.456 becomes (int) 45.6 = 45, truncated rather than rounded.
        int n_display = (int) (n_progress * 100.00f);
        String s_percent = StringFormatUtil.formatString("progress_text", n_display);
        its_text.setText(s_percent);
        return true;
    }
}
