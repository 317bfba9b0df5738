/*
 * A web view for ad content that adds nothing to BaseWebView beyond a context constructor.
 */
package adview;

import android.content.Context;

import net.selnedor.app.common.view.BaseWebView;

public class AdWebView extends BaseWebView {

	public AdWebView(Context context) {
		super(context);
	}

}
