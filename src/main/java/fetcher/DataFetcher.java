package fetcher;

/**
 * Fetches the data of one model.
 *
 * @param <T> the type of data fetched
 */
public interface DataFetcher<T> {
}
