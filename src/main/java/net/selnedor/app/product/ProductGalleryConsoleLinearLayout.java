/*
 * View that can be inflated from XML and adds nothing to ProductArrowView. Its only constructor
 * passes context and attributes to the parent.
 */
package net.selnedor.app.product;

import android.content.Context;
import android.util.AttributeSet;

import app.product.ProductArrowView;

public class ProductGalleryConsoleLinearLayout extends ProductArrowView {

    public ProductGalleryConsoleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
