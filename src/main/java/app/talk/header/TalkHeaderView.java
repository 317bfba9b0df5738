package app.talk.header;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ViewInflater;

/**
 * Constructing this inflates "talk_header". Its group button asks the listener to open the group
 * screen.
 */
abstract public class TalkHeaderView extends ViewHelperActivity {
    public interface Listener {
        void openGroupActivity();
    }

    protected Listener listener = null;

    /**
     * Null clears the listener. Always returns true.
     */
    public boolean setListener(Listener l)
    {
        this.listener = l;
        return true;
    }

    protected boolean openGroup()
    {
        // With no listener, the tap is dropped and true is still returned.
        if (this.listener == null) {
            return true;
        } else {
            this.listener.openGroupActivity();
            return true;
        }
    }

    public TalkHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ViewInflater.inflateByNameInto("talk_header", this);

        setOnClick("header_group", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkHeaderView.this.openGroup();
            }
        });
    }
}
