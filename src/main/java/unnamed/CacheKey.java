/*
 * Immutable key made of a string, two Format2 values and two int hash codes, checked on
 * construction and compared field by field.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class CacheKey {

    public final String key;
    public final Format2 priority;
    public final Format2 highestPriority;
    public final int priorityHashCode;
    public final int highestPriorityHashCode;

    public CacheKey(String str, Format2 c, Format2 c2, int i, int i2) {
        // At least one of the two int values must be zero, and an empty key goes to
        // ThrowHelper.fail instead of building.
        boolean z = i == 0 || i2 == 0;
        Assertions.check(z);
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            Objects.requireNonNull(c);
            this.priority = c;
            Objects.requireNonNull(c2);
            this.highestPriority = c2;
            this.priorityHashCode = i;
            this.highestPriorityHashCode = i2;
            return;
        }
        ThrowHelper.fail();
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CacheKey.class == obj.getClass()) {
            CacheKey cacheKey = (CacheKey) obj;
            // The cheap int checks come before the string and Format2 comparisons.
            return this.priorityHashCode == cacheKey.priorityHashCode && this.highestPriorityHashCode == cacheKey.highestPriorityHashCode && this.key.equals(cacheKey.key) && this.priority.equals(cacheKey.priority) && this.highestPriority.equals(cacheKey.highestPriority);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the ints first: priorityHashCode 0 and highestPriorityHashCode 2
        // give (527*31+2)*31 = 506509, and then key and both Format2 hashes are mixed in.
        int iCombine = ListToStringAppender.combine(((527 + this.priorityHashCode) * 31 + this.highestPriorityHashCode) * 31, 31, this.key);
        int i = (this.priority.hashCode() + iCombine) * 31;
        return this.highestPriority.hashCode() + i;
    }
}
