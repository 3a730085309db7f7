package net.soldenia.android.ui.main

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.soldenia.android.OqeeApplication
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import unnamed.StartedAppRule
import unnamed.start.StartTestApplication
import java.util.Collections

/**
 * The main screen's home when its calls fail (the account closed since the session began, so the top contents call
 * answers an error): the app goes on, and the home shows its empty selection with the retry.
 */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = StartTestApplication::class)
class HomeFailedLoadStartTest {
    // what the app lets escape on any thread (a device's process would end with it)
    @get:Rule
    val rule = StartedAppRule { Thread.setDefaultUncaughtExceptionHandler { _, error -> crashes.add(error) } }

    private val server get() = rule.server
    private val app get() = ApplicationProvider.getApplicationContext<OqeeApplication>()
    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())

    @Test
    fun aClosedAccountsHomeShowsTheRetry() {
        server.state.deleted = true
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use {
            val retry = app.getString(R.string.empty_content_retry)
            rule.await(retry)
            assertEquals(emptyList<Throwable>(), crashes.toList())
        }
    }
}
