package net.selnedor.app.quamelia.form;

import android.content.Context;
import android.util.AttributeSet;

import app.form.FormLinearBase;

/** User interface layout holding the post mall form.
*/
public class QuameLiaFormLinearLayout
    extends FormLinearBase
{
    /**
     * Only passes the constructor arguments on to FormLinearBase.
     */
    public QuameLiaFormLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
