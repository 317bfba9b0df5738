/*
 * Header view that inflates the layout named product_header into itself during construction and
 * otherwise behaves as ViewHelperActivity.
 */
package net.selnedor.app.product;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

public class ProductHeaderLinearLayout extends ViewHelperActivity {

    public ProductHeaderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewInflater.inflateByNameInto("product_header", this);
    }
}
