/*
 * Turns file, android.resource and content Uris into load data whose key is the Uri and whose
 * fetcher comes from a per-Uri factory. Each of the three nested factories serves as both the
 * ModelLoaderFactory and the UriFetcherFactory, so the loader it builds calls back into it for
 * fetchers. They differ only in the fetcher they create, ContentFetcher, ResourceFetcher or
 * ThumbnailFetcher, and each fetcher is given the factory's ContentResolver.
 */
package net.almenex.loader;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.key.ObjectKey;
import fetcher.ContentFetcher;
import fetcher.DataFetcher;
import fetcher.ResourceFetcher;
import fetcher.ThumbnailFetcher;
import options.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads data for {@link Uri}s with the file, android.resource or content scheme through a fetcher
 * built by a {@link UriFetcherFactory} for each {@link Uri}.
 *
 * @param <Data> The type of data that the loader will load from the {@link Uri}s.
 */
public class UriLoader<Data> implements Uploader<Uri, Data> {
    /**
     * These are the scheme constants from ContentResolver; a Uri with any other scheme, or none,
     * is rejected by handles.
     */
    private static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(
                                    ContentResolver.SCHEME_FILE,
                                    ContentResolver.SCHEME_ANDROID_RESOURCE,
                                    ContentResolver.SCHEME_CONTENT)));

    private final UriFetcherFactory<Data> uriFetcherFactory;

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height,
                                        Options options) {
        return buildUriLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Uri model) {
        return isSupportedScheme(model);
    }

    /** A {@link DataFetcher} factory for handling {@link Uri}s. */
    public interface UriFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    public UriLoader(UriFetcherFactory<Data> uriFetcherFactory) {
        this.uriFetcherFactory = uriFetcherFactory;
    }

    public LoadData<Data> buildUriLoadData(
            Uri uri, int width, int height, Options options) {
        // The key depends only on the Uri, because width, height and options are not used here;
        // two requests for one Uri at different sizes are therefore keyed on the same Uri.
        return new LoadData<>(new ObjectKey(uri), uriFetcherFactory.buildFetcher(uri));
    }

    public boolean isSupportedScheme(Uri uri) {
        // All three factories build loaders that accept every scheme in this set, whatever fetcher
        // they use.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static final class ContentResolverFactory
            implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
        /**
         * Resolver handed to every fetcher this factory builds.
         */
        private final ContentResolver resolver;

        public ContentResolverFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            // A new fetcher is built for each Uri; nothing is cached here.
            return new ContentFetcher(resolver, uri);
        }

        @Override
        public Uploader<Uri, InputStream> build(AlbumApi albumApi) {
            // albumApi is not consulted; the factory passes itself, so the built loader uses this
            // factory's resolver.
            return new UriLoader<>(this);
        }
    }

    public static class ResourceUriFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            UriFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public ResourceUriFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            // Same pattern as ContentResolverFactory, but the data type is ParcelFileDescriptor.
            return new ResourceFetcher(resolver, uri);
        }

        @Override
        public Uploader<Uri, ParcelFileDescriptor> build(AlbumApi albumApi) {
            return new UriLoader<>(this);
        }
    }

    public static class ThumbnailUriFactory
            implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
        private final ContentResolver resolver;

        public ThumbnailUriFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            // A fresh ThumbnailFetcher is built for each Uri, using the resolver given at
            // construction.
            return new ThumbnailFetcher(resolver, uri);
        }

        @Override
        public Uploader<Uri, InputStream> build(AlbumApi albumApi) {
            return new UriLoader<>(this);
        }
    }
}
