package net.almenex.loader;

import options.Options;

/**
 * Turns a model (a Uri, a URL ...) into the key and the fetcher of its data.
 *
 * @param <Model> the type of model handled
 * @param <Data> the type of data loaded
 */
public interface Uploader<Model, Data> {
    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean handles(Model model);
}
