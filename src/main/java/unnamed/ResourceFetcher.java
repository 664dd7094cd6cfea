package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Creates a {@link FetchResult} for a given data source.
 *
 * @param <R> The type parameter of the returned {@link FetchResult}.
 */
public interface ResourceFetcher<R> {
    FetchResult<R> fetch(DataSource ds, boolean userOption);
}
