/*
 * Four stream states; ordinal values and compareTo follow the declaration order.
 */
package unnamed;

public enum StreamState {
   NOTINITIATE,
   OPEN,
   CLOSED,
   UNREACHABLE;
}
