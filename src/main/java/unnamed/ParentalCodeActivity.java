/*
 * Base activity that routes its lifecycle and input hooks through a ParentalHelper held in
 * component, which subclasses must assign before onCreate runs. onCreate installs a back-press
 * handler and starts a coroutine tied to the lifecycle. onPause cancels the player state holder's
 * coroutine scope, and onResume launches a new task in it. User input resets the inactivity
 * expiration on the token service reached through that holder. The resume and input work is
 * skipped until the helper reports ready, and while the activity is finishing.
 */
package unnamed;

import android.os.Bundle;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

import net.soldenia.core.services.ParentalTokenService;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class ParentalCodeActivity extends BaseNavigationActivity {
    public ParentalHelper component;
    /**
     * Because this is a field initializer, registration runs during construction, before the
     * activity is started, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionDispatcher2(this, (byte) 8));

    public final ParentalHelper requireComponent() {
        ParentalHelper pgsSubtitleDecoder = this.component;
        if (pgsSubtitleDecoder != null) {
            return pgsSubtitleDecoder;
        }
        // This call throws UninitializedPropertyAccessException, so the throw after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("parentalCodeComponent");
        throw null;
    }

    /** Whether this screen was opened behind the parental code (the screens it opens pass it on). */
    public final boolean requireParentalCode() {
        return requireComponent().isParentalCodeRequired();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ParentalHelper requireComponent = requireComponent();
        // The callback is bound to the helper's activity lifecycle and enabled from the start, so
        // back presses are handed to DispatchingFunction2.
        OnBackPressedDispatcherKt.addCallback(requireComponent.getActivity().getOnBackPressedDispatcher(), requireComponent.getActivity(), true, new DispatchingFunction2(requireComponent, (byte) 14));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(requireComponent.getActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContinuationTask2(requireComponent, null, (byte) 5));
    }

    @Override
    public final void onPause() {
        super.onPause();
        PlayerStateHolder stateHolder = (PlayerStateHolder) requireComponent().stateHolder;
        // Stops the state holder's coroutines whenever the screen is paused; onResume later
        // launches new work in the same holder.
        CoroutineScopeKt.cancel(stateHolder, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ParentalHelper requireComponent = requireComponent();
        if (requireComponent.isReady() && !requireComponent.getActivity().isFinishing()) {
            final PlayerStateHolder stateHolder = (PlayerStateHolder) requireComponent.stateHolder;
            BuildersKt.launch(stateHolder, (CoroutineContext) stateHolder.context, CoroutineStart.DEFAULT, (scope, continuation) -> new CoroutineTask(stateHolder, (byte) 0).invoke(scope, (Continuation) continuation));
        }
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        ParentalHelper requireComponent = requireComponent();
        if (requireComponent.isReady() && !requireComponent.getActivity().isFinishing()) {
            ((ParentalTokenService) ((PlayerStateHolder) requireComponent.stateHolder).source).resetInactivityExpiration();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        ParentalHelper requireComponent = requireComponent();
        if (requireComponent.isReady() && !requireComponent.getActivity().isFinishing()) {
            ((ParentalTokenService) ((PlayerStateHolder) requireComponent.stateHolder).source).resetInactivityExpiration();
        }
        return super.dispatchTouchEvent(ev);
    }
}
