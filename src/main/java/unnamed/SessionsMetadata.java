/*
 * Reads session settings from the application metadata once, during construction, and answers each
 * getter from that Bundle. A getter returns null when its key is absent, so callers can tell an
 * unset value from false or zero. notifyEvent does nothing and completes at once.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import kotlin.Unit;

public final class SessionsMetadata implements MetadataSource {
    public final Bundle metaData;

    public SessionsMetadata(Context context) {
        try {
            // Flag 128 asks for metadata; an app without any gets null here, which is replaced by
            // Bundle.EMPTY so the getters need no null check.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable thrown) {
            // A checked NameNotFoundException, or any other failure, is rethrown as-is without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Boolean getSessionsEnabled() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final Object notifyEvent(SuspendContinuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final MediaDuration getRestartTimeout() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored integer counts whole seconds; for example, 1800 becomes a MediaDuration
            // of 30 minutes.
            long duration = ComposeHelpers.durationOfInt(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeUnitKind.SECONDS);
            return new MediaDuration(duration);
        }
        return null;
    }

    @Override
    public final Double getSamplingRate() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
