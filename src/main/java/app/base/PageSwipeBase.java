/*
 * Maps a view's left offset to the nearest page index; page 0 gives index 0.
 */
package app.base;

import android.view.View;

@SuppressWarnings("unused")
public abstract class PageSwipeBase extends PagerState {
    // 获取页面索引
    public int getPageIndex(View its_view) {
        if (page == 0) { return 0; }
        // Example: page 1080, left -1620 gives (1620+540)/1080 = 2.
        return (0 - its_view.getLeft() + page / 2) / page;
    }

    // 判断动画中
    public boolean isAnimating(View its_view) {
        return its_view.getAnimation() != null;
    }
}
