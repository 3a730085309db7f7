/*
 * Activity base whose lifecycle callbacks branch on the variant byte fixed at construction.
 * Variant 1 installs Compose content in onCreate, hides the cast menu, and asks getController to
 * load live channels on resume and to refresh on pause. Variant 0 detaches the presenter from
 * getStateHolder when stopping, and any other value runs only the superclass behaviour. Each
 * lifecycle callback calls its superclass first. Content runs one LaunchedEffect that hands the
 * given SharedFlow and this activity to a suspend lambda.
 */
package unnamed;

import android.os.Bundle;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.SharedFlow;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BaseScreenActivity extends BaseNavigationActivity {
    // Selects the screen-specific behaviour of the callbacks below.
    public final byte variant;

    public BaseScreenActivity(byte variant) {
        super();
        this.variant = variant;
    }

    // The merged base of two screen kinds: the presenter screens (variant 0) override
    // getStateHolder, the search screens (variant 1) getController; each reads only its own.
    public Object getStateHolder() {
        return null;
    }

    public SearchViewModel2 getController() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (variant) {
            case 1:
                super.onCreate(savedInstanceState);
                // The builder receives this activity and a variant byte of 0, and setContent makes
                // the resulting composable lambda the screen's content only after the base
                // onCreate has run.
                ContentBuilder content = new ContentBuilder(this, (byte) 0);
                ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1464025531, true, content));
                return;
            default:
                super.onCreate(savedInstanceState);
                return;
        }
    }

    @Override
    public boolean hasCastMenu() {
        switch (variant) {
            case 1:
                // Search screens never show the cast menu, whatever the base class would return.
                return false;
            default:
                return super.hasCastMenu();
        }
    }

    @Override
    public void onStop() {
        switch (variant) {
            case 0: {
                super.onStop();
                // The presenter is detached only after the base onStop has finished.
                Object holder = getStateHolder();
                BasePresenter stoppable;
                if (holder != null) {
                    // A non-null holder must be a BasePresenter or the cast throws
                    // ClassCastException; a null holder skips the notification.
                    stoppable = (BasePresenter) holder;
                } else {
                    stoppable = null;
                }
                if (stoppable != null) {
                    stoppable.detach();
                }
                return;
            }
            default:
                super.onStop();
                return;
        }
    }

    @Override
    public void onResume() {
        switch (variant) {
            case 1:
                super.onResume();
                // A subclass must override getController to return a non-null controller, because
                // the base version returns null and this call would then throw
                // NullPointerException.
                getController().loadLiveChannels();
                return;
            default:
                super.onResume();
                return;
        }
    }

    public TextResource getSearchHint() {
        return new TextResource(R.string.home_browse_search_hint);
    }

    @Override
    public void onPause() {
        switch (variant) {
            case 1:
                super.onPause();
                getController().refresh();
                return;
            default:
                super.onPause();
                return;
        }
    }

    public void Content(SharedFlow content, Composer $composer, int $changed) {
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(1461520001);
        // Bit 4 or 2 marks whether content changed, and 32 or 16 whether this did, merged with the
        // caller's flags. With no changes and $changed 0, dirty is 2|16 = 18.
        int dirty = ($composer2.changed(content) ? 4 : 2) | $changed | ($composer2.changed(this) ? 32 : 16);
        // The body is skipped only when dirty & 19 equals 18 and the composer is skipping. With
        // $changed 0, a change to content or this clears bit 2 or 16, so the body runs.
        if (((dirty & 19) != 18 || !$composer2.getSkipping())) {
            boolean invalid$iv = ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object it$iv = $composer2.rememberedValue();
            // The suspend lambda is rebuilt only when content or this changed, or when K() yields
            // Composer.Companion.getEmpty().
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new SwitchingSuspendLambda(content, this, null, (byte) 12);
                $composer2.updateRememberedValue(it$iv);
            }
            // Keyed on Unit.INSTANCE, the effect starts once when Content enters the composition
            // and is not restarted when a new lambda is remembered.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it$iv, $composer2, 6);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate$iv = $composer2.endRestartGroup();
        if (scopeUpdate$iv != null) {
            scopeUpdate$iv.updateScope((composer, changed) -> { Content(content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }
}
