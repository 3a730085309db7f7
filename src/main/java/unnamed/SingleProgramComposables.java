/*
 * Composable lambdas for the single-program screen, chosen by kind: kind 0 renders program details
 * from the activity's view model with retry and action callbacks and nests a kind-1 instance as
 * content, while kind 1 forwards an event flow to the activity's renderContent. Both take a
 * composer and a changed-flags bitmask and skip their body when the flags show nothing changed and
 * the composer allows skipping.
 */
package unnamed;

import net.soldenia.android.ui.program.single.SingleProgramActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.SharedFlow;

public final class SingleProgramComposables implements Callback {
   public final byte kind;
   public final SingleProgramActivity activity;

   public SingleProgramComposables(SingleProgramActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean fallback = false;
      switch(kind) {
         case 0: {
            Composer scope = (Composer)first;
            Composer composer = (Composer)second;
            int changedFlags = (Integer)third;
            int defaultValue = SingleProgramActivity.DEFAULT_VALUE;
            // Skipping is allowed only when the masked flags equal 16, that is bit 16 set and
            // force bit 1 clear; flags 17 or 0 always recompose.
            boolean parametersChanged = (changedFlags & 0x11) != 16 ? true : fallback;
            int forceFlag = changedFlags & 1;
            Composer composerImpl = (Composer)composer;
            if ((parametersChanged || !composerImpl.getSkipping())) {
               Alignment alignment = AbstractMarkerBase.then(Modifier.Companion, AbstractMarkerBase.FILL);
               SingleProgramActivity activity = this.activity;
               ProgramDetailsInteractor viewModel = activity.getViewModel();
               // The nested kind-1 lambda is remembered under a fixed key, so the same slot holds
               // it across recompositions.
               Function3 content = ComposableLambdaKt.rememberComposableLambda(87126246, true, new SingleProgramComposables(activity, (byte)1), composerImpl, 54);
               boolean activityChanged = composerImpl.changedInstance(activity);
               Object remembered = composerImpl.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               // Remembered slots are read in call order, so the two remember blocks must keep
               // their order; each is rebuilt only when the activity instance changes or its slot
               // is still empty.
               if (activityChanged || remembered == empty) {
                  MethodReference getDetails = new MethodReference(0, activity, SingleProgramActivity.class, "getDetails", "getDetails()V", 0,
                        (byte)14);
                  composerImpl.updateRememberedValue(getDetails);
                  remembered = getDetails;
               }

               Function0 onRetry = (Function0)(FunctionHolder)remembered;
               boolean activityChangedAgain = composerImpl.changedInstance(activity);
               Object rememberedAction = composerImpl.rememberedValue();
               if (activityChangedAgain || rememberedAction == empty) {
                  rememberedAction = new ActivityAction(activity, (byte)13);
                  composerImpl.updateRememberedValue(rememberedAction);
               }

               Function0 onAction = (Function0)rememberedAction;
               ProgramDetailsCompanion companion = ProgramDetailsInteractor.companion;
               CoroutineDelay.renderProgramContent(alignment, viewModel, content, onRetry, onAction, null, composerImpl, 448);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            SharedFlow events = (SharedFlow)first;
            Composer composer = (Composer)second;
            int changedFlags = (Integer)third;
            int defaultValue = SingleProgramActivity.DEFAULT_VALUE;
            // When the caller left the events bits unset they are filled in: bit 8 set chooses
            // identity over equality comparison, and the result sets 4 for changed or 2 for
            // unchanged.
            if ((changedFlags & 6) == 0) {
               changedFlags |= ((changedFlags & 8) == 0 ? ((Composer)composer).changed(events) : ((Composer)composer).changedInstance(events)) ? 4 : 2;
            }

            // Skipping needs the masked flags to equal 18: unchanged events (2) plus bit 16, force
            // clear. Changed events give 4 | 16 = 20, masked to 16, so the body runs.
            boolean parametersChanged = (changedFlags & 0x13) != 18 ? true : fallback;
            int forceFlag = changedFlags & 1;
            Composer composerImpl = (Composer)composer;
            if ((parametersChanged || !composerImpl.getSkipping())) {
               // Only bits 1 to 3, the events parameter's state, are passed on.
               this.activity.renderContent(events, composerImpl, changedFlags & 0xe);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
