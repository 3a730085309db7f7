/*
 * Suspend lambda that applies a channel source to the player host of a live player controller,
 * with two behaviours chosen by mode, which is fixed by the constructor used. Mode 0 sets the
 * given source, or stops playback when it is null. Mode 1 sets the source unless the player is
 * already active on an equal source. create copies the lambda with the same mode, and invoke
 * builds such a copy and runs its body at once.
 */
package unnamed;

import net.soldenia.core.services.player.v2.HelpersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 when built with (value, holder) and 1 when built with (holder, value); the argument order
    * alone picks the behaviour.
    */
   public final byte mode;
   public final LivePlayerController holder;
   public final SuccessResult value;

   public ChannelUpdateCoroutine(SuccessResult value, LivePlayerController holder, Continuation continuation) {
      super(2, continuation);
      this.mode = 0;
      this.value = value;
      this.holder = holder;
   }

   public ChannelUpdateCoroutine(LivePlayerController holder, SuccessResult value, Continuation continuation) {
      super(2, continuation);
      this.mode = 1;
      this.holder = holder;
      this.value = value;
   }

   @Override
   public final Continuation create(Object input, Continuation continuation) {
      byte mode = this.mode;
      SuccessResult value = this.value;
      LivePlayerController holder = this.holder;
      Continuation created;
      switch(mode) {
      case 0:
         created = new ChannelUpdateCoroutine(value, holder, continuation);
         break;
      default:
         created = new ChannelUpdateCoroutine(holder, value, continuation);
      }

      return created;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object result;
      ChannelUpdateCoroutine coroutine;
      switch(mode) {
      case 0:
         // The value returned by invokeSuspend is discarded and Unit is returned; the body shown
         // never suspends, so it finishes within this call.
         coroutine = (ChannelUpdateCoroutine)this.create(scope, (Continuation)continuation);
         result = Unit.INSTANCE;
         coroutine.invokeSuspend(result);
         break;
      default:
         coroutine = (ChannelUpdateCoroutine)this.create(scope, (Continuation)continuation);
         result = Unit.INSTANCE;
         coroutine.invokeSuspend(result);
      }

      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      BasePlayerViewModel holder = this.holder;
      SuccessResult value = this.value;
      PlayerHost host;
      switch(mode) {
      case 0:
         // Rethrows if the resumed result carries a failure, before the body runs.
         ResultKt.throwOnFailure(result);
         host = holder.playerHost;
         if (value == null) {
            ((PlayerController)host).stop();
         } else {
            ((PlayerController)host).setSource(value);
         }
         break;
      default:
         ResultKt.throwOnFailure(result);
         host = holder.playerHost;
         // An equal source is detected with the null-safe areEqual. A player that is not active,
         // or one on a different source, always gets setSource; an active player already on this
         // source is left alone.
         if (!HelpersKt.isActive((PlaybackState)((PlayerController)host).playbackState.flow.getValue()) || !Intrinsics.areEqual(((PlayerController)host).currentSource, value)) {
            ((PlayerController)host).setSource(value);
         }
      }

      return unit;
   }
}
