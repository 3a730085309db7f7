/*
 * Holds player flows and a coroutine scope in one of two modes set by the constructor and recorded
 * in kind. With a scope and a player list it exposes the current player as a state flow and merges
 * every player's action and error flows into shared flows run in that scope. With a dispatcher and
 * a token service it is its own scope, built on a restartable Job, and exposes a hot shared flow.
 * Fields are typed Object and cast per mode, so accessors only work in the mode their casts
 * expect.
 */
package unnamed;

import kotlin.time.DurationKt;
import java.util.ArrayList;
import java.util.List;

import net.soldenia.core.services.ParentalTokenService;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import java.util.concurrent.TimeUnit;
import kotlin.time.Duration;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class PlayerStateHolder implements CoroutineScope, PlayerSource {
   public final byte kind;
   public final Object context;
   public final Object source;
   /**
    * Mode 1 holds the MutableStateFlow of the current player, starting at null; mode 0 holds the
    * scope's Job, replaced when cancelled.
    */
   public Object stateHolder;
   public final SharedFlow eventFlow;
   public final Object playerStateFlow;

   public PlayerStateHolder(CoroutineScope context, ArrayList players) {
      this.kind = (byte)1;
      this.context = context;
      this.source = players;
      this.stateHolder = StateFlowKt.MutableStateFlow(null);
      // Presized to the player count; each player's action flow is wrapped and mapped together
      // with its player before merging.
      ArrayList actionFlows = new ArrayList(CollectionsKt.collectionSizeOrDefault(players, 10));

      for (BasePlaybackController player : (ArrayList<BasePlaybackController>)players) {
         Flow actionFlow = player.actionFlow;
         ByteTaggedFlow tagged = new ByteTaggedFlow(actionFlow, (byte)1);
         actionFlows.add(new MappedFlow(tagged, player, (byte)1));
      }

      Flow mergedActions = FlowKt.merge(actionFlows);
      Duration.Companion durationCompanion = Duration.Companion;
      DurationUnit seconds = DurationUnit.SECONDS;
      long stopTimeout = DurationKt.toDuration(5, seconds);
      long replayExpiration = Long.MAX_VALUE;
      // shareIn uses this object as scope and so calls getCoroutineContext during construction,
      // which needs kind and context assigned first. The upstream keeps running 5 seconds after
      // the last subscriber leaves, and replay 0 gives new subscribers only later events.
      this.eventFlow = FlowKt.shareIn(mergedActions, this, SharingStarted.Companion.WhileSubscribed(TimeUnit.SECONDS.toMillis(5), replayExpiration), 0);
      ArrayList sources = (ArrayList)this.source;
      ArrayList errorFlows = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));

      for (BasePlaybackController player : (ArrayList<BasePlaybackController>)sources) {
         Flow errorFlow = player.errorFlow;
         ByteTaggedFlow tagged = new ByteTaggedFlow(errorFlow, (byte)1);
         errorFlows.add(new MappedFlow(tagged, player, (byte)0));
      }

      Flow mergedErrors = FlowKt.merge(errorFlows);
      Duration.Companion errorDurationCompanion = Duration.Companion;
      long errorStopTimeout = DurationKt.toDuration(5, seconds);
      long errorReplayExpiration = Long.MAX_VALUE;
      this.playerStateFlow = FlowKt.shareIn(mergedErrors, this, SharingStarted.Companion.WhileSubscribed(TimeUnit.SECONDS.toMillis(5), errorReplayExpiration), 0);
   }

   @Override
   public StateFlow getPlayerState() {
      // Mode 1 only: in mode 0 stateHolder is a Job and this cast throws ClassCastException.
      return (MutableStateFlow)this.stateHolder;
   }

   @Override
   public List getTrackList() {
      return (ArrayList)this.source;
   }

   @Override
   public SharedFlow getTimeline() {
      return this.eventFlow;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      CoroutineContext result;
      switch(this.kind) {
         case 0:
            // A cancelled Job is swapped for a fresh one, so the scope can launch again after
            // cancellation; the context is that Job plus the default dispatcher.
            if (((Job)this.stateHolder).isCancelled()) {
               this.stateHolder = JobKt.Job(null);
            }

            Job job = (Job)this.stateHolder;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            result = job.plus(dispatcher);
            break;
         default:
            result = ((CoroutineScope)this.context).getCoroutineContext();
      }

      return result;
   }

   @Override
   public BasePlaybackController getPlayer() {
      return (BasePlaybackController)((MutableStateFlow)this.stateHolder).getValue();
   }

   public PlayerStateHolder(CoroutineDispatcher scope, ParentalTokenService tokenService) {
      this.kind = (byte)0;
      this.context = scope;
      this.source = tokenService;
      this.stateHolder = JobKt.Job(null);
      // With no replay, no buffer and SUSPEND, emit suspends until current subscribers take the
      // value, and with no subscribers the value is dropped.
      this.playerStateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      // A read-only view of the same flow, so getTimeline collectors see whatever is emitted into
      // playerStateFlow.
      this.eventFlow = FlowKt.asSharedFlow((MutableSharedFlow)this.playerStateFlow);
   }
}
