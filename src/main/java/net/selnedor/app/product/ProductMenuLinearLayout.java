/*
 * Action bar that can be inflated from XML. It calls hideAllActions right after the parent
 * constructor runs.
 */
package net.selnedor.app.product;

import android.content.Context;
import android.util.AttributeSet;

import app.product.ProductActionBar;

public class ProductMenuLinearLayout extends ProductActionBar {
    public ProductMenuLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        hideAllActions();
    }
}
