/*
 * Serves a post button: the whole inflated view takes the click, and showButton and hideButton
 * switch it between VISIBLE and GONE, so a hidden button takes no layout space and gets no taps.
 */
package app.ui.post;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ViewInflater;

/**
 * Constructing this inflates "bbs_post". A tap anywhere on it asks the listener for a post.
 */
abstract public class PostButtonView extends ViewHelperActivity {
    public interface PostListener {
        void requestPost();
    }

    protected PostListener listener = null;

    /**
     * The listener can be replaced or set to null at any time, since each tap reads the current
     * one.
     */
    public boolean setPostListener(PostListener l)
    {
        this.listener = l;
        return true;
    }

    /**
     * Always returns true, as do the other setters here.
     */
    public boolean showButton()
    {
        setVisibility(View.VISIBLE);
        return true;
    }

    public boolean hideButton()
    {
        setVisibility(View.GONE);
        return true;
    }

    public PostButtonView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ViewInflater.inflateByNameInto("bbs_post", this);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the tap is dropped.
                if (PostButtonView.this.listener != null) {
                    PostButtonView.this.listener.requestPost();
                }
            }
        });
    }
}
