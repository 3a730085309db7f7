package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import net.soldenia.player.canal_plus.error.OqeeCanalPlusException;

/**
 * Stops the web player on a program its parental rating keeps from this app: PlayerFlowCollector
 * hands it the current program's rating of each position update (HeightHolder.parentalRating),
 * once StateDispatchingCollector 13 has let through only ratings of 5 (not for under 18) and up.
 * The error is the player's ParentalRatingBlocked, as NotStartedChecker reports a player that
 * never started.
 */
public final class PositionChecker implements FlowCollector {
    public final CanalPlusPlayer2 errorSink;

    public PositionChecker(CanalPlusPlayer2 errorSink) {
        this.errorSink = errorSink;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.errorSink.handleError(null, new OqeeCanalPlusException.ParentalRatingBlocked("ParentalRatingBlocked", (short) 9002, null));
        return Unit.INSTANCE;
    }
}
