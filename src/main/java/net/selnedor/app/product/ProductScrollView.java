package net.selnedor.app.product;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.quamelia.QuameLiaScrollView;

/**
 * Behaves exactly as QuameLiaScrollView; only the XML inflation constructor is declared.
 */
public class ProductScrollView extends QuameLiaScrollView {

    public ProductScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
