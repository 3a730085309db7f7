/*
 * Wraps one receiver and a kind byte as a single-argument function, and invoke switches on the
 * kind to decide how the receiver and input are used. Kind 14 finishes a ParentalHelper's activity
 * on back press. Kind 16 wraps the receiver in a SwitchAction. Kind 25 cancels a
 * CancellationSignal when a throwable arrives. Every other kind throws IllegalStateException, so a
 * caller must only build instances with a kind that has a case.
 */
package unnamed;

import android.content.Intent;
import androidx.activity.OnBackPressedCallback;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.Set;

import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity;
import net.soldenia.core.services.ParentalTokenService;
import net.soldenia.core.services.event.AppEvent;
import net.soldenia.core.services.event.AppEventService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchingFunction2 implements Function1 {
   public final byte kind;
   public final Object receiver;

   public DispatchingFunction2(Object receiver, byte kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   /**
    * Kinds 0 to 28 each have their own case. Any other kind falls to the default case. Cases with
    * no result of their own return Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch(kind) {
      case 14: {
         ParentalHelper screen = (ParentalHelper)receiver;
         ((OnBackPressedCallback)input).getClass();
         screen.getActivity().finish();
         // The intent is read after finish; finish does not clear the activity's intent, so the
         // extra is still there.
         Intent intent = screen.getActivity().getIntent();
         boolean needParentalCode = false;
         if (intent != null) {
            needParentalCode = intent.getBooleanExtra("PARENT_NEED_PARENTAL_CODE_KEY", false);
         }

         // The token is revoked unless the intent explicitly asks for a parental code; a missing
         // intent or extra counts as false and revokes it.
         if (!needParentalCode) {
            ParentalTokenService.INSTANCE.revokeParentalToken();
         }

         return unit;
      }
      case 16:
         // Ignores the input and returns a new SwitchAction of kind 4 built on the same receiver.
         return new SwitchAction(receiver, (byte)4);
      case 25: {
         CancellationSignal signal = (CancellationSignal)receiver;
         // A null input means completion without an error, so the signal is left alone.
         if ((Throwable)input != null) {
            signal.cancel();
         }

         return unit;
      }
      default:
         // The default body is in src/unreached: no file creates a kind that reaches it.
         throw new IllegalStateException("unreached kind " + kind);
      }
   }
}
