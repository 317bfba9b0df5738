/*
 * Looks up a file's MIME type from its path extension through Android's MimeTypeMap. A null file
 * or path, a missing extension or an unmapped extension is logged and returns the caller's
 * default. The one-argument overload uses defaultMime as that default. A successful lookup is
 * logged at info level before it is returned.
 */
package app.util;

import android.webkit.MimeTypeMap;

import java.io.File;

public abstract class MimeTypes {
	/**
	 * Public and non-final, so any caller can change the fallback that getMimeType(File) returns.
	 */
	public static String defaultMime = "application/octet-stream";

	/**
	 * get mime type
	 *
	 * @param file
	 * @return
	 */
	public static String getMimeType(File file) {
		return getMimeType(file, defaultMime);
	}

	/**
	 * get mime type
	 *
	 * @param file
	 * @param defaultValue
	 * @return
	 */
	public static String getMimeType(File file, String defaultValue) {
		if (file == null) {
			Logger2.error(MimeTypes.class, "getMime", "file is null.");
			return defaultValue;
		}
		return getMimeTypeByPath(file.getAbsolutePath(), defaultValue);
	}

	/**
	 * get mime type by suffix
	 *
	 * @param s
	 * @param defaultValue
	 * @return
	 */
	public static String getMimeTypeByPath(String s, String defaultValue) {
		if (s == null) {
			Logger2.error(MimeTypes.class, "get", "file is null.");
			return defaultValue;
		}
		String type = FilePathHelper.getExtension(s);
		// A null extension and an empty one are treated alike and skip the lookup.
		if (type == null || type.equals("")) {
			Logger2.error(MimeTypes.class, "get", "failed to get extension type from file '%s'.", s);
			return defaultValue;
		}
		MimeTypeMap mime = MimeTypeMap.getSingleton();
		String mt = mime.getMimeTypeFromExtension(type);
		// getMimeTypeFromExtension returns null for extensions it does not know.
		if (mt == null) {
			Logger2.error(MimeTypes.class, "get", "failed to get mime type from file '%s'.", s);
			return defaultValue;
		}
		Logger2.info(MimeTypes.class, "get", "mime is '%s'.", mt);
		return mt;
	}
}
