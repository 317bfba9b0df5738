/*
 * Status badge view that inflates product_status into itself and swaps the image in its
 * product_item_status ImageView to match a status code read from a ParamMap. updateStatus decides
 * which icon to show. Each of the three show and clear helpers looks the ImageView up by name on
 * every call and returns true.
 */
package net.selnedor.app.product;

import app.base.ParamMap;
import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.util.DrawableResources;
import app.util.EmptyUtils;
import app.util.ViewInflater;

public class ProductStatusLinearLayout extends ViewHelperActivity {
    public ProductStatusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewInflater.inflateByNameInto("product_status", this);
    }

    /**
     * Clears the icon by setting a null bitmap. The cast assumes product_item_status is an
     * ImageView in the inflated layout.
     */
    public boolean clearStatusIcon() {
        ImageView image = (ImageView) findView("product_item_status");
        image.setImageBitmap(null);
        return true;
    }

    public boolean showSoldIcon() {
        ImageView image = (ImageView) findView("product_item_status");
        image.setImageDrawable(DrawableResources.getDrawable2("ic_mall_sold"));
        return true;
    }

    public boolean showSuspendedIcon() {
        ImageView image = (ImageView) findView("product_item_status");
        image.setImageDrawable(DrawableResources.getDrawable2("ic_mall_suspended"));
        return true;
    }

    public boolean updateStatus(ParamMap data) {
        // An empty map leaves the icon as it was; it is not cleared.
        if (EmptyUtils.isEmptyMap(data)) {
            return true;
        }

        // 4: sold, 3: suspended
        if (data.getInt("status") == 4) {
            showSoldIcon();
        }
        else if (data.getInt("status") == 3) {
            showSuspendedIcon();
        }
        else {
            // Any other code, for example 0 or 5, removes the icon.
            clearStatusIcon();
        }

        // The result is always true, whichever branch ran.
        return true;
    }
}
