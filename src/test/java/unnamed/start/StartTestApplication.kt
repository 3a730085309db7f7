package unnamed.start

import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import net.soldenia.android.OqeeApplication

/**
 * The Application as a device starts it, test side only: what the system gives a device before the Application is
 * created and Robolectric leaves out (the device's ANDROID_ID; FirebaseApp, which FirebaseInitProvider sets up on a
 * device), then OqeeApplication's own start unchanged.
 */
class StartTestApplication : OqeeApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // an app that an earlier test set up in this process was built on another Application, without this one's components
        FirebaseApp.getApps(this).forEach { it.delete() }
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build())
        super.onCreate()
    }
}
