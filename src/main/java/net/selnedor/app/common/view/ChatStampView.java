/*
 * Shows stamp images by turning a stamp id into a relative stamp.php url before the base view
 * loads it; an empty id goes to the base with no url.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.util.StringFormatter;
import app.util.StringUtils;

/**
 * Shows a stamp by its id.
 *
 */
public class ChatStampView extends ChatImageBaseView {

	public ChatStampView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}
	
	/**
	 * The id is inserted as given; for example, id "12" gives "stamp.php?id=12".
	 */
	public static String buildStampUrl(String stamp)	{ return StringFormatter.format("stamp.php?id=%s", stamp); }
	
	/**
	 * Treats the path as a stamp id, so a download goes through showImage and the stamp url.
	 */
	@Override
	public boolean downloadImage(String path)	{ return showImage(path, null); }
	
	@Override
	public boolean showImage(String path, String defaultHeading)
	{
		if (StringUtils.isEmpty(path))
			return super.showImage(null, defaultHeading);
		return super.showImage(buildStampUrl(path), defaultHeading);
	}
}
