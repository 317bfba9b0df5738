/*
 * Only forwards construction to ProfileLinkLayout and adds no behaviour of its own.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ProfileSettingsBase extends ProfileLinkLayout {
    public ProfileSettingsBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
