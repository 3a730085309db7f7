package net.soldenia.core.repository

import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.adapter.DrmResponseAdapter
import net.soldenia.core.repository.adapter.EnumJsonAdapter
import net.soldenia.core.repository.api.AppVersionApi
import net.soldenia.core.repository.api.ChannelApi
import net.soldenia.core.repository.api.EpgApi
import net.soldenia.core.repository.api.ReplayApi
import net.soldenia.core.repository.api.StartupMessageApi
import net.soldenia.core.repository.api.SubscriptionApi
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.api.VodApi
import net.soldenia.core.repository.interceptor.AccountProviderInterceptor
import net.soldenia.core.repository.interceptor.LogErrorInterceptor
import net.soldenia.core.repository.interceptor.PlatformInterceptor
import net.soldenia.core.repository.model.*
import net.soldenia.core.repository.model.page.*
import net.soldenia.standin.api.StandInServer
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's Retrofit interfaces and models against the API stand-in. The Retrofit instance is the
 * caller's (RetrofitClient needs SharedPrefService, not yet in the build): its base URL is the
 * stand-in's, its client carries the app's platform, account-provider and error-log interceptors,
 * and the bearer the stand-in handed out at login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApiStandInTest {
    private lateinit var server: StandInServer
    private var bearer: String? = null
    private lateinit var retrofit: Retrofit

    // The enum adapters of RetrofitClient's Moshi that the stand-in's payloads need.
    private val moshi = Moshi.Builder()
        .add(EnumJsonAdapter.create(Format::class.java, Format.LIVE))
        .add(EnumJsonAdapter.create(AudioLanguage::class.java, AudioLanguage.AUTO))
        .add(EnumJsonAdapter.create(SubtitleLanguage::class.java, SubtitleLanguage.NONE))
        .add(EnumJsonAdapter.create(Appearance::class.java, Appearance.DARK))
        .add(EnumJsonAdapter.create(PlaybackType::class.java, PlaybackType.CONTENT))
        .add(EnumJsonAdapter.create(PortalAccessType::class.java, PortalAccessType.FREE))
        .add(EnumJsonAdapter.create(ProgramType::class.java, ProgramType.UNKNOWN))
        .add(EnumJsonAdapter.create(VodType::class.java, VodType.PROGRAM))
        .add(EnumJsonAdapter.create(VodFormat::class.java, VodFormat.HD))
        .add(EnumJsonAdapter.create(VodOfferType::class.java, VodOfferType.TVOD))
        .add(EnumJsonAdapter.create(VodCollectionType::class.java, VodCollectionType.UNKNOWN))
        .add(EnumJsonAdapter.create(PlaybackStreamType::class.java, PlaybackStreamType.DASH))
        .add(EnumJsonAdapter.create(PlaybackDrm::class.java, PlaybackDrm.WIDEVINE))
        .add(EnumJsonAdapter.create(PlaybackCipher::class.java, PlaybackCipher.CENC))
        .add(EnumJsonAdapter.create(PortalItemType::class.java, PortalItemType.COLLECTION))
        .add(EnumJsonAdapter.create(ChannelType::class.java, ChannelType.UNKNOWN))
        .add(EnumJsonAdapter.create(VodItemType::class.java, VodItemType.UNKNOWN))
        .add(EnumJsonAdapter.create(SearchResultType::class.java, SearchResultType.UNKNOWN))
        .add(EnumJsonAdapter.create(DisplayAs::class.java, DisplayAs.UNKNOWN))
        .add(EnumJsonAdapter.create(ChannelOfferState::class.java, ChannelOfferState.UNKNOWN))
        .add(EnumJsonAdapter.create(ProviderType::class.java, ProviderType.UNKNOWN))
        .add(EnumJsonAdapter.create(Type::class.java, Type.UNKNOWN))
        .add(EnumJsonAdapter.create(RecordStatus::class.java, RecordStatus.UNKNOWN))
        .add(EnumJsonAdapter.create(StartupMsgType::class.java, StartupMsgType.UNKNOWN))
        .add(DrmResponseAdapter())
        .add(PortalProgramJsonAdapter())
        .build()

    @Before
    fun start() {
        server = StandInServer.create(0).start()
        val bearerInterceptor = Interceptor { chain ->
            val b = chain.request().newBuilder()
            bearer?.let { b.header("Authorization", "Bearer $it") }
            chain.proceed(b.build())
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(PlatformInterceptor("androidmobile"))
            .addInterceptor(AccountProviderInterceptor.interceptor)
            .addInterceptor(LogErrorInterceptor())
            .addInterceptor(bearerInterceptor)
            .build()
        retrofit = Retrofit.Builder().baseUrl("${server.url}api/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    }

    @After
    fun stop() = server.stop()

    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    private fun login(): Login = runBlocking {
        val login = api<UserApi>().loginByIp().body()!!.result!!
        bearer = login.token
        login
    }

    /** The error envelope of a refused call, read the way BaseRepository reads it (HttpError). */
    private fun errorCode(response: retrofit2.Response<*>): String? =
        HttpError(response.code(), response.message(), null, response.errorBody()?.string(), true).parseError()?.error?.code

    @Test
    fun loginByIpGivesTokenAndRights_unknownAccessTokenRefused() = runBlocking {
        val login = login()
        assertEquals(3, login.token!!.split(".").size)
        assertEquals(2, login.profiles!!.size)
        assertNotNull(api<UserApi>().getRightsToken().body()!!.result!!.value)
        bearer = null
        val refused = api<UserApi>().loginOAuth("not-a-token", OAuthLoginType.FREEBOX)
        assertFalse(refused.isSuccessful)
        assertEquals("invalid_credentials", errorCode(refused))
        // without the bearer, the user calls are refused
        assertEquals("invalid_token", errorCode(api<UserApi>().getProfilesList()))
    }

    @Test
    fun profilesAreCreatedAndDeleted() = runBlocking {
        login()
        val user = api<UserApi>()
        assertEquals(2, user.getProfiles().body()!!.result!!.size)
        val created = user.createProfile(Profile(username = "Kim", ageRange = "kid")).body()!!.result!!
        assertEquals(3, created.size)
        val kim = created.first { it.username == "Kim" }
        assertEquals(2, user.deleteProfile(kim.id!!).body()!!.result!!.size)
    }

    @Test
    fun channelsAndTheirEpg() = runBlocking {
        login()
        val channels = api<ChannelApi>().getChannelList().body()!!.result!!
        assertTrue(channels.isNotEmpty())
        val now = System.currentTimeMillis() / 1000
        val epg = api<EpgApi>().getEpgByChannel(channels.first().channelId!!, now - now % 3600).body()!!
        assertTrue(epg.success)
    }

    @Test
    fun replayHomeAndPortal() = runBlocking {
        login()
        val replay = api<ReplayApi>()
        assertTrue(replay.getHome("main").body()!!.result!!.isNotEmpty())
        assertEquals("rp1", replay.getPortalContent("rp1").body()!!.result!!.id)
    }

    @Test
    fun vodContentAndSearch() = runBlocking {
        login()
        val vod = api<VodApi>()
        assertEquals("50001", vod.getVodContent("50001").body()!!.result!!.vod!!.id)
        assertTrue(vod.getVodSearch("aube").body()!!.result!!.isNotEmpty())
    }

    @Test
    fun recordingIsAddedAndListed() = runBlocking {
        login()
        val user = api<UserApi>()
        val before = user.getRecordList().body()!!.result!!.records.orEmpty().sumOf { it.entries.orEmpty().size }
        val now = System.currentTimeMillis() / 1000
        val recorded = user.record(RecordParam(channelId = "601", startDateInSeconds = now + 3600, endDateInSeconds = now + 7200))
        assertTrue(recorded.isSuccessful)
        val after = user.getRecordList().body()!!.result!!.records.orEmpty().sumOf { it.entries.orEmpty().size }
        assertEquals(before + 1, after)
    }

    /**
     * Casting a recording asks its playback info with the parental (cat-5) token it has, none here, and no
     * session token (SwitchingSuspendLambda case 27): the stand-in plays a recording that has begun.
     */
    @Test
    fun recordingThatHasBegunGivesItsStreamWithoutTokens() = runBlocking {
        login()
        val user = api<UserApi>()
        val now = System.currentTimeMillis() / 1000
        user.record(RecordParam(channelId = "601", startDateInSeconds = now - 600, endDateInSeconds = now + 3000))
        // the one just made: the account's recording from before began earlier
        val recordId = user.getRecordList().body()!!.result!!.records.orEmpty()
            .flatMap { it.entries.orEmpty() }.mapNotNull { it.record?.id }.last()
        val info = user.getRecordPlaybackInfo(null, recordId, null, PlaybackPlatform.CHROMECAST).body()!!.result!!
        assertTrue(info.mediaUrl!!.contains("/media/npvr/$recordId/"))
    }

    /** A recording's position is saved, then hidden through the sibling path ending in /hide. */
    @Test
    fun recordingPositionIsSavedThenHidden() = runBlocking {
        login()
        val user = api<UserApi>()
        val recordId = user.getRecordList().body()!!.result!!.records.orEmpty()
            .flatMap { it.entries.orEmpty() }.mapNotNull { it.record?.id }.first()
        val saved = user.npvrPosition(PlaybackNpvrPosition(position = 120, recordId = recordId))
        assertTrue(saved.isSuccessful)
        assertEquals(120, saved.body()!!.result!!.position)
        val hidden = user.npvrProgramPositionHide(PlaybackNpvrPosition(recordId = recordId, hidden = true))
        assertEquals(true, hidden.body()!!.result!!.hidden)
    }

    @Test
    fun favouritesAreKept() = runBlocking {
        login()
        val user = api<UserApi>()
        user.postFavoriteChannelIds(listOf("602", "601"))
        assertEquals(listOf("602", "601"), user.getFavoriteChannelIds().body()!!.result!!.channelIds)
    }

    @Test
    fun subscriptionsAndChannelOffers() = runBlocking {
        login()
        val sub = api<SubscriptionApi>()
        assertTrue(sub.getTvSubscriptions().body()!!.success)
        assertTrue(sub.getChannelOffers("604").body()!!.result!!.isNotEmpty())
    }

    @Test
    fun wrongPurchaseAndParentalCodesRefused() = runBlocking {
        login()
        val user = api<UserApi>()
        assertEquals(true, user.checkPurchaseCode("1234").body()!!.result)
        assertEquals("bad_purchase_code", errorCode(user.checkPurchaseCode("9999")))
        assertEquals("bad_parental_code", errorCode(user.getTokenCat5(TokenCat5Param("1111"))))
        assertNotNull(user.getTokenCat5(TokenCat5Param("0000")).body()!!.result)
    }

    @Test
    fun startupMessagesAndMinAppVersions() = runBlocking {
        assertEquals(1, api<AppVersionApi>().getMinAppVersions().body()!!.result!!.androidMobile!!.minVersionCode)
        login()
        assertEquals(1, api<StartupMessageApi>().getStartupMessage().body()!!.result!!.size)
    }

    @Test
    fun licenceOnlyWithRights() = runBlocking {
        login()
        val user = api<UserApi>()
        val ok = user.playbackLicense("${server.url}api/v1/drm/license/live/601", "", body = LicenseParam("Y2hhbGxlbmdl"))
        assertNotNull(ok.body()!!.result!!.licenseBase64)
        val refused = user.playbackLicense("${server.url}api/v1/drm/license/live/604", "", body = LicenseParam("Y2hhbGxlbmdl"))
        assertEquals("no_rights", errorCode(refused))
    }
}
