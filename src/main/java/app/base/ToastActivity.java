/*
 * Shows a short in-window message by adding an inflated toast view to the content root. It fades
 * the message out over one second, 1.5 seconds after the latest show. Each show cancels the
 * pending hide and reschedules it, so quick successive messages keep the toast up. toastShowCount
 * lets a fade that ends after a newer show leave the view in place.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.util.AnimationConfig;
import app.util.AnimationHelper;
import app.util.RunnerQueue;
import app.util.RunnerScheduler;
import app.util.ScheduledTask;
import app.util.StringUtils;
import app.util.ViewInflater;

public abstract class ToastActivity extends RequestCodePage {

    protected View toastView = null;
    /**
     * Bumped on each show; compared with the value captured when a hide starts, to detect a show
     * during the fade.
     */
    private int toastShowCount = 0;
    protected ScheduledTask hideHandler = new ScheduledTask() {
        @Override
        public void onExecute() {
            hideToast();
        }
    };

    /**
     * Detaching the view only when it has a parent, then dropping the reference, makes the next
     * show inflate a fresh view.
     */
    protected boolean removeToastView() {
        if (toastView == null) {
            return true;
        }
        if (toastView.getParent() != null) {
            ViewGroup content = (ViewGroup)findViewById(android.R.id.content);
            content.removeView(toastView);
        }
        toastView = null;
        return true;
    }

    protected boolean hideToast() {
        AnimationHelper.clearAnimation(toastView);
        final int shownAtHide = toastShowCount;
        AnimationConfig.setDuration(1000);
        AnimationHelper.startFadeOutAnimationWithCallback(
                toastView, new AnimationHelper.AnimationCallback() {
                    @Override
                    public void onStart(View view, Animation animation) {
                        // Do nothing.
                    }
                    @Override
                    public void onRepeat(View view, Animation animation) {
                        // Do nothing.
                    }
                    @Override
                    public void onEnd(View view, Animation animation) {
                        // The view is detached and dropped only after the one-second fade ends,
                        // unless a newer message was shown meanwhile.
                        if (shownAtHide == toastShowCount) {
                            removeToastView();
                        }
                    }
                });
        return true;
    }

    protected boolean scheduleToastHide() {
        // Cancelling first keeps only one hide pending, timed from the latest show.
        RunnerQueue.cancelRunner(hideHandler);
        return RunnerScheduler.postTaskDelayed(hideHandler, 1500);
    }

    protected boolean showToast(final String message) {
        if (toastView == null) {
            // The view is reused across shows and inflated only when absent, such as after
            // removal.
            toastView = ViewInflater.inflateByName("toast");
        }
        if (toastView.getParent() == null) {
            ViewGroup content = (ViewGroup)findViewById(android.R.id.content);
            content.addView(toastView);
        }
        setTextByName("toast", message);
        toastShowCount++;
        // A fade still running from the last hide is stopped, so the new message shows in full.
        AnimationHelper.clearAnimation(toastView);
        return scheduleToastHide();
    }

    /**
     * Empty messages are skipped and still report success.
     */
    protected boolean showToastIfNotBlank(final String message) {
        return StringUtils.isEmpty(message) ?
                true: showToast(message);
    }
}
