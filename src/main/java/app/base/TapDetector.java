/*
 * Detects a long press. ACTION_DOWN schedules longPressTask on the main looper after delayMs,
 * small moves keep it pending, and a larger move, up or any other action cancels it. When it fires
 * it runs the callback from the latest handleTouch call.
 */
package app.base;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import app.util.DisplayUtil;
import app.util.Logger2;

@SuppressWarnings("unused")
public class TapDetector {
    protected float downX = 0.0f, downY = 0.0f;
    protected float allowPx = 0.0f;
    protected int delayMs = 1000, lastAction = MotionEvent.ACTION_CANCEL;
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected Runnable callback = null;

    public TapDetector() {
        allowPx = DisplayUtil.toPx(10.0f); // 运动范围
        Logger2.log(this, "OnTouchClick", "allow px is '%f'.", allowPx);
    }

    public boolean handleTouch(MotionEvent event, Runnable run_callback) {
        // Replaced on every event, so longPressTask runs whichever callback was passed last.
        callback = run_callback;
        onTouchDelayed(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX(); downY = event.getRawY();
        }

        lastAction = event.getAction();
        // Always false, so this detector never marks the event consumed.
        return false;
    }

    protected boolean onTouchDelayed(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Posting to the main looper runs the callback on the UI thread 1000 ms after the
            // down.
            handler.postDelayed(longPressTask, delayMs);
            return true;
        }

        boolean action_moved = event.getAction() == MotionEvent.ACTION_MOVE;
        // 计算触摸点运动范围
        if (action_moved) {
            float moveX = event.getRawX() - downX;
            float moveY = event.getRawY() - downY;
            // Moves under allowPx on both axes, measured from the down point, leave the task
            // scheduled.
            if (Math.abs(moveX) < allowPx && Math.abs(moveY) < allowPx) { return true; }
        }

        handler.removeCallbacks(longPressTask);
        return false;
    }

    protected Runnable longPressTask = new Runnable() {
        @Override
        public void run() {
            callback.run();
        }
    };
}
