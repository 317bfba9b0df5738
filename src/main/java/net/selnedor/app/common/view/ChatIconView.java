package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.base.UserFormatter;
import app.util.StringUtils;

/**
 * Shows a user's icon from its uxid and icon hash.
 *
 */
public class ChatIconView extends ChatImageBaseView {

	public ChatIconView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
        setCircular(true);
	}

	@Override
	public boolean showImage(String uxid, String iconHash)
	{
		// Shows the icon with no default heading.
		return loadIcon(uxid, iconHash, null);
	}
	
	/* Without an icon hash no url is built. */

	public boolean loadIcon(String uxid, String iconHash, String defaultHeading)
	{
		if (StringUtils.isEmpty(iconHash))
			return super.showImage(null, defaultHeading);
		// Only the hash is checked; the uxid goes to the url builder as given, even when empty.
		return super.showImage(UserFormatter.getIconUrl(uxid, iconHash), defaultHeading);
	}
}
