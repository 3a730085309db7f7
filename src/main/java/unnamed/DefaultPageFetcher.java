/*
 * Page fetcher that adds nothing to BasePageFetcher and passes every constructor argument straight
 * through.
 */
package unnamed;

public final class DefaultPageFetcher extends BasePageFetcher {
    public DefaultPageFetcher(FetchSource fetchSource, FetchRequest request, FetchOptions options, boolean flag, int count, Annotatable parentCoroutineContext) {
        super(fetchSource, request, options, flag, count, parentCoroutineContext);
    }
}
