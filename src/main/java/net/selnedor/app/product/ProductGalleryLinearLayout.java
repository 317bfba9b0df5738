/*
 * View that can be inflated from XML and adds nothing to ProductImageGalleryView. Its only
 * constructor passes context and attributes to the parent.
 */
package net.selnedor.app.product;

import android.content.Context;
import android.util.AttributeSet;

import app.product.ProductImageGalleryView;

public class ProductGalleryLinearLayout extends ProductImageGalleryView {

    public ProductGalleryLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
