/*
 * Forwards video playback events to one optional listener. Each notify method does nothing when no
 * listener is set and returns true either way. VideoViewBase calls these methods from its media
 * player callbacks and playback overrides.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

public abstract class VideoEventView extends StateFlagView {
    /**
     * A single listener; setting a new one replaces the old one.
     */
    protected VideoEventListener listener = null;
    

    public VideoEventView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    /**
     * Called from the completion callback once a completion passes the busy guard.
     */
    protected boolean notifyCompleted() {
        if (null == this.listener) {
            return true;
        }

        this.listener.onVideoCompleted();
        return true;
    }

    /**
     * Called from the error callback before the cached video file is deleted.
     */
    protected boolean notifyError() {
        if (null == this.listener) {
            return true;
        }

        this.listener.onVideoError();
        return true;
    }

    protected boolean notifyLoading() {
        if (null == this.listener) {
            return true;
        }

        this.listener.onVideoLoading();
        return true;
    }

    protected boolean notifyPaused() {
        if (null == this.listener) {
            return true;
        }

        this.listener.onVideoPaused();
        return true;
    }

    protected boolean notifyPrepared() {
        if (null == this.listener) {
            return true;
        }

        this.listener.onVideoPrepared();
        return true;
    }

    protected boolean notifyStarted() {
        if (null == this.listener) {
            return true;
        }

        this.listener.onVideoStarted();
        return true;
    }

    public boolean setVideoEventListener(VideoEventListener listener) {
        this.listener = listener;
        return true;
    }

    /**
     * Callbacks for the playback stages: completed, paused, loading, prepared, started and error.
     */
    public interface VideoEventListener {
        void onVideoCompleted();

        void onVideoPaused();

        void onVideoLoading();

        void onVideoPrepared();

        void onVideoStarted();

        void onVideoError();
    }

}
