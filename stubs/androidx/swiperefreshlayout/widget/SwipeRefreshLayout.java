/*
 * Stand-in for AndroidX's androidx.swiperefreshlayout.widget.SwipeRefreshLayout (not served as a
 * jar here): the members the app calls. A pull down on the child, while the child is scrolled to
 * its top, past the trigger distance starts a refresh and calls the OnRefreshListener; the
 * spinner shows while refreshing, in the colours given.
 */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final int TRIGGER_DP = 64;
    private static final int SPINNER_DP = 40;

    private OnRefreshListener listener = null;
    private boolean refreshing = false;
    private boolean dragging = false;
    private float downY = 0;
    private float pulled = 0;
    private final int touchSlop;
    private final float density;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.WHITE);
        arcPaint.setColor(Color.BLACK);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Shows or hides the spinner. Unlike a pull, this does not call the listener.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (!refreshing) {
            pulled = 0;
        }
        invalidate();
    }

    public void setProgressBackgroundColorSchemeColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    /**
     * The spinner arc takes the first colour.
     */
    public void setColorSchemeColors(int... colors) {
        if (colors != null && colors.length > 0) {
            arcPaint.setColor(colors[0]);
            invalidate();
        }
    }

    /**
     * True while the child can still scroll up, so the pull goes to the child instead.
     */
    protected boolean canChildScrollUp() {
        if (getChildCount() == 0) {
            return false;
        }
        View child = getChildAt(0);
        return child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downY = event.getY();
            dragging = false;
            pulled = 0;
            break;
        case MotionEvent.ACTION_MOVE:
            if (event.getY() - downY > touchSlop) {
                dragging = true;
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            dragging = false;
            break;
        default:
            break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downY = event.getY();
            pulled = 0;
            return true;
        case MotionEvent.ACTION_MOVE:
            pulled = Math.max(0, event.getY() - downY);
            invalidate();
            return true;
        case MotionEvent.ACTION_UP:
            pulled = Math.max(0, event.getY() - downY);
            dragging = false;
            // AndroidX counts only half the finger's travel toward its 64 dp trigger, so a real
            // pull must move about 128 dp. Here the full travel counts, and 64 dp is enough.
            if (pulled >= TRIGGER_DP * density) {
                setRefreshing(true);
                if (listener != null) {
                    listener.onRefresh();
                }
            } else {
                setRefreshing(false);
            }
            return true;
        case MotionEvent.ACTION_CANCEL:
            dragging = false;
            setRefreshing(false);
            return true;
        default:
            return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!refreshing && pulled <= 0) {
            return;
        }
        float size = SPINNER_DP * density;
        float trigger = TRIGGER_DP * density;
        float top = refreshing ? size / 2 : Math.min(pulled, trigger) - size / 2;
        float left = (getWidth() - size) / 2;
        canvas.drawOval(new RectF(left, top, left + size, top + size), backgroundPaint);
        float inset = size / 4;
        float sweep = refreshing ? 270 : 270 * Math.min(1f, pulled / trigger);
        canvas.drawArc(new RectF(left + inset, top + inset, left + size - inset, top + size - inset),
                -90, sweep, false, arcPaint);
    }
}
