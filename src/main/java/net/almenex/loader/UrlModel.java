package net.almenex.loader;

/**
 * A URL given as a string, as a model for the loaders.
 */
public class UrlModel {
    private final String url;

    public UrlModel(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
