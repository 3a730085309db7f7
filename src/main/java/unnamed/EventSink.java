/*
 * Receives player errors through onEvent and exposes one shared ByteSourceMapper of kind 17.
 */
package unnamed;

import java.util.ArrayList;
import net.soldenia.core.services.player.PlayerError;

public interface EventSink {
    public static final ByteSourceMapper DEFAULT_MAPPER = new ByteSourceMapper((byte) 17);

    void onEvent(PlayerError livePlayerError);
}
