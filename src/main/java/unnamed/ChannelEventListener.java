/*
 * Base listener with a zero limit, no supported keys and an update hook that does nothing; empty
 * holds one shared NoOpListener.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class ChannelEventListener {
    public static final NoOpListener empty = new NoOpListener();

    public int getLimit() {
        return 0;
    }

    public Set getSupportedKeys() {
        return Collections.emptySet();
    }

    public void onUpdate(ValueSerializer valueSerializer, WriteContext writeContext) {
    }
}
