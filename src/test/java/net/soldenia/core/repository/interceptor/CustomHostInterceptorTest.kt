package net.soldenia.core.repository.interceptor

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.AppVersionApi
import net.soldenia.core.services.SharedPrefService
import net.soldenia.standin.api.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.TestPrefs

/**
 * The custom server setting (the debug settings' server dialog, adb changeServer), stored before the HTTP set-up that the
 * Application runs, sends RetrofitClient's API requests to the server that it names, port included. Its own sandbox
 * (native graphics, which no other test uses): RetrofitClient builds its clients once per sandbox, and the other tests
 * build them on StandInApi's redirect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomHostInterceptorTest {
    @Test
    fun storedCustomServerReceivesTheApiRequests() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val server = StandInServer.create(0).start()
        try {
            TestPrefs.init(context)
            SharedPrefService.writeShowDebugMenu()
            SharedPrefService.writeCustomApiUrl(server.url)
            RetrofitClient.init(false, "androidmobile", context.cacheDir)
            val reply = runBlocking { RetrofitClient.retrofitOqee.create(AppVersionApi::class.java).getMinAppVersions() }
            // the stand-in's data set, from the port that the setting names (RetrofitClient's own host does not resolve)
            assertEquals(1, reply.body()?.result?.androidMobile?.minVersionCode)
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            server.stop()
        }
    }
}
