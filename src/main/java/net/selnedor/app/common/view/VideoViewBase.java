/*
 * Connects the media player's error, prepared and completion callbacks to state flags and listener
 * events, and adds events to pause and start. The flags act as guards: locked blocks repeated
 * error handling, the enabled flag blocks repeated prepare handling, and busy blocks repeated
 * completion handling until start or seekTo clears it.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import app.base.CacheCleaner;
import app.util.HandlerPost;
import app.util.Logger2;

public abstract class VideoViewBase extends VideoEventView {
    
    public VideoViewBase(Context context, AttributeSet atr) {
        super(context, atr);
        
        // The listeners are installed once, from the constructor.
        setupListeners();
    }
    
    protected boolean setupListeners() {
        this.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // An error while locked is swallowed. The first error hides, disables and locks
                // the view, so later errors are ignored until a prepare unlocks it. Returning true
                // tells MediaPlayer that the error was handled.
                if (isLocked()) {
                    return true;
                }

                mediaPlayer = mp;
                setVisibleFlag(false);
                setEnabledFlag(false);
                setLocked(true);

                notifyError();
                // The cached file at the video path is deleted after the listener hears of the
                // error.
                CacheCleaner.deleteCacheFile(getVideoPath());
                return true;
            }
        });

        this.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A prepare is handled only while the enabled flag is off; the error handler turns
                // it off, so a prepare after an error is reported again.
                if (isEnabledFlag()) {
                    return;
                }

                mediaPlayer = mp;
                setVisibleFlag(false);
                setEnabledFlag(true);
                setLocked(false);

                notifyPrepared();
            }
        });

        this.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Busy marks playback as finished; start clears it, and seekTo sets it only when
                // seeking exactly to the duration.
                if (isBusy()) {
                    return;
                }

                mediaPlayer = mp;
                setVisibleFlag(false);
                setBusy(true);
                setLocked(false);

                notifyCompleted();
            }
        });
        
        return true;
    }
    
    @Override
    public void pause() {
        super.pause();
        notifyPaused();
    }
    
    @Override
    public void seekTo(int msec) {
        super.seekTo(msec);
        // For example, with a duration of 30000, seekTo(30000) sets busy and seekTo(29999) clears
        // it.
        setBusy(this.getDuration() == msec);
    }

    @Override
    public void start() {
        Logger2.logDebug(this, "start", "start is called.");

        setBusy(false);
        // The playing state is read before super.start, so the started event fires only when start
        // is called on a player that was not already playing.
        boolean playing = this.isPlaying();
        super.start();

        if (playing) {
            return;
        }
        
        // The started event goes to HandlerPost.post instead of being sent from inside start.
        HandlerPost.post(new Runnable() {
            @Override
            public void run() {
                notifyStarted();
            }
        });
    }
    
}
