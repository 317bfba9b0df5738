package net.almenex.loader;

import app.cache.Key;
import fetcher.DataFetcher;

/**
 * The key that identifies a load's data and the fetcher that gets it.
 */
public class LoadData<Data> {
    public final Key sourceKey;
    public final DataFetcher<Data> fetcher;

    public LoadData(Key sourceKey, DataFetcher<Data> fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
