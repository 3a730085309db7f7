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

public final class PlayerStateHolder implements CoroutineScope, PlayerSource {
   public final byte kind;
   public final Object context;
   public final Object source;
   public Object stateHolder;
   public final ComposeState eventFlow;
   public final Object playerStateFlow;

   public PlayerStateHolder(ContextHolder context, ArrayList players) {
      this.kind = (byte)1;
      this.context = context;
      this.source = players;
      this.stateHolder = StateFlowKt.MutableStateFlow(null);
      ArrayList actionFlows = new ArrayList(CollectionsKt.collectionSizeOrDefault(players, 10));

      for (BasePlaybackController player : (ArrayList<BasePlaybackController>)players) {
         ProducerFlow actionFlow = player.actionFlow;
         ByteTaggedFlow tagged = new ByteTaggedFlow(actionFlow, (byte)1);
         actionFlows.add(new MappedFlow(tagged, player, (byte)1));
      }

      FlowSource mergedActions = FlowFactory.merge(actionFlows);
      ByteSourceMapper durationCompanion = MediaDuration.companion;
      DurationUnit seconds = DurationUnit.SECONDS;
      long stopTimeout = DurationKt.toDuration(5, seconds);
      long replayExpiration = MediaDuration.INFINITE;
      this.eventFlow = FlowKt.shareIn(mergedActions, this, new SharingStarted(MediaDuration.toMillis(stopTimeout), MediaDuration.toMillis(replayExpiration)), 0);
      ArrayList sources = (ArrayList)this.source;
      ArrayList errorFlows = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));

      for (BasePlaybackController player : (ArrayList<BasePlaybackController>)sources) {
         ProducerFlow errorFlow = player.errorFlow;
         ByteTaggedFlow tagged = new ByteTaggedFlow(errorFlow, (byte)1);
         errorFlows.add(new MappedFlow(tagged, player, (byte)0));
      }

      FlowSource mergedErrors = FlowFactory.merge(errorFlows);
      ByteSourceMapper errorDurationCompanion = MediaDuration.companion;
      long errorStopTimeout = DurationKt.toDuration(5, seconds);
      long errorReplayExpiration = MediaDuration.INFINITE;
      this.playerStateFlow = FlowKt.shareIn(mergedErrors, this, new SharingStarted(MediaDuration.toMillis(errorStopTimeout), MediaDuration.toMillis(errorReplayExpiration)), 0);
   }

   @Override
   public StateFlow getPlayerStateFlow() {
      return (MutableStateFlow)this.stateHolder;
   }

   @Override
   public List getSources() {
      return (ArrayList)this.source;
   }

   @Override
   public SharedFlow getEventFlow() {
      return this.eventFlow;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      CoroutineContext result;
      switch(this.kind) {
         case 0:
            if (((JobHandle)this.stateHolder).isCancelled()) {
               this.stateHolder = StateHelpers.newJob();
            }

            JobHandle job = (JobHandle)this.stateHolder;
            DispatcherHolder dispatcher = DispatcherSource.DEFAULT;
            result = BuildersKt.plus(job, DefaultDispatcher.INSTANCE);
            break;
         default:
            result = ((ContextHolder)this.context).coroutineContext;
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
      this.stateHolder = StateHelpers.newJob();
      this.playerStateFlow = EventFlowFactory.create(0, 0, null, 7);
      this.eventFlow = FlowKt.asSharedFlow((MutableSharedFlow)this.playerStateFlow);
   }
}
