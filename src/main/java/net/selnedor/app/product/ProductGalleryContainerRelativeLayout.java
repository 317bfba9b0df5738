/*
 * View that can be inflated from XML and adds nothing to ProductFixedOffsetLayout. Its only
 * constructor passes context and attributes to the parent.
 */
package net.selnedor.app.product;

import android.content.Context;
import android.util.AttributeSet;

import app.product.ProductFixedOffsetLayout;

public class ProductGalleryContainerRelativeLayout extends ProductFixedOffsetLayout {

    public ProductGalleryContainerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
