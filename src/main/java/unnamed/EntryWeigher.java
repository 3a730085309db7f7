/*
 * Weighs each y28 entry as its a() value, or 1 when it is null; d forwards non-null values to the
 * cache's e.n with true, once cache is set.
 */
package unnamed;

public final class EntryWeigher extends j12 {
    public sq2 cache;

    public EntryWeigher(long j) {
        super(j);
    }

    @Override
    public final int c(Object o) {
        y28 value = (y28) o;
        return value == null ? 1 : value.a();
    }

    @Override
    public final void d(Object o, Object o1) {
        y28 value = (y28) o1;
        sq2 cache = this.cache;
        if (cache == null || value == null) {
            return;
        }
        cache.e.n(value, true);
    }
}
