package unnamed;

/**
 * What a {@link ResourceFetcher} fetched.
 *
 * @param <R> The type of the fetched resource.
 */
public class FetchResult<R> {
}
