/*
 * Abstract view that only hands its context and attributes up to ConfigurableBaseView and adds no
 * behavior of its own.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * basic view.
 */
abstract public class BaseEditText extends ConfigurableBaseView
{
    public BaseEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
    }
}
