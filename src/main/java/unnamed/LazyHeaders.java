/*
 * Keeps an immutable map from header names to lists of StringHeaderFactory values and builds,
 * once, a flattened map from each name to its values joined with commas. getHeaders caches that
 * flattened map in a volatile field with double-checked locking, so b() runs at most once even
 * with concurrent callers. Equality and hashing use only the source headers, never the cache.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements HeadersSource {
    // Comma-joined header values, built on first request.
    public volatile Map c;
    public final Map headers;

    public LazyHeaders(Map headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map getHeaders() {
        // The unlocked check skips locking once the cache is set; the second check inside the lock
        // stops two threads from both building it.
        if (this.c == null) {
            synchronized (this) {
                if (this.c == null) {
                    this.c = Collections.unmodifiableMap(b());
                }
            }
        }
        return this.c;
    }

    /**
     * Skips empty values and drops names whose joined text is empty; values a and b under one name
     * give that name the value a,b.
     */
    public HashMap b() {
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, List<StringHeaderFactory>> entry : (Set<Map.Entry<String, List<StringHeaderFactory>>>) this.headers.entrySet()) {
            StringBuilder sb = new StringBuilder();
            List<StringHeaderFactory> entryValue = entry.getValue();
            int size = entryValue.size();
            for (int i = 0; i < size; i++) {
                StringHeaderFactory stringHeaderFactory = entryValue.get(i);
                if (!TextUtils.isEmpty(stringHeaderFactory.value)) {
                    sb.append(stringHeaderFactory.value);
                    if (i != entry.getValue().size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String sb2 = sb.toString();
            if (!TextUtils.isEmpty(sb2)) {
                hashMap.put(entry.getKey(), sb2);
            }
        }
        return hashMap;
    }

    public boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) obj).headers);
        }
        return false;
    }

    public int hashCode() {
        return this.headers.hashCode();
    }

    public String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
