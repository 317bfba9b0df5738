package fetcher;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

/**
 * Fetches the thumbnail of a media Uri as a stream through a {@link ContentResolver}.
 */
public class ThumbnailFetcher implements DataFetcher<InputStream> {
    private final ContentResolver resolver;
    private final Uri uri;

    public ThumbnailFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
