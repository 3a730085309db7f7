/*
 * Collects request parameters into a store and then builds a MapRequest from the request source
 * and those parameters.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapRequestBuilder implements RequestBuilder {
    public final RequestSource source;
    public final ConcurrentStore2 builder;

    public MapRequestBuilder(RequestSource requestSource) {
        this.source = requestSource;
        // Created once per builder, so every withParams call adds to the same store.
        this.builder = new ConcurrentStore2((byte) 19);
    }

    @Override
    public final RequestBuilder withParams(LinkedHashMap params) {
        // Keys given again replace earlier values, as putAll does.
        this.builder.putAll(params);
        return this;
    }

    @Override
    public final Request build() {
        return new MapRequest(this.source, this.builder);
    }
}
