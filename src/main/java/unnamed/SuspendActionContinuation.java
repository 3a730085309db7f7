/*
 * Runs one of several small suspend actions, chosen by classId, against a captured owner object.
 * create makes a fresh instance with the same owner and id for a new continuation, invoke builds
 * one and runs invokeSuspend with Unit, and invokeSuspend does the work. No branch suspends; each
 * completes in one step. Cases 0 and the default return the action's value from invoke, and the
 * others return Unit.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.soldenia.android.OqeeApplication;
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.Track;
import net.soldenia.core.repository.model.AudioLanguage;
import net.soldenia.core.repository.model.Profile;
import net.soldenia.core.repository.model.SubtitleLanguage;
import net.soldenia.core.repository.model.UsageTrackerData;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.player.PlayerManager;
import net.soldenia.core.services.startupmessages.StartupMessageType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;

public final class SuspendActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte classId;
   public final Object owner;

   public SuspendActionContinuation(Object owner, Continuation continuation, byte classId) {
      super(2, continuation);
      this.classId = classId;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.classId) {
         case 0:
            return new SuspendActionContinuation((BaseCodeChecker)this.owner, continuation, (byte)0);
         case 5:
            return new SuspendActionContinuation(
               (DispatchRunnable3)this.owner, continuation, (byte)5
            );
         case 17:
            return new SuspendActionContinuation((List)this.owner, continuation, (byte)17);
         case 18:
            return new SuspendActionContinuation(
               (OqeeApplication)this.owner, continuation, (byte)18
            );
         case 19:
            return new SuspendActionContinuation(
               (CanalPlusPlayer2)this.owner, continuation, (byte)19
            );
         // Any classId other than 0, 5, 17, 18 or 19 yields an instance with id 29, so such ids
         // end up on the usage-tracker branch.
         default:
            return new SuspendActionContinuation(
               (UsageTrackerRepository)this.owner, continuation, (byte)29
            );
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.classId) {
         case 0:
            return ((SuspendActionContinuation)this.create(
                  (CoroutineScope)value, (Continuation)continuation
               ))
               .invokeSuspend(unit);
         case 5:
            ((Boolean)value).booleanValue();
            ((SuspendActionContinuation)this.create(((Boolean)value), (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;
         case 17:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;
         case 18:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;
         case 19:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;
         default:
            return ((SuspendActionContinuation)this.create(
                  (CoroutineScope)value, (Continuation)continuation
               ))
               .invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.classId) {
         case 0:
            // Each branch starts by rethrowing a failed resume result, so no work runs after a
            // failure.
            ResultKt.throwOnFailure(result);
            return ((BaseCodeChecker)this.owner).getRightsExpiryDate();
         case 5:
            ResultKt.throwOnFailure(result);
            ((DispatchRunnable3)this.owner).invoke();
            return Unit.INSTANCE;
         case 17:
            ResultKt.throwOnFailure(result);
            ((FocusRequester)CollectionsKt.first((List)this.owner)).requestFocus();
            return Unit.INSTANCE;
         case 18: {
            ResultKt.throwOnFailure(result);
            OqeeApplication application = (OqeeApplication)this.owner;
            // The timing logs bracket SharedPrefService.init, so the gap between them measures
            // only that setup.
            application.logTiming("OqeeApplication onCreate sharedPrefJob start");
            SharedPrefService.INSTANCE.init(application);
            application.logTiming("OqeeApplication onCreate sharedPrefJob finished");
            return Unit.INSTANCE;
         }
         case 19: {
            ResultKt.throwOnFailure(result);
            CanalPlusPlayer2 player = (CanalPlusPlayer2)this.owner;
            // Reloads whatever media item the player currently holds, passing null for the other
            // two arguments.
            player.loadMediaItem(null, (MediaItem)player.currentMediaItem.getValue(), null);
            return Unit.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(result);
            SharedPrefService sharedPrefService = ((UsageTrackerRepository)this.owner).getPrefs();
            UsageTrackerData data = sharedPrefService.readUsageTrackerData();
            // Data from an earlier day is rolled over with ensureToday and written back before it
            // is returned, so stored data and the returned value match.
            if (!data.isTodayData()) {
               data = data.ensureToday();
               sharedPrefService.writeUsageTrackerData(data);
            }

            return data;
         }
      }
   }
}
