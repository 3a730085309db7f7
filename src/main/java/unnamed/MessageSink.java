/*
 * Contract for a receiver of message items and text that reports its validity.
 */
package unnamed;

public interface MessageSink {

    void addItems(final MessageItem... newItem);

    boolean isValid();

    void setMessage(final String message);
}
