package fetcher;

import android.content.ContentResolver;
import android.net.Uri;

import android.os.ParcelFileDescriptor;

/**
 * Fetches a file descriptor for a Uri through a {@link ContentResolver}.
 */
public class ResourceFetcher implements DataFetcher<ParcelFileDescriptor> {
    private final ContentResolver resolver;
    private final Uri uri;

    public ResourceFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
