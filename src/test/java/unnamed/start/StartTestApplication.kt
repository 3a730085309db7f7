package unnamed.start

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.sessions.SessionLifecycleService
import net.soldenia.android.OqeeApplication
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.standin.api.StandInServer
import org.robolectric.Shadows.shadowOf
import unnamed.StandInApi

/**
 * The Application as a device starts it, test side only: what the system gives a device before the Application is
 * created and Robolectric leaves out (the device's ANDROID_ID; FirebaseApp, which FirebaseInitProvider sets up on a
 * device; a binder for the Firebase sessions service it binds), the API stand-in as the server, then OqeeApplication's
 * own start unchanged.
 */
open class StartTestApplication : OqeeApplication() {
    /** The API stand-in that this start talks to; the test stops it. */
    lateinit var server: StandInServer

    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Robolectric binds a service with no binder: the sessions client's messages go to a handler, as to the service
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, SessionLifecycleService::class.java), Messenger(Handler(Looper.getMainLooper())).binder,
        )
        startProviders()
        server = startServer()
        super.onCreate()
    }

    /** What the manifest's providers set up on a device before the Application's onCreate, of which the tests need FirebaseApp. */
    protected open fun startProviders() {
        // an app that an earlier test set up in this process was built on another Application, without this one's components
        FirebaseApp.getApps(this).forEach { it.delete() }
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build())
    }

    /**
     * A device's process ends with the app, this JVM goes on to the next tests: the crash handler that the start installed
     * (DiagnosticRuntime, which ends the process) gives way to the one before it, so that a call of this app still running
     * on another thread can't end a later test's JVM.
     */
    override fun onTerminate() {
        super.onTerminate()
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore)
    }

    private val handlerBefore = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * The stand-in as the *StandInTest tests point at it (StandInApi), the HTTP clients built on it before the start's own
     * HTTP set-up (RetrofitClient.init), which leaves clients already built as they are.
     */
    protected open fun startServer(): StandInServer = StandInApi.start().also {
        RetrofitClient.run {
            listOf(coreOkHttpClient, scte35OkHttpClient, freeboxAudienceOkHttpClient, callLoginInstance, callLoginWithRescueInstance,
                callRightsInstance, freeboxServerInstance)
        }
    }
}
