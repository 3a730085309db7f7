package net.soldenia.core.services.providers

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.standin.api.StandInServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AllowedAccess
import unnamed.RestrictedAccess

/**
 * The service-plan channel source through RetrofitClient against the API stand-in: the channels
 * and numbers of the plan, the current EPG, and the access the rights give each channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServicePlanEpgProviderStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.create(0).start()
        // Shared by every stand-in test of the run: whichever test's redirect RetrofitClient's
        // clients were built with, it sends the requests to the current stand-in.
        System.setProperty("standin.url", server.url)
        // The client the test hands in: RetrofitClient's requests go to the stand-in.
        RetrofitClient.initForTesting(redirect, "androidmobile", "freebox")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun channelsEpgAndRights() = runBlocking {
        // As the app starts it: the provider is the EPG service's source, then the service fetches.
        val provider = ServicePlanEpgProvider(ServicePlanProvider())
        ChannelEpgService.init(listOf(provider))
        ChannelEpgService.fetch(ApplicationProvider.getApplicationContext())

        val channels = provider.getLocalChannels().associateBy { it.id }
        assertEquals(7, channels.size)
        assertEquals("603", provider.getLocalChannelNumberToId()[3])
        assertTrue(provider.getLocalPrograms()["601"]!!.isNotEmpty())
        assertTrue(provider.endEpgRange > 0)
        // Before the rights: only the free channels are open.
        assertEquals(AllowedAccess, channels.getValue("601").access)
        assertEquals(RestrictedAccess, channels.getValue("603").access)

        provider.refreshRights(setOf("603"))
        val after = provider.getLocalChannels().associateBy { it.id }
        assertEquals(AllowedAccess, after.getValue("603").access)
        assertEquals(RestrictedAccess, after.getValue("604").access)
    }

    companion object {
        /** Sends RetrofitClient's requests to the current stand-in (clients are built once per run). */
        private val redirect = Interceptor { chain ->
            val to = System.getProperty("standin.url")!!.toHttpUrl()
            val url = chain.request().url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
    }
}
