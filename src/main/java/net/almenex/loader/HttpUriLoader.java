/*
 * Adapts http and https Uris to an existing UrlModel loader: the Uri is turned into its string
 * form and the build call is delegated. The factory obtains that delegate from albumApi.
 */
package net.almenex.loader;

import android.net.Uri;

import options.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader implements Uploader<Uri, InputStream> {
    private static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(Arrays.asList("http", "https")));

    private final Uploader<UrlModel, InputStream> httpLoader;

    @Override
    public LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        return buildUriLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Uri model) {
        return isSupportedScheme(model);
    }

    public HttpUriLoader(Uploader<UrlModel, InputStream> httpLoader) {
        this.httpLoader = httpLoader;
    }

    public LoadData<InputStream> buildUriLoadData(Uri uri, int width, int height, Options options) {
        // Width, height and options are passed through unchanged.
        return httpLoader.buildLoadData(new UrlModel(uri.toString()), width, height, options);
    }

    public boolean isSupportedScheme(Uri uri) {
        // Matching is exact on the scheme string; a Uri without a scheme gives null, which the set
        // does not contain, so that Uri is not handled.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public Uploader<Uri, InputStream> build(AlbumApi albumApi) {
            return new HttpUriLoader(albumApi.buildLoader(UrlModel.class, InputStream.class));
        }
    }
}
