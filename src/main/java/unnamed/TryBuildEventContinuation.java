/*
 * Holds the state of the suspending StatsManager.tryBuildEvent between suspension points: the
 * event and program data it works with, the resume label and the last result. invokeSuspend stores
 * the result, marks the label and re-enters tryBuildEvent with this continuation.
 */
package unnamed;

import net.soldenia.stats.EventType;
import net.soldenia.stats.ProgramType;
import net.soldenia.stats.StatsManager;
import net.soldenia.stats.model.Event;
import net.soldenia.stats.queue.StatsQueueSaver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TryBuildEventContinuation extends ContinuationImpl {
    public EventType eventType;
    public ProgramType programType;
    public Event event;
    public StatsQueueSaver queueSaver;
    /**
     * The value delivered on resumption, stored before tryBuildEvent is re-entered.
     */
    public Object result;
    public int label;
    public String channelId;
    public String channelName;
    public String programId;
    public String programName;
    public Long startTime;
    public Long endTime;
    /**
     * The owner on which invokeSuspend calls tryBuildEvent again.
     */
    public final StatsManager statsManager;

    public TryBuildEventContinuation(StatsManager statsManager, Continuation continuation) {
        super(continuation);
        this.statsManager = statsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // All eight arguments are null, so only this continuation carries state into the
        // re-entered call.
        return this.statsManager.tryBuildEvent(null, null, null, null, null, null, null, null, this);
    }
}
