/*
 * Builds load data for MediaItem2 models, deduplicating equal models through a shared cache so
 * that later loads reuse the first instance stored. The chosen item is paired with a
 * ByteRangeFetcher that uses the timeout from the load options.
 */
package unnamed;

import java.util.ArrayDeque;

public final class StreamUrlLoader implements ModelLoader {
    public static final OptionKey TIMEOUT = OptionKey.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCache cache;

    @Override
    public final KeyedListHolder buildLoadData(Object model, int width, int height, LoadOptions loadoptions) {
        MediaItem2 mediaitem2 = (MediaItem2) model;
        ModelCacheStore modelcacheentryloader = (ModelCacheEntryLoader) cache.cache;
        ModelCacheKeys modelcachekeys = ModelCacheKeys.create(mediaitem2);
        Object found = modelcacheentryloader.get(modelcachekeys);
        ArrayDeque arraydeque = ModelCacheKeys.pendingKeys;
        // return the lookup key to the shared queue
        synchronized (arraydeque) {
            arraydeque.offer(modelcachekeys);
        }
        MediaItem2 cached = (MediaItem2) found;
        // On a miss the model itself is stored under a freshly created key, since the lookup key
        // has already gone back to the queue. On a hit the cached instance replaces the caller's
        // model.
        if (cached == null) {
            modelcacheentryloader.put(ModelCacheKeys.create(mediaitem2), mediaitem2);
        } else {
            mediaitem2 = cached;
        }
        // The option value is unboxed, so a null value would throw NullPointerException.
        int timeout = (Integer) loadoptions.get(TIMEOUT);
        return new KeyedListHolder(mediaitem2, new ByteRangeFetcher(mediaitem2, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts every model; the cast only requires it to be a MediaItem2.
        MediaItem2 mediaitem2 = (MediaItem2) model;
        return true;
    }

    public StreamUrlLoader(ModelCache modelCache) {
        this.cache = modelCache;
    }
}
