package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no behaviour of its own beyond VideoCacheView.
 */
public class VideoPreviewView extends VideoCacheView {

    public VideoPreviewView(Context context, AttributeSet atr) {
        super(context, atr);
    }
}
