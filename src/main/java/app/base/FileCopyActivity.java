/*
 * Copies the content behind a Uri into a cache file, so later steps can work with a plain file
 * path instead of a content stream.
 */
package app.base;

import android.net.Uri;

import java.io.InputStream;

import app.util.FileOps;
import app.util.Logger2;
import app.util.Md5;

public abstract class FileCopyActivity extends MediaPickerActivity {

    protected String copyUriToFile(final Uri uri, final String extension) {
        if (uri == null) {
            return null;
        }
        String path = getUriPath(uri);
        // The cache name is the MD5 hex of the Uri's path plus the given extension, so the same
        // path always maps to the same cache file name.
        String file = PathBuilder.buildCachePath(
                Md5.md5Hex(path), extension);
        try {
            InputStream stream = getContentResolver().openInputStream(uri);
            if (!FileOps.writeStreamPath(stream, file)) {
                Logger2.logWarning(this,"copy", "write failed.");
                return null;
            }
            return file;
        } catch(Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    protected String getUriPath(final Uri uri) {
        if (uri == null) {
            return null;
        }
        return uri.getPath();
    }
}
