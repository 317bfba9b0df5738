/*
 * Base view for the call status panel: the constructor inflates the main_call layout into itself,
 * and status holds the numeric state that subclasses set and getStatus reports.
 */
package app.base2;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

/**
 * 通話ステータスView基本処理
 * 
 */
public abstract class CallStatusBaseView extends ViewHelperActivity {

    protected int status = 0;
    
    public CallStatusBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewInflater.inflateByNameInto("main_call", this);
    }

    public int getStatus() {
        return status;
    }

}
