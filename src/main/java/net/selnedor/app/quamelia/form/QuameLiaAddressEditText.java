/*
 * Form field holding an integer address code; setAddress stores the code and shows its formatted
 * text, and getAddress returns the stored value.
 */
package net.selnedor.app.quamelia.form;

import app.format.PreferenceFormatter;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.MentionFieldView;

/** User interface form element holding an address code and
displaying its text.
*/
public class QuameLiaAddressEditText
    extends MentionFieldView
{
    protected int address = 0;

    public QuameLiaAddressEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public int getAddress()
    {
        return address;
    }

    public boolean hasAddress()
    {
        // The default 0 counts as set; only negative codes report no address.
        return address > -1;
    }

    public boolean setAddress(int address)
    {
        this.address = address;
        setText(PreferenceFormatter.format(address));
        return true;
    }
}
