package postview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

/**
 * Post button of the mall tab, inflated from "mall_post". A tap asks the listener to post.
 */
public abstract class PostView extends ViewHelperActivity {

    public interface PostListener {
        void submitPost();
    }

    protected PostListener postListener = null;

    public PostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewInflater.inflateByNameInto("mall_post", this);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postListener != null) {
                    postListener.submitPost();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Null turns the button off.
     */
    public boolean setPostListener(PostListener listener) {
        this.postListener = listener;
        return true;
    }

    public boolean show() {
        setVisibility(VISIBLE);
        return true;
    }

    public boolean hide() {
        setVisibility(GONE);
        return true;
    }
}
