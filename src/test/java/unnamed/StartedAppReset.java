package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks;
import net.soldenia.core.repository.RetrofitClient;

/**
 * Test side, for the tests run on StartTestApplication: what a started Application leaves process-wide (in the
 * Robolectric sandbox that later test classes share) is kept from reaching the other tests.
 */
public final class StartedAppReset {
    private StartedAppReset() {
    }

    /**
     * Before the class (before its Application starts): RetrofitClient's clients are built once per run from the
     * interceptors set at the time, so they are built now, sent to the API stand-in's address as the stand-in tests
     * send them (a stopped one here), rather than by the Application's start to the real API, which the stand-in
     * tests that follow would then reach.
     */
    public static void beforeStart() {
        StandInApi.INSTANCE.start().stop();
        RetrofitClient client = RetrofitClient.INSTANCE;
        Object[] built = {client.getScte35OkHttpClient(), client.getFreeboxAudienceOkHttpClient(), client.getAuthInstance(),
                client.getAuthRightsInstance(), client.getAuthNoProfileInstance(),
                client.getInstance(), client.getFreeboxServerInstance(), client.getCallLoginInstance(),
                client.getCallLoginWithRescueInstance(), client.getCallRightsInstance()};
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
