package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.base.UserFormatter;
import app.util.StringUtils;

/**
 * Shows an image from its uxid and image hash.
 *
 */
public class ChatImageView extends ChatImageBaseView {

	public ChatImageView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
        // Opens on click by default; VideoActivity and the mall and product views turn this off.
        setFlag(true);
	}

	@Override
	public boolean showImage(String uxid, String imageHash)
	{
		return loadImage(uxid, imageHash, null);
	}
	
	/* Without both uxid and image hash no url is built. */

	public boolean loadImage(String uxid, String imageHash, String defaultHeading)
	{
		// Unlike ChatIconView, an empty uxid also leads to the url-less call.
		if (StringUtils.isAnyEmpty(uxid, imageHash))
			return super.showImage(null, defaultHeading);
		return super.showImage(UserFormatter.getImageUrl(uxid, imageHash), defaultHeading);
	}
}
