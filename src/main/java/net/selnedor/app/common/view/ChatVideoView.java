package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.base.UserFormatter;
import app.util.StringFormatter;
import app.util.StringUtils;

/**
 * Shows a video's image and builds its download and preview urls.
 *
 */
public class ChatVideoView extends ChatImageBaseView
{
	public ChatVideoView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
		setFlag(true);
	}

	public static String buildImageUrl(String uxid, String hash)
	{
		// A video's still image uses the same url as a plain image.
		return UserFormatter.getImageUrl(uxid, hash);
	}
	
	public static String buildDownloadUrl(String uxid, String hash)
	{
		// Example: uxid "u1", hash "h1" gives "video.php?friend=u1&hash=h1&action=download".
		return StringFormatter.format("video.php?friend=%s&hash=%s&action=download", uxid, hash);
	}

	public static String buildPreviewUrl(String uxid, String hash)
	{
		// Same form as the download url, but with action=preview.
		return StringFormatter.format("video.php?friend=%s&hash=%s&action=preview", uxid, hash);
	}

	/**
	 * Shows the video's image.
	 *
	 * @param uxid
	 *            The friend's uxid.
	 * @param hash
	 *            The video hash.
	 */
	@Override
	public boolean showImage(String uxid, String hash)
	{
		return loadVideo(uxid, hash, null);
	}
	
	public boolean loadVideo(String uxid, String hash, String defaultHeading)
	{
		// Only the hash is checked; an empty uxid still builds an image url.
		if (StringUtils.isEmpty(hash))
			return super.showImage(null, defaultHeading);
		return super.showImage(buildImageUrl(uxid, hash), defaultHeading);
	}
}
