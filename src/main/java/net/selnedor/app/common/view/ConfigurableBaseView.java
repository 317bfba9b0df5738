/*
 * Abstract view that turns off automatic updating by overriding shouldAutoUpdate to return false,
 * so base-class logic that consults it treats these views as not auto-updated.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * セル構成をもつbasic view.
 */
abstract public class ConfigurableBaseView extends TouchListenerView
{
    public ConfigurableBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
    }

    // ----------------------------------------------------------------
    // This view should be managed by user's update.
    // ----------------------------------------------------------------

    /**
     * 自動更新するか否か.
     * <p>自動更新はしない.</p>
     */
    @Override
    public boolean shouldAutoUpdate()
    {
        // The value is a constant false, so a subclass that needs automatic refresh must override
        // this again.
        return false ;
    }
}
