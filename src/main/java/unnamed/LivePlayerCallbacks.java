/*
 * Relays player events to a LivePlayerActivity. Each handler acts only while the activity is at
 * least CREATED: buffering, ready and parental-code events check this inline, and errors and
 * subscription prompts go through runWhenCreated. Ready events hand the activity's channel id to
 * its presenter before notifying it. Parental-code requests launch a coroutine in the presenter's
 * scope with the stored handler.
 */
package unnamed;

import net.soldenia.android.ui.player.BasePlayerActivity;
import net.soldenia.android.ui.player.LivePlayerActivity;
import net.soldenia.core.repository.ApiException;
import net.soldenia.core.services.player.PlayerError;
import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LivePlayerCallbacks extends BasePlayerListener {
    public final LivePlayerActivity activity;
    public final CastTarget parentalCodeHandler;

    public LivePlayerCallbacks(LivePlayerActivity livePlayerActivity, CastTarget parentalCodeHandler) {
        this.activity = livePlayerActivity;
        this.parentalCodeHandler = parentalCodeHandler;
    }

    @Override
    public final void onBufferingStateChanged(boolean z) {
        LivePlayerActivity livePlayerActivity = this.activity;
        // Events arriving before creation or after destruction are dropped rather than touching an
        // unavailable binding.
        if (livePlayerActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            if (z) {
                // 0 is View.VISIBLE; hiding uses the indicator's own hide().
                livePlayerActivity.getBinding().bufferingIndicator.setVisibility(0);
            } else {
                livePlayerActivity.getBinding().bufferingIndicator.hide();
            }
        }
    }

    @Override
    public final void onError(PlayerError playerError, ApiException cause) {
        BasePlayerActivity activity = this.activity;
        // The error is packaged into a task and run through runWhenCreated, which takes over the
        // lifecycle handling for it.
        activity.runWhenCreated(new DispatchTask(activity, playerError, (byte) 28));
    }

    @Override
    public final void onNeedSubscription() {
        BasePlayerActivity basePlayerActivity = this.activity;
        basePlayerActivity.runWhenCreated(new PlayerActivityTask(basePlayerActivity, (byte) 3));
    }

    @Override
    public final void onParentalCodeRequest() {
        LivePlayerActivity livePlayerActivity = this.activity;
        if (livePlayerActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            LivePlayerPresenter presenter = livePlayerActivity.getPresenter();
            // The presenter is itself the CoroutineScope, so the request is tied to the
            // presenter's lifetime, not to this listener's.
            BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(presenter, this.parentalCodeHandler, null, (byte) 10));
        }
    }

    @Override
    public final void onReady(boolean z) {
        LivePlayerActivity livePlayerActivity = this.activity;
        if (livePlayerActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            LivePlayerPresenter presenter = livePlayerActivity.getPresenter();
            // The pending channel id must be set before onPlayerReady so the presenter sees which
            // channel became ready.
            presenter.setPendingChannelId(livePlayerActivity.getChannelId());
            presenter.onPlayerReady();
            // Ready also ends buffering, so the indicator is hidden even if no buffering-off event
            // arrives.
            livePlayerActivity.getBinding().bufferingIndicator.hide();
        }
    }
}
