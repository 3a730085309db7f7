/*
 * A single-method factory that builds an item from a float mapper, a from/to range, a value
 * callback and a continuation.
 */
package unnamed;

public interface ItemFactory {
  Object createItem(FloatMapper mapper, Float from, Float to, Callback1 onValue, ResumeHandle continuation);
}
