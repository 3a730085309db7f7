/*
 * Pairs a CacheEntryKey with an enabled flag as one key. Both equality and the hash use the two
 * fields, so the same key with a different flag is a distinct entry.
 */
package unnamed;

public final class CacheKey3 {
    public final boolean enabled;
    public final CacheEntryKey key;

    public CacheKey3(CacheEntryKey key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CacheKey3) {
            CacheKey3 other = (CacheKey3) o;
            if (other.key.equals(this.key) && other.enabled == this.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the key hash through the 1000003 multiplier and XORs in the flag's Boolean hash
        // (1231 or 1237); a null key throws NullPointerException here.
        return Boolean.valueOf(this.enabled).hashCode() ^ ((this.key.hashCode() ^ 1000003) * 1000003);
    }
}
