/*
 * Base for fixed-length code entry. A subclass names a layout and a length, and every operation
 * walks the fields "code_0" to "code_{length-1}" by index. The layout is inflated in the
 * constructor through getLayoutName. That call runs before the subclass's own fields are set, so
 * overrides must not depend on them.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ViewHelperActivity;
import app.util.StringFormatter;
import app.util.StringUtils;
import app.util.ViewInflater;

/**
 * Code input made of <code> getCodeLength() </code> fields named "code_0", "code_1", ...
 * inside the layout named by <code> getLayoutName() </code>.
 *
 */
public abstract class CodeInputView extends ViewHelperActivity
{
    public CodeInputView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        /* inflate the layout named by the subclass into this view. */
        ViewInflater.inflateByNameInto(getLayoutName(), this);
    }
    
    public boolean clearCode()
    {
        for (int i = 0; i < getCodeLength(); i++) {
            setTextByName(codeKey(i), "");
        }
        // After clearing, focus returns to the first field so typing restarts at the beginning.
        return requestFocusByName(codeKey(0));
    }
    
    /**
     * Index 2 gives "code_2"; these names must match view names in the inflated layout.
     */
    protected String codeKey(int index)    { return StringFormatter.format("code_%d", index); }
    
    /**
     * True when every field holds a character.
     */
    public boolean isComplete()
    {
        for (int i = 0; i < getCodeLength(); i++) {
            if ( !isFilled(i) )
                return false;
        }
        return true;
    }

    protected boolean isFilled(int index)
    {
        // A field counts as filled when its text is non-empty; isComplete needs this for every
        // index.
        return !StringUtils.isEmpty(getText2(codeKey(index)));
    }
    
    public boolean setCode(String code)
    {
        // Empty input leaves every field untouched and still reports success.
        if (StringUtils.isEmpty(code))
            return true;

        int length = getCodeLength();
        // Writes only the first min(code length, field count) fields. For example, "12" on four
        // fields fills code_0 and code_1 and leaves the others as they were. Characters beyond the
        // field count are ignored.
        if (code.length() < length) {
            length = code.length();
        }

        for (int i = 0; i < length; i++)
        {
            /* one character per field. */
            String digit = StringFormatter.substring(code, i, 1);
            setTextByName(codeKey(i), digit);
        }
        return true;
    }
    
    public boolean setAllEnabled(boolean flag)
    {
        for (int i = 0; i < getCodeLength(); i++) {
            setEnabledByName(codeKey(i), flag);
        }
        return true;
    }

    public String getCode()
    {
        String code = "";
        for (int i = 0; i < getCodeLength(); i++) {
            // Field texts are joined in index order; for example, fields 1, 2, 3 and 4 give
            // "1234".
            code = StringFormatter.format("%s%s", code, getText2(codeKey(i)));
        }
        return code;
    }

    public abstract int getCodeLength();
    public abstract String getLayoutName();
}
