/*
 * Builds one row view per option. It inflates the "select_item" layout and fills that layout's
 * "caption" text view with the option's "val" entry.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.base.ParamMap;
import app.util.TextViewUtil;
import app.util.ViewInflater;
import app.util.ViewUtils;

public abstract class OptionBaseView extends OptionValueSource {
    
    public OptionBaseView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    protected View createOptionView(ParamMap cap) {
        View child = ViewInflater.inflateByName("select_item");
        // The option map is stored as the row's tag, so the row's data can be recovered from the
        // view.
        child.setTag(cap);
        TextView tvName = (TextView)ViewUtils.findViewByName(child, "caption");
        int gravity = getTextGravity();
        tvName.setGravity(gravity);
        String text = cap.getString("val");
        TextViewUtil.setTextViewText(tvName, text);
        return child;
    }

    /**
     * Subclasses override this to change caption alignment; the default is vertically centered and
     * left aligned.
     */
    protected int getTextGravity() {
        return Gravity.CENTER_VERTICAL | Gravity.LEFT;
    }

}
