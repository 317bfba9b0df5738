/*
 * Recognises a click from a stream of touch events. handleTouch stores the raw down position and
 * the previous action, and isClick judges each ACTION_UP against that previous action.
 */
package app.base;

import android.view.MotionEvent;

import app.util.DisplayUtil;
import app.util.Logger2;

@SuppressWarnings("unused")
public class ClickDetector {
    protected float downX = 0.0f, downY = 0.0f;
    protected float allowPx = 0.0f;
    protected int maxDuration = 200, minDuration = 30, lastAction = MotionEvent.ACTION_CANCEL;

    public ClickDetector() {
        allowPx = DisplayUtil.toPx(10.0f); // 运动范围
        Logger2.log(this, "OnTouchClick", "allow px is '%f'.", allowPx);
    }

    public boolean handleTouch(MotionEvent event) {
        // On a click the method returns before lastAction is updated; the next ACTION_DOWN
        // overwrites it anyway.
        if (isClick(event)) { return true; }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX(); downY = event.getRawY();
        }

        lastAction = event.getAction(); return false;
    }

    /** 点击事件 */
    protected boolean isClick(MotionEvent event) {
        // A down followed directly by up is a click with no time or distance check.
        if (lastAction == MotionEvent.ACTION_DOWN && event.getAction() == MotionEvent.ACTION_UP) { return true; }
        if (lastAction == MotionEvent.ACTION_MOVE && event.getAction() == MotionEvent.ACTION_UP) {
            // 计算触摸点时间和运动范围
            long duration = event.getEventTime() - event.getDownTime();
            // With moves in between, the gesture must last strictly between 30 and 200 ms (150 ms
            // passes, 200 fails) and stay under allowPx on both axes.
            if (duration > minDuration && duration < maxDuration) {
                float moveX = event.getRawX() - downX, moveY = event.getRawY() - downY;
                if (Math.abs(moveX) < allowPx && Math.abs(moveY) < allowPx) { return true; }
            }
        }

        return false;
    }

    public boolean reset() {
        lastAction = MotionEvent.ACTION_CANCEL; return true;
    }
}
