/*
 * Turns touch events into left or right swipe decisions and animates a view to a page. Each
 * direction check stores the down x and, on up or cancel, compares horizontal travel with
 * swipeThreshold; slideTo translates the view and then lays it out at the page offset.
 */
package app.base;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.util.DisplayUtil;
import app.util.Logger2;

// 手势滑页支持
@SuppressWarnings("unused")
public class SwipePager extends PageSwipeBase {
    /**
     * Shared by both checks, so feeding the same ACTION_DOWN to either records the same start.
     */
    protected float startX = 0.0f;

    public SwipePager() {
        // The swipe threshold is 10dp, in px.
        swipeThreshold = DisplayUtil.toPx(10.0f); // 运动范围
        Logger2.log(this, "OnTouchSlide", "allow px is '%f'.", swipeThreshold);
    }

    // 判断向左滑动
    public boolean isSwipeLeft(MotionEvent its_event, View its_view) {
        if (its_event.getAction() == MotionEvent.ACTION_DOWN) { startX = its_event.getRawX(); return false; }
        if (its_event.getAction() != MotionEvent.ACTION_UP && its_event.getAction() != MotionEvent.ACTION_CANCEL) { return false; }
        // With a 30 px threshold, moving from x 500 to 460 gives -40, a left swipe; -20 is not.
        float moveX = its_event.getRawX() - startX; return moveX < -swipeThreshold;
    }

    // 判断向右滑动
    public boolean isSwipeRight(MotionEvent its_event, View its_view) {
        if (its_event.getAction() == MotionEvent.ACTION_DOWN) { startX = its_event.getRawX(); return false; }
        if (its_event.getAction() != MotionEvent.ACTION_UP && its_event.getAction() != MotionEvent.ACTION_CANCEL) { return false; }
        float moveX = its_event.getRawX() - startX; return moveX > swipeThreshold;
    }

    // 滑动到指定页面
    public boolean slideTo(final View its_view, final int n_page, final Runnable end_callback) {
        // Page 2 with width 1080 targets left -2160; the animation covers the difference from the
        // current left.
        final int offset = -n_page * page;
        Animation this_animation = new TranslateAnimation(0, offset - its_view.getLeft(), 0, 0);
        // Fill-after holds the view at the end position until onAnimationEnd lays it out there for
        // real.
        this_animation.setDuration(250L); this_animation.setFillAfter(true);
        this_animation.setAnimationListener(new Animation.AnimationListener() {
            // 动画重复
            @Override
            public void onAnimationRepeat(Animation animation) {}

            // 动画开始
            @Override
            public void onAnimationStart(Animation animation) {}

            // 动画结束
            @Override
            public void onAnimationEnd(Animation animation) {
                its_view.layout(offset, 0, offset + its_view.getWidth(), its_view.getHeight());
                // end_callback is run without a check, so callers must pass a non-null one.
                its_view.clearAnimation(); end_callback.run();
            }
        }); its_view.startAnimation(this_animation);
        return true;
    }
}
