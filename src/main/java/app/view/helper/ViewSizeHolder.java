/*
 * Pairs a view with a fixed flag and a stored size. measure must run before computeHeight, which
 * reads measured heights. The stored size is separate and changes only through setSize.
 */
package app.view.helper;

import android.view.View;
import android.widget.ScrollView;

public class ViewSizeHolder {

    private View view;
    private boolean fixed;
    private int width;
    private int height;

    public ViewSizeHolder(View view, boolean fixed) {
        this.view = view;
        this.fixed = fixed;
    }

    public boolean isFixed() {
        return fixed;
    }

    public View getView() {
        return view;
    }

    public void measure(int maxWidth, int maxHeight) {
        ViewMeasureHelper.measureUnspecified(view, maxWidth, maxHeight);
    }

    /**
     * Returns 0 for a GONE view. For a ScrollView it returns its first child's full height plus
     * padding: top 8, content 500, bottom 8 gives 516. A ScrollView must have a child here.
     */
    public int computeHeight() {
        // ScrollView は子の高さとパディングから求める
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            int height = scrollView.getChildAt(0).getMeasuredHeight();
            return
                    scrollView.getPaddingTop()
                            + height
                            + scrollView.getPaddingBottom();
        }
        return view.getMeasuredHeight();
    }

    public void setSize(int width, int height) {
        // サイズを確定させる
        this.width = width;
        this.height = height;
    }

    /**
     * Returns the value stored by setSize, 0 until it is called, not the value from computeHeight.
     */
    public int getHeight() {
        return height;
    }

}
