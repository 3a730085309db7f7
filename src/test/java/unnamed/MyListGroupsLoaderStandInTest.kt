package unnamed

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.android.ui.main.mylist.MyListTab
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.IpAuthentication
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.event.AppEventService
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

/**
 * The My list load (ChannelViewModel.refresh runs MyListGroupsLoader) through the real
 * UserRepository against the API stand-in: each tab gets its groups, ALL gets the VOD blocks
 * followed by the recording blocks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MyListGroupsLoaderStandInTest {
    private lateinit var server: StandInServer

    private val redirect = Interceptor { chain ->
        val base = System.getProperty("standin.url").toHttpUrl()
        val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }

    @Before
    fun start() {
        server = StandInServer.create(0).start()
        System.setProperty("standin.url", server.url)
        RetrofitClient.initForTesting(redirect, "androidmobile", "freebox")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build())
        }
        net.soldenia.core.services.providers.ServicePlanProvider().let {
            net.soldenia.core.services.LivePackService.init(it)
            net.soldenia.core.services.RightsService.init(it, net.soldenia.core.services.LivePackService)
            ChannelEpgService.init(listOf(net.soldenia.core.services.providers.ServicePlanEpgProvider(it)))
        }
        AuthService.init(listOf(IpAuthentication()), appEventService = AppEventService())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun tabsGetTheirGroupsAndAllListsVodThenRecordings() {
        val viewModel = ChannelViewModel(UserRepository, ChannelEpgService, SharedPrefService, Dispatchers.IO, Dispatchers.IO)
        runBlocking { withTimeout(20_000) { MyListGroupsLoader(viewModel).load() } }
        fun items(state: UiStateBase, tab: MyListTab): List<*> {
            assertTrue(state is LoadedState<*>)
            val content = (state as LoadedState<*>).data as MyListTabState
            assertEquals(tab, content.tab)
            return content.items
        }
        val records = items(viewModel.recordItemsState.value, MyListTab.RECORD)
        val vods = items(viewModel.vodItemsState.value, MyListTab.VOD)
        assertTrue(records.all { (it as BlockItem).group.type == net.soldenia.core.repository.model.Type.RECORD })
        assertEquals(vods + records, items(viewModel.allItemsState.value, MyListTab.ALL))
    }
}
