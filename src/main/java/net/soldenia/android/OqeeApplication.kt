package net.soldenia.android

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import net.soldenia.core.repository.AppContextHolder
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.model.PlaybackCipher
import net.soldenia.core.services.AccessTokenAuthentication
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.IpAuthentication
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.EvdevioService
import net.soldenia.core.services.NetworkService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.WebViewAuthentication
import net.soldenia.core.services.event.AppEventService
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.googleanalytics.GAVideoStatsManager
import net.soldenia.core.services.providers.TimeProvider
import net.soldenia.stats.StatsManager
import net.soldenia.debug.DiagnosticRuntime
import net.rentatia.oqeehook.HookApp
import unnamed.AnalyticsTracker
import unnamed.AppGeneralService
import unnamed.BaseApplication
import unnamed.ChromecastManager
import unnamed.MobilePlayerProvider
import unnamed.MobileQualityProvider
import unnamed.OqeeAppInitializer
import unnamed.PlayerConfig
import unnamed.ReviewPromptEligibility
import unnamed.SessionTracker
import unnamed.UrlTemplate
import unnamed.UsageTrackerRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import coil3.disk.DiskCache
import coil3.disk.directory
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import unnamed.MultiCaseSuspendLambda
import unnamed.EventLogger
import kotlinx.coroutines.cancel

open class OqeeApplication : BaseApplication(), DefaultLifecycleObserver, SingletonImageLoader.Factory {

    companion object {
        lateinit var instance: OqeeApplication
    }

    var appRefreshRequired = false
    /**
     * This is stamped at construction and again in every onStop. So onStart measures time since
     * the process started or since the app last went to the background.
     */
    private var lastRefreshTime = TimeProvider.getCurrentTimeMillis()
    lateinit var appEventService: AppEventService
    lateinit var usageTrackerService: UsageTrackerRepository
    private val startTime: Long = System.currentTimeMillis()
    /**
     * Each logTiming call advances this, so the step time is measured from the previous label.
     */
    private var lastStepTime: Long = System.currentTimeMillis()
    lateinit var scope: ReviewPromptEligibility
    /** Renews the push subscription each time the app comes to the foreground. */
    lateinit var appLifecycleHelper: SessionTracker

    override fun newImageLoader(context: Context): ImageLoader {
        val diskCacheDir = File(context.cacheDir, "image_manager_disk_cache")
        return ImageLoader.Builder(context).apply {
           components {
               add(OkHttpNetworkFetcherFactory(callFactory = { RetrofitClient.coreOkHttpClient }))
           }
            diskCache { DiskCache.Builder().directory(diskCacheDir).build() }
        }.build()
    }

    fun logTiming(label: String) {
        val currentTime = System.currentTimeMillis()
        // For example, 3500 ms after start and 1200 ms after the last step, this logs "at 3.5s
        // step 1.2".
        val totalElapsed = (currentTime - startTime) / 1000.0f
        val stepElapsed = (currentTime - lastStepTime) / 1000.0f
        Log.d("Timing", "at ${totalElapsed}s step ${stepElapsed} do $label")
        lastStepTime = currentTime
    }

    /**
     * Crash reporting for the whole process, started by OqeeAppInitializer.launchPrimary: an
     * uncaught exception is reported to the app's error log before the handler that was in place
     * ends the process. The crash-reporting SDK's own set-up is not part of this build.
     */
    fun initSentry() {
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            EventLogger.logError("OqeeApplication", "Uncaught exception in thread ${thread.name}", error)
            previousHandler?.uncaughtException(thread, error)
        }
    }

    override fun onCreate() {
        super<BaseApplication>.onCreate()
        // The screen hooks first: on a screen's first resume the hook wraps its key handler, then the
        // diagnostic's remote adapter wraps the hook's, and neither wraps again on a later resume.
        HookApp.install(this)
        DiagnosticRuntime.install(this)

        AppContextHolder.init(this)
        // ProcessLifecycleOwner reports the app as a whole. onStart fires when the first activity
        // starts, and onStop fires shortly after the last one stops, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        runBlocking { OqeeAppInitializer(this@OqeeApplication).initializeServices(this) }
        // Once the preferences it reads are set up.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleHelper)

        instance = this

        logTiming("OqeeApplication onCreate start")

        NetworkService.init(this)

        // Init Oqee Core
        AuthService.init(
            listOf(AccessTokenAuthentication(), IpAuthentication(), WebViewAuthentication()),
            appEventService = appEventService
        )

        val liveApiInfo = UrlTemplate("https://live.tv.example/playlist/v1/live/<service_id>/1/live.mpd", "<service_id>")
        val analyticsManager = GAVideoStatsManager(FirebaseAnalytics.getInstance(this))
        val playerConfig = PlayerConfig(2, null)
        val ciphers = listOf(PlaybackCipher.CENC, PlaybackCipher.CBCS)
        AnalyticsTracker.packageName = packageName
        AnalyticsTracker.appCacheDir = cacheDir
        AnalyticsTracker.platform = "Android"
        AnalyticsTracker.versionCode = 192
        AnalyticsTracker.versionInfo = "TV Mobile - 3.18.0 - Code version: 192 - ${AnalyticsTracker.appName}"
        AppGeneralService.appVersionName = "3.18.0"
        // The user agent embeds versionInfo, so versionInfo has to be assigned on the line before.
        AnalyticsTracker.userAgent = "${AnalyticsTracker.appVendor} - ${AnalyticsTracker.versionInfo}"
        val androidId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        AnalyticsTracker.oqeeApiInfo = liveApiInfo
        AnalyticsTracker.analyticsManager = analyticsManager
        AnalyticsTracker.useCache = true
        // 209715200 bytes = 200 * 1024 * 1024, i.e. 200 MiB.
        AnalyticsTracker.cacheSize = 209715200L
        AnalyticsTracker.playerConfig = playerConfig
        AnalyticsTracker.ciphers = ciphers

        LoginTypeService.init()

        RetrofitClient.init(
            false,
            "androidmobile",
            AnalyticsTracker.appCacheDir
        )
        EvdevioService.setContext(this)

        logTiming("OqeeApplication onCreate OqeeCore init finished")

        logTiming("OqeeApplication onCreate FirebaseCrashlytics init start")
        FirebaseCrashlytics.getInstance()
        logTiming("OqeeApplication onCreate FirebaseCrashlytics init finished")

        logTiming("OqeeApplication onCreate init Mobile build start")

        // Init Stats service
        StatsManager.init(
            this,
            RetrofitClient.globalOkHttpClient,
            AnalyticsTracker.versionInfo,
            false,
            "androidmobile",
            SharedPrefService.getDeviceId(),
            "3.18.0"
        )
        runBlocking { OqeeAppInitializer(this@OqeeApplication).launchPrimary(this) }

        GlobalScope.launch(Dispatchers.Default, block = MultiCaseSuspendLambda(this, null, 29) as suspend CoroutineScope.() -> Unit)

        PlayerManager.allowResolutionDownsizing = true
        PlayerManager.initProviders(MobilePlayerProvider(), MobileQualityProvider())

        FirebaseCrashlytics.getInstance().setCustomKey("oqee_device_type", "androidmobile")
        FirebaseCrashlytics.getInstance().setCustomKey("oqee_device_model", Build.DEVICE)

        // Init chromecast
        ChromecastManager.initialize(applicationContext)
        WebView.setWebContentsDebuggingEnabled(false)

        // Mobile specific build finished
        logTiming("OqeeApplication onCreate init Mobile build finished")

        logTiming("OqeeApplication onCreate finished")

    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancel tracker coroutine
        usageTrackerService.cancel(null)

        EvdevioService.clear()
    }

    override fun onPause(owner: LifecycleOwner) {
        usageTrackerService.launch { usageTrackerService.saveUsageData(usageTrackerService.loadUsageData().ensureToday()) }
    }

    override fun onResume(owner: LifecycleOwner) {
        usageTrackerService.launch { usageTrackerService.recordAppOpen() }
    }

    override fun onStart(owner: LifecycleOwner) {
        Log.i("OqeeApplication", "onStart")
        ChannelEpgService.logRefreshCurrentState()
        // Check if 15 minutes has elapsed
        if (TimeProvider.getCurrentTimeMillis() - lastRefreshTime >= 15 * 60 * 1000 && !PlayerManager.isInPipMode()) {
            Log.i("OqeeApplication", "onStart > refresh required.")
            appRefreshRequired = true
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.i("OqeeApplication", "onStop")

        // Players are released once the whole app is in the background, and the refresh clock
        // restarts from this moment.
        PlayerManager.stopAndReleaseAllPlayers()
        lastRefreshTime = TimeProvider.getCurrentTimeMillis()

        NetworkService.shutdown()
    }
}
