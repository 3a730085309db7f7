/*
 * Holder that pairs a source key and a data fetcher with an item list that is always the shared
 * empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class KeyedListHolder {
    public final SourceKey key;
    public final List items;
    public final DataFetcher provider;

    public KeyedListHolder(SourceKey config, DataFetcher loadProvider) {
        // Collections.EMPTY_LIST is shared and unmodifiable, so items can never be added through
        // this holder.
        List rawResources = Collections.EMPTY_LIST;
        ChannelFactory.checkNotNull(config, "Argument must not be null");
        this.key = config;
        ChannelFactory.checkNotNull(rawResources, "Argument must not be null");
        this.items = rawResources;
        ChannelFactory.checkNotNull(loadProvider, "Argument must not be null");
        this.provider = loadProvider;
    }
}
