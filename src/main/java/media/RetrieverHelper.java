package media;

import android.media.MediaMetadataRetriever;

/**
 * Opens a file on a {@link MediaMetadataRetriever} without letting a missing or unreadable file
 * throw.
 */
public abstract class RetrieverHelper {

    /**
     * False when the path cannot be opened as media.
     */
    public static boolean setDataSource(MediaMetadataRetriever retriever, String path) {
        try {
            retriever.setDataSource(path);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
