/*
 * Detects the soft keyboard by measuring layouts: a global layout listener compares the root view
 * height with the visible window frame and calls the listener only when the shown or hidden state
 * flips.
 */
package app.base;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

@SuppressWarnings("unused")
public abstract class KeyboardWatcher {
    // 键盘显示监听器
    public interface KeyboardListener {
        void onVisibilityChanged(boolean visible);
    }

    // 监听键盘显示与隐藏
    public static boolean watchKeyboard(final View its_view, final KeyboardListener listener) {
        ViewTreeObserver held_observer = its_view.getViewTreeObserver();
        held_observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Threshold totals 148 dp and is converted to px on each layout pass.
            final int minDp = 100, thresholdDp = minDp + 48;
            final Rect visibleFrame = new Rect();
            // Starts false, so a hidden keyboard at the first layout produces no call.
            private boolean wasVisible;

            @Override
            public void onGlobalLayout() {
                int px_threshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thresholdDp, its_view.getResources().getDisplayMetrics());
                its_view.getWindowVisibleDisplayFrame(visibleFrame);
                View its_root = its_view.getRootView();
                // Example: a 2000 px root with a 1200 px visible frame gives a gap of 800; at
                // density 3 the threshold is 444 px, so the keyboard counts as shown.
                int n_gap = its_root.getHeight() - (visibleFrame.bottom - visibleFrame.top);
                boolean visible = n_gap >= px_threshold;
                if (visible == wasVisible) { return; }
                wasVisible = visible;
                listener.onVisibilityChanged(visible);
            }
        });

        return true;
    }
}
