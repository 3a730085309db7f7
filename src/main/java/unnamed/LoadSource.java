/*
 * Four load origins, ordered from memory cache through memory and disk to network; ordinals follow
 * that order.
 */
package unnamed;

public enum LoadSource {
   MEMORY_CACHE,
   MEMORY,
   DISK,
   NETWORK;
}
