package app.base;

@SuppressWarnings("unused")
public abstract class PagerState {
    // 界面 Pager 状态
    protected int page = 0;
    /**
     * SwipePager and PageSwipeBase use page as a width in px, and 0 means it is unset. A swipe
     * must move further than swipeThreshold px.
     */
    protected float swipeThreshold = 0.0f;

    // 设置页面
    public boolean setPage(int n_page) {
        page = n_page; return true;
    }
}
