/*
 * Opens the product or report screen for a list item, passing the item with request code 2 or 1
 * and returning the launch helper's result.
 */
package app.showroom;

import app.base.ParamMap;
import net.selnedor.app.product.ProductActivity;
import net.selnedor.app.report.ReportActivity;

public abstract class ProductReportActivity extends BackShowroomActivity {
    protected boolean openProduct(ParamMap item) {
        return launchForResultWithData(ProductActivity.class, 2, item);
    }

    protected boolean openReport(ParamMap item) {
        return launchForResultWithData(ReportActivity.class, 1, item);
    }
}
