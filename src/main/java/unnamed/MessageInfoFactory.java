/*
 * Tells whether a message class is handled and supplies its MessageInfo.
 */
package unnamed;

public interface MessageInfoFactory {
  boolean isSupported(Class<?> messageType);

  MessageInfo messageInfoFor(Class<?> messageType);
}
