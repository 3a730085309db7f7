/*
 * Holds one concurrent map, exposed as a public field for shared use.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ResultCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
