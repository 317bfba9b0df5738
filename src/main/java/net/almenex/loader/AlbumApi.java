package net.almenex.loader;

/**
 * Hands out the loader registered for a model class and a data class.
 */
public interface AlbumApi {
    <Model, Data> Uploader<Model, Data> buildLoader(Class<Model> modelClass, Class<Data> dataClass);
}
