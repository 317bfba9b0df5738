package util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * {@link VideoView} that keeps the path it was last given, so it can be read back.
 */
public abstract class MediaBaseView extends VideoView {

    /**
     * Null until setVideoPath is called.
     */
    protected String videoPath = null;

    public MediaBaseView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    @Override
    public void setVideoPath(String path) {
        this.videoPath = path;
        super.setVideoPath(path);
    }

    public String getVideoPath() {
        return this.videoPath;
    }
}
