package net.soldenia.core.repository

import android.app.Application

/**
 * Holds the [Application] set once at startup.
 */
object AppContextHolder {

    /**
     * Volatile, so a value set by init on one thread is seen by reads on other threads.
     */
    @Volatile
    private var appRef: Application? = null

    /** Returns the [Application] if [init] has been called, throws otherwise. */
    val app: Application
        get() = appRef
            ?: error("AppContextHolder not initialized. Call AppContextHolder.init(application) in @HiltAndroidApp Application.onCreate().")

    /**
     * A later call replaces the stored application.
     */
    fun init(application: Application) {
        appRef = application
    }
}
