package fetcher;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

/**
 * Fetches the content of a Uri as a stream through a {@link ContentResolver}.
 */
public class ContentFetcher implements DataFetcher<InputStream> {
    private final ContentResolver resolver;
    private final Uri uri;

    public ContentFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
