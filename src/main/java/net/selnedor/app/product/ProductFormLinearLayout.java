package net.selnedor.app.product;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.quamelia.form.QuameLiaFormLinearLayout;

/**
 * Inherits all form behavior from QuameLiaFormLinearLayout; only the XML inflation constructor is
 * declared.
 */
public class ProductFormLinearLayout extends QuameLiaFormLinearLayout {

    public ProductFormLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
