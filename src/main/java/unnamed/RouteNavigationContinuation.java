/*
 * Coroutine block that receives an optional route and navigates to it; for a Channels route whose
 * getLaunchEpg is true, it also starts EpgActivity. invoke builds a fresh instance through create,
 * which stores the holder as receiver, then runs that instance's body once with Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.soldenia.android.ui.main.channels.epg.EpgActivity;
import net.soldenia.android.ui.main.navigation.OqeeNavigationActions;
import net.soldenia.android.ui.main.navigation.Route;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RouteNavigationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create; holds the OptionalHolder that invokeSuspend reads.
    */
   public Object receiver;
   public final OqeeNavigationActions navigationActions;
   public final Activity activity;

   public RouteNavigationContinuation(OqeeNavigationActions actions, Activity activity, Continuation continuation) {
      super(2, continuation);
      this.navigationActions = actions;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object receiver, Continuation continuation) {
      // Each call gets its own instance, so the receiver is never shared between invocations.
      RouteNavigationContinuation next = new RouteNavigationContinuation(this.navigationActions, this.activity, continuation);
      next.receiver = receiver;
      return next;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      RouteNavigationContinuation next = (RouteNavigationContinuation) this.create((OptionalHolder) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The body's return value is discarded and Unit is returned; the body never suspends.
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      OptionalHolder holder = (OptionalHolder) this.receiver;
      // A failed result is rethrown before any navigation happens.
      ResultKt.throwOnFailure(result);
      Route route = (Route) holder.get();
      Unit unit = Unit.INSTANCE;
      // An empty holder means no navigation at all.
      if (route != null) {
         this.navigationActions.navigateTo(route);
         Context context = null;
         Route.Channels channels;
         if (route instanceof Route.Channels) {
            channels = (Route.Channels) route;
         } else {
            channels = null;
         }

         // EpgActivity starts only for a Channels route with the flag set and only when the
         // activity is a BaseNavigationActivity; navigateTo always runs first.
         if (channels != null && channels.getLaunchEpg()) {
            Activity activity = this.activity;
            if (activity instanceof BaseNavigationActivity) {
               context = (BaseNavigationActivity) activity;
            }

            if (context != null) {
               context.startActivity(new Intent(context, EpgActivity.class));
            }
         }
      }

      return unit;
   }
}
