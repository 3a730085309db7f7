/*
 * Coroutine bodies kept in a single class and selected by a kind byte. create() builds a fresh
 * instance of the same kind and does not keep the incoming argument, so no body depends on its
 * input. invoke() creates such an instance and runs invokeSuspend(Unit) directly. Some kinds
 * return that result, while others drop it and return a fixed value. The bodies return the
 * main-thread Choreographer, pick a playback platform, refresh the rights token, read stored
 * preferences or return fixed values.
 */
package unnamed;

import android.view.Choreographer;

import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.ApiException;
import net.soldenia.core.repository.model.PlaybackPlatform;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.TokenService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class MultiStepContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final byte kind;

  public MultiStepContinuation(int i, Continuation continuation, byte kind) {
    // Passes 2 as the lambda's arity, since every instance takes a receiver and a continuation.
    super(i, continuation);
    this.kind = kind;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each branch copies the kind, so a created continuation runs the same body as its factory;
    // kinds 12 and above all map to 12.
    switch (this.kind) {
      case 0:
        return new MultiStepContinuation(2, continuation, (byte) 0);
      case 1:
        return new MultiStepContinuation(2, continuation, (byte) 1);
      case 2:
        return new MultiStepContinuation(2, continuation, (byte) 2);
      case 3:
        return new MultiStepContinuation(2, continuation, (byte) 3);
      case 4:
        return new MultiStepContinuation(2, continuation, (byte) 4);
      case 5:
        return new MultiStepContinuation(2, continuation, (byte) 5);
      case 6:
        return new MultiStepContinuation(2, continuation, (byte) 6);
      case 7:
        return new MultiStepContinuation(2, continuation, (byte) 7);
      case 8:
        return new MultiStepContinuation(2, continuation, (byte) 8);
      case 9:
        return new MultiStepContinuation(2, continuation, (byte) 9);
      case 10:
        return new MultiStepContinuation(2, continuation, (byte) 10);
      case 11:
        return new MultiStepContinuation(2, continuation, (byte) 11);
      default:
        return new MultiStepContinuation(2, continuation, (byte) 12);
    }
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    int i = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (i) {
      case 0:
        return ((MultiStepContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
      case 1:
        return ((MultiStepContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
      // The body runs and its result is dropped; the caller always receives TRUE.
      case 2:
        ((MultiStepContinuation) create((Boolean) obj, (Continuation) continuation)).invokeSuspend(unit);
        return Boolean.TRUE;
      case 3:
        ((MultiStepContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
      case 4:
        ((MultiStepContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
      // The String argument is only cast, never read, and the caller receives null.
      case 5:
        MultiStepContinuation multiStepContinuation5 = (MultiStepContinuation) create((String) obj, (Continuation) continuation);
        multiStepContinuation5.invokeSuspend(unit);
        return null;
      case 6:
        return ((MultiStepContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
      // Returns SCREEN_DISPLAY whatever the body produced.
      case 7:
        ((MultiStepContinuation) create((kotlin.time.Duration) obj, (Continuation) continuation)).invokeSuspend(unit);
        return DisplayType.SCREEN_DISPLAY;
      case 9:
        return ((MultiStepContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
      case 10:
        return ((MultiStepContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
      case 11:
        return ((MultiStepContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
      // Kinds 8 and 12 land here and return null without creating or running a continuation.
      default:
        return null;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    boolean z;
    switch (this.kind) {
      case 0:
        // throwOnFailure rethrows the exception if the resumed value is a failed Result, so every
        // body starts by checking its input.
        ResultKt.throwOnFailure(obj);
        // Choreographer.getInstance() returns the instance for the calling thread, so this body
        // needs a thread that has a Looper.
        return Choreographer.getInstance();
      case 1:
        ResultKt.throwOnFailure(obj);
        ChromecastManager chromecastManager = ChromecastManager.instance;
        // The platform depends on the connection state at the moment the body runs.
        return ChromecastManager.isConnected() ? PlaybackPlatform.CHROMECAST : PlaybackPlatform.ANDROID_MOBILE;
      case 2:
        ResultKt.throwOnFailure(obj);
        return Boolean.TRUE;
      case 3:
        ResultKt.throwOnFailure(obj);
        try {
          // refresh() declares no checked exception; this keeps the ApiException catch legal
          if (false) {
            throw (ApiException) null;
          }
          // Passes false to refresh; only an ApiException is caught and logged, and any other
          // exception propagates to the caller.
          TokenService.INSTANCE.getRightsToken().refresh(false);
          return Unit.INSTANCE;
        } catch (ApiException e) {
          // Logged under the channel subscription tag, and the body then completes with Unit as on
          // success.
          EventLogger.logError("ChannelSubscriptionPresenter", "Failed to refresh rights token", e);
          return Unit.INSTANCE;
        }
      case 4:
        ResultKt.throwOnFailure(obj);
        try {
          // refresh() declares no checked exception; this keeps the ApiException catch legal
          if (false) {
            throw (ApiException) null;
          }
          TokenService.INSTANCE.getRightsToken().refresh(false);
          return Unit.INSTANCE;
        } catch (ApiException e) {
          // Same refresh as kind 3, logged under a different tag.
          EventLogger.logError("DefaultChannelOffersChecker", "Failed to refresh rights token", e);
          return Unit.INSTANCE;
        }
      case 5:
        ResultKt.throwOnFailure(obj);
        return null;
      case 7:
        ResultKt.throwOnFailure(obj);
        return DisplayType.SCREEN_DISPLAY;
      case 8:
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
      case 9:
        ResultKt.throwOnFailure(obj);
        // Returns the stored custom API URL as read from SharedPrefService.
        return SharedPrefService.INSTANCE.readCustomApiUrl();
      case 10:
        ResultKt.throwOnFailure(obj);
        // Returns the stored debug-menu flag, with false passed to the read.
        return SharedPrefService.INSTANCE.readShowDebugMenu(false);
      case 11:
        ResultKt.throwOnFailure(obj);
        try {
          // refresh() declares no checked exception; this keeps the ApiException catch legal
          if (false) {
            throw (ApiException) null;
          }
          TokenService.INSTANCE.getRightsToken().refresh(false);
          // Unlike kinds 3 and 4, the outcome is reported: TRUE when refresh returns and FALSE
          // when it throws ApiException.
          z = true;
        } catch (ApiException e) {
          EventLogger.logError("SettingsMenuPresenter", "Failed to refresh rights token", e);
          z = false;
        }
        return Boolean.valueOf(z);
      // Kind 6 also reaches this branch and completes with Unit.
      default:
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
  }
}
