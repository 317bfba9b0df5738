/*
 * Keeps the "setting_preview_switch" in step with the stored preview setting. bindProfile sets the
 * switch from PreviewPrefs.isPreview() before the parent class binds the rest. Each change made on
 * the switch is handed to applyPreview.
 */
package net.selnedor.app.profile;

import app.base.PreviewPrefs;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

public abstract class ProfilePreviewLayout extends ProfileReviewLayout
{
    public ProfilePreviewLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        SwitchLayout switchLayout = (SwitchLayout) findView("setting_preview_switch");
        switchLayout.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener()
        {
            @Override
            public boolean onChanged(boolean yes)
            {
                applyPreview(yes);
                return false;
            }
        });
    }

    @Override
    public boolean bindProfile()
    {
        SwitchLayout switchLayout = (SwitchLayout) findView("setting_preview_switch");
        switchLayout.applyState(PreviewPrefs.isPreview());
        return super.bindProfile();
    }
}
