package net.soldenia.core.repository

import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.adapter.DrmResponseAdapter
import net.soldenia.core.repository.adapter.EnumJsonAdapter
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.interceptor.AccountProviderInterceptor
import net.soldenia.core.repository.interceptor.LogErrorInterceptor
import net.soldenia.core.repository.interceptor.PlatformInterceptor
import net.soldenia.core.repository.model.*
import net.soldenia.core.repository.model.page.*
import net.soldenia.standin.api.StandInServer
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Casting a recording asks its playback info with the parental (cat-5) token it has, none here, and no
 * session token (SwitchingSuspendLambda case 27): the API stand-in plays a recording that has begun.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CastRecordPlaybackInfoStandInTest {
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

    @Test
    fun recordingThatHasBegunGivesItsStreamWithoutTokens() = runBlocking {
        val user = retrofit.create(UserApi::class.java)
        bearer = user.loginByIp().body()!!.result!!.token
        val now = System.currentTimeMillis() / 1000
        user.record(RecordParam(channelId = "c1", startDateInSeconds = now - 600, endDateInSeconds = now + 3000))
        val recordId = user.getRecordList().body()!!.result!!.records.orEmpty()
            .flatMap { it.entries.orEmpty() }.mapNotNull { it.record?.id }.single()

        val info = user.getRecordPlaybackInfo(null, recordId, null, PlaybackPlatform.CHROMECAST).body()!!.result!!

        assertTrue(info.mediaUrl!!.contains("/media/npvr/$recordId/"))
    }
}
