/*
 * Callback that takes two untyped arguments and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoConsumer {
    void accept(Object first, Object second) throws IOException;
}
