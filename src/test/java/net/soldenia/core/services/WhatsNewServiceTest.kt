package net.soldenia.core.services

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.LoginType
import unnamed.TestPrefs

/**
 * What's new at start: the pages of the versions after the last one seen, in version order; a
 * first launch marks the current version read and shows nothing, and nothing is shown again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WhatsNewServiceTest {
    private fun page(n: Int) = WhatsNewItem("page $n", 0, 0)

    private val provider = object : WhatsNewProvider {
        override val currentVersion = 5

        override fun getNews(loginType: LoginType) = mapOf(5 to listOf(page(5)), 2 to listOf(page(2)), 4 to listOf(page(4)))
    }

    @Before
    fun init() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestPrefs.init(context)
    }

    @Test
    fun newerPagesShownOnce_firstLaunchShowsNothing() = runBlocking {
        val service = WhatsNewService(provider)
        SharedPrefService.writeLastWhatsNewVersionCode(3)
        // Versions 4 and 5 only, in the map's order.
        assertEquals(ItemList(listOf(page(5), page(4))), service.get())

        service.markAsRead()
        assertNull(service.get())

        // A first launch stores the current version without showing it.
        SharedPrefService.writeLastWhatsNewVersionCode(0)
        assertNull(service.get(isFirstLaunch = true))
        assertNull(service.get())
    }
}
