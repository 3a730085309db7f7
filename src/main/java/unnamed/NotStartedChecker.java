/*
 * Flow collector that reports a NotStarted error with code 9001 to the player whenever the flow
 * emits false; true values pass silently.
 */
package unnamed;

import net.soldenia.player.canal_plus.error.OqeeCanalPlusException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotStartedChecker implements FlowCollector
{

    public final CanalPlusPlayer2 errorSink;

    public NotStartedChecker(final CanalPlusPlayer2 errorSink) {
        this.errorSink = errorSink;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        // The unboxing cast throws on null or non-Boolean values, so only Boolean flows can be
        // collected.
        if (!(boolean)o) {
            final OqeeCanalPlusException.NotStarted not_STARTED = new OqeeCanalPlusException.NotStarted("NotStarted", (short) 9001, null);
            final int defaultFlags = BasePlaybackController.DEFAULT_FLAGS;
            this.errorSink.handleError(null, not_STARTED);
        }
        return Unit.INSTANCE;
    }
}
