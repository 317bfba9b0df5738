package app.form;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.MentionFieldView;

import app.util.StringUtils;
import util.math.IntParser;
import util.math.NumberUtils;

/**
 * Form field holding a whole number, shown with digit grouping.
 */
public abstract class FormNumberBase extends MentionFieldView {

    public FormNumberBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the digits of the text grouped, so "1500" becomes "1,500", and puts the cursor at the
     * end. Text without digits is cleared.
     */
    public boolean refresh() {
        String digits = IntParser.cleanDigits(getString());
        if (StringUtils.isEmpty(digits)) {
            setText("");
            return true;
        }

        setText(NumberUtils.formatNumber(IntParser.parseLong(digits)));
        setSelection(getText().length());
        return true;
    }
}
