package net.almenex.loader;

/**
 * Builds an {@link Uploader} for one model and data type.
 */
public interface ModelLoaderFactory<Model, Data> {
    Uploader<Model, Data> build(AlbumApi albumApi);
}
