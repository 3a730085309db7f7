package unnamed;

import android.os.Bundle;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The variant byte picks per-screen behaviour. Variant 1 builds content on create, disables cast,
 * loads live channels on resume and refreshes the playable on pause. Variant 0 notifies the state
 * holder on stop. Any other value only calls super.
 */
public abstract class BaseScreenActivity extends BaseNavigationActivity {
    // Selects the screen-specific behaviour of the callbacks below.
    public final byte variant;

    public BaseScreenActivity(byte variant) {
        super();
        this.variant = variant;
    }

    public abstract Object getStateHolder();

    public abstract SearchViewModel2 getController();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (variant) {
            case 1:
                // super.onCreate runs before the content is set up.
                super.onCreate(savedInstanceState);
                ContentBuilder content = new ContentBuilder(this, (byte) 0);
                gb1.a(this, new ub1(1464025531, content, true));
                return;
            default:
                super.onCreate(savedInstanceState);
                return;
        }
    }

    @Override
    public boolean supportsCast() {
        switch (variant) {
            case 1:
                return false;
            default:
                return super.supportsCast();
        }
    }

    @Override
    public void onStop() {
        switch (variant) {
            case 0: {
                super.onStop();
                Object holder = getStateHolder();
                Stoppable stoppable;
                if (holder != null) {
                    // A non-null holder must implement Stoppable or the cast throws
                    // ClassCastException; a null holder skips the notification.
                    stoppable = (Stoppable) holder;
                } else {
                    stoppable = null;
                }
                if (stoppable != null) {
                    stoppable.onHostStopped();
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
                getController().refreshPlayable();
                return;
            default:
                super.onPause();
                return;
        }
    }

    public void Content(MutablePair content, pd1 $composer, int $changed) {
        ik3 $composer2 = (ik3) $composer;
        $composer2.Y(1461520001);
        // Bits 14 track content (4 changed, 2 unchanged), and bits 112 track this (32 changed, 16
        // unchanged).
        int dirty = ($composer2.f(content) ? 4 : 2) | $changed | ($composer2.f(this) ? 32 : 16);
        if ($composer2.N(dirty & 1, (dirty & 19) != 18)) {
            boolean invalid$iv = ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object it$iv = $composer2.K();
            // The suspend lambda is rebuilt only when content or this changed, or when K() yields
            // od1.a.
            if (invalid$iv || it$iv == od1.a) {
                it$iv = new SwitchingSuspendLambda(content, this, null, (byte) 12);
                $composer2.h0(it$iv);
            }
            jm3.h($composer2, (Function2) it$iv, Unit.INSTANCE);
        } else {
            $composer2.Q();
        }
        hs7 scopeUpdate$iv = $composer2.r();
        if (scopeUpdate$iv != null) {
            scopeUpdate$iv.d = new ScopeUpdater(this, content, $changed, (byte) 6);
        }
    }
}
