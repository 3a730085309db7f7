package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks;

/**
 * Test side, for the tests run on StartTestApplication: what a started Application leaves process-wide (in the
 * Robolectric sandbox that later test classes share) is kept from reaching the other tests.
 */
public final class StartedAppReset {
    private StartedAppReset() {
    }

    /**
     * Before and after each test: the Compose snapshot writes left pending are handed on; the crash reporter that the
     * Application puts in as the JVM's default uncaught-exception handler (it ends the process) is dropped; and so is
     * Firebase Sessions' one activity-lifecycle client of the process, whose service Robolectric binds to nothing, so
     * its sends throw on a Firebase thread once a later test's activities move.
     */
    public static void reset() {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.setDefaultUncaughtExceptionHandler(null);
        SessionsActivityLifecycleCallbacks.INSTANCE.setLifecycleClient(null);
    }
}
