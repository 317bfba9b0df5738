/*
 * A media view base that holds a MediaPlayer reference, which stays null until a subclass assigns
 * one.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import util.MediaBaseView;

public abstract class MediaPlayerView extends MediaBaseView {
    
    protected MediaPlayer mediaPlayer = null;
    
    public MediaPlayerView(Context context, AttributeSet atr) {
        super(context, atr);
    }
    
}
