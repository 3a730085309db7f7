package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import net.soldenia.player.canal_plus.error.OqeeCanalPlusException;

/**
 * Hands the web player's errors (PlayerWebView.error, decoded by EventBridge) to the player as its
 * PlayerError, as NotStartedChecker does for a player that never started.
 */
public final class PlayerErrorSink implements FlowCollector {
    public final CanalPlusPlayer2 errorSink;

    public PlayerErrorSink(CanalPlusPlayer2 errorSink) {
        this.errorSink = errorSink;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.errorSink.handleError(null, new OqeeCanalPlusException.PlayerError((ErrorResponse) value));
        return Unit.INSTANCE;
    }
}
