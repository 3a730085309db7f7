/*
 * Coroutine scope backed by a main scope that logs each ad-tracker URL it is given and launches a
 * coroutine for it. Each coroutine is a MultiStateContinuation built with this handler and the
 * URL, and it runs on the injected dispatcher. The handler keeps the OkHttp client and dispatcher
 * from its constructor for that work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.util.Log;
import okhttp3.OkHttpClient;

import java.util.LinkedHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AdCallHandler implements CoroutineScope {
    /**
     * Supplies the context returned by getCoroutineContext, so every launch from this handler
     * belongs to this scope's job.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final OkHttpClient tracker;
    public final CoroutineDispatcher dispatcher;
    public final LinkedHashMap calls;

    static {
        new AdBreakRange(0L, 5000L);
        new AdBreakRange(0L, 150000L);
    }

    public AdCallHandler(LazyValueProvider lazyValueProvider, AdConfig adConfig, PlayerActionsHelper playerActionsHelper, OkHttpClient tracker, CoroutineDispatcher dispatcher, CallContext callContext) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.calls = new LinkedHashMap();
        new LinkedHashMap();
    }

    public final void callAdTracker(String url) {
        // A null URL throws NullPointerException here, before anything is logged or launched.
        url.getClass();
        String message = "callAdTracker: ".concat(url);
        // Logging holds Logging.lock so it is serialised with other code that locks on it.
        synchronized (Logging.lock) {
            Log.d("Scte35AdServerCallHdlr", message, null);
        }
        // The dispatcher argument overrides the scope's main dispatcher, so the tracker call runs
        // on the injected dispatcher while its job stays in the scope.
        BuildersKt.launch(this, this.dispatcher, CoroutineStart.DEFAULT, new MultiStateContinuation(this, url, null, (byte) 26));
    }

    @Override // CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
