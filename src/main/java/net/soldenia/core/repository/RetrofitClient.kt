/*
 * Builds and holds the shared HTTP stack: one Moshi instance, a set of lazily built OkHttp clients
 * and the Retrofit instances that wrap them. `init` (or `initForTesting`) must run first, because
 * it fills the interceptor lists and the disk cache that most clients read when they are first
 * built. Each client is created on first access from `OkHttpClientConfig`, often starting from
 * another client such as `globalOkHttpClient` or `coreOkHttpClient`. The Retrofit instances then
 * pair one of these clients with the Moshi converter and a base URL. The same `Cache` object also
 * backs the eviction helpers and `post`.
 */
package net.soldenia.core.repository

import android.util.Log
import com.squareup.moshi.Moshi
import net.soldenia.core.repository.adapter.DrmResponseAdapter
import net.soldenia.core.repository.adapter.EnumJsonAdapter
import net.soldenia.core.repository.interceptor.AccountProviderInterceptor
import net.soldenia.core.repository.interceptor.CacheSanitizerInterceptor
import net.soldenia.core.repository.interceptor.CustomHostInterceptor
import net.soldenia.core.repository.interceptor.CustomizationInterceptor
import net.soldenia.core.repository.interceptor.LogErrorInterceptor
import net.soldenia.core.repository.interceptor.OqeeTokenInterceptor
import net.soldenia.core.repository.interceptor.PlatformInterceptor
import net.soldenia.core.repository.interceptor.ProfileInterceptor
import net.soldenia.core.repository.interceptor.RescueOqeeTokenInterceptor
import net.soldenia.core.repository.interceptor.RescueRightsTokenInterceptor
import net.soldenia.core.repository.interceptor.RightsTokenInterceptor
import net.soldenia.core.repository.model.AdsFormat
import net.soldenia.core.repository.model.AntiAdSkippingMarkers
import net.soldenia.core.repository.model.Appearance
import net.soldenia.core.repository.model.AudioLanguage
import net.soldenia.core.repository.model.ChannelOfferState
import net.soldenia.core.repository.model.ChannelType
import net.soldenia.core.repository.model.DisplayAs
import net.soldenia.core.repository.model.Format
import net.soldenia.core.repository.model.GlobalData
import net.soldenia.core.repository.model.PairingStatus
import net.soldenia.core.repository.model.PlaybackCipher
import net.soldenia.core.repository.model.PlaybackDrm
import net.soldenia.core.repository.model.PlaybackInfoMarker
import net.soldenia.core.repository.model.PlaybackInfoNextContent
import net.soldenia.core.repository.model.PlaybackStreamType
import net.soldenia.core.repository.model.PlaybackType
import net.soldenia.core.repository.model.PortalAccessType
import net.soldenia.core.repository.model.PortalItemType
import net.soldenia.core.repository.model.PortalProgramJsonAdapter
import net.soldenia.core.repository.model.ProgramType
import net.soldenia.core.repository.model.ProviderType
import net.soldenia.core.repository.model.SearchResultType
import net.soldenia.core.repository.model.StartupMsgType
import net.soldenia.core.repository.model.SubtitleLanguage
import net.soldenia.core.repository.model.Type
import net.soldenia.core.repository.model.VodCollectionType
import net.soldenia.core.repository.model.VodFormat
import net.soldenia.core.repository.model.VodItemType
import net.soldenia.core.repository.model.VodOfferType
import net.soldenia.core.repository.model.VodType
import net.soldenia.core.repository.model.page.ImageOrientation
import net.soldenia.core.repository.model.page.MultiPageType
import net.soldenia.core.repository.model.page.PageType
import net.soldenia.core.repository.model.page.RecordStatus
import net.soldenia.core.repository.model.page.SegmentationLogicalType
import net.soldenia.core.repository.model.page.SegmentationType
import net.soldenia.core.services.NetworkService
import net.soldenia.core.services.SharedPrefService
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.ConditionalInterceptor
import unnamed.ContentKind
import unnamed.InterceptorConditions
import unnamed.InterceptorLambda
import java.io.File
import kotlin.time.Duration.Companion.seconds

object RetrofitClient {
    val oqeeBaseUrl = "https://api.tvservice.example/api/"
    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes, passed as the size of the `Cache` created in `init`.
     */
    private const val cacheSize = 50L * 1024L * 1024L //50MiB

    /**
     * These Long values are passed to `callTimeout`. `OkHttpClientConfig` decides their unit. The
     * box server gets the shortest value and the login and rights clients the longest.
     */
    private val DEFAULT_TIMEOUT: Long? = 5L
    private val LOGIN_TIMEOUT: Long? = 30L
    private val FBX_SERVER_TIMEOUT: Long? = 3L

    /**
     * Stays null until `init` runs, and `initForTesting` never sets it. Each reader checks for
     * null, so eviction and `invalidAllCache` do nothing before `init`.
     */
    private var cache: Cache? = null
    private var httpLoggingInterceptor: Interceptor? = null
    private var floconInterceptor: Interceptor? = null
    private var customHostInterceptor: Interceptor? = null

    /**
     * Both lists are lateinit. Any lazy client or instance that reads one before it is assigned
     * throws `UninitializedPropertyAccessException` on first access.
     */
    private lateinit var coreInterceptors: List<Interceptor>
    private lateinit var oqeeRequiredInterceptors: List<Interceptor>

    /**
     * Set only as a side effect of first reading `callLoginInstance`. It stays null until then.
     */
    internal var callLoginOkHttpClient: OkHttpClient? = null

    /**
     * One shared instance, reused by `scte35OkHttpClient`, `authInstance` and
     * `authRightsInstance`.
     */
    private val profileInterceptor: ProfileInterceptor by lazy { ProfileInterceptor() }

    private val moshi: Moshi by lazy {
        // Registers an `EnumJsonAdapter` for each listed enum, each paired with one of that enum's
        // own constants. Moshi consults adapters added here before its built-in ones. All
        // converter factories below share this single instance.
        Moshi.Builder()
            .add(EnumJsonAdapter.create(Format::class.java, Format.LIVE))
            .add(EnumJsonAdapter.create(AudioLanguage::class.java, AudioLanguage.AUTO))
            .add(EnumJsonAdapter.create(SubtitleLanguage::class.java, SubtitleLanguage.NONE))
            .add(EnumJsonAdapter.create(Appearance::class.java, Appearance.DARK))
            .add(EnumJsonAdapter.create(PlaybackType::class.java, PlaybackType.CONTENT))
            .add(EnumJsonAdapter.create(AdsFormat::class.java, AdsFormat.UNKNOWN))
            .add(EnumJsonAdapter.create(PortalAccessType::class.java, PortalAccessType.FREE))
            .add(EnumJsonAdapter.create(ProgramType::class.java, ProgramType.UNKNOWN))
            .add(EnumJsonAdapter.create(VodType::class.java, VodType.PROGRAM))
            .add(EnumJsonAdapter.create(VodFormat::class.java, VodFormat.HD))
            .add(EnumJsonAdapter.create(VodOfferType::class.java, VodOfferType.TVOD))
            .add(EnumJsonAdapter.create(ContentKind::class.java, ContentKind.UNKNOWN))
            .add(
                EnumJsonAdapter.create(
                    VodCollectionType::class.java,
                    VodCollectionType.UNKNOWN
                )
            )
            .add(
                EnumJsonAdapter.create(
                    PlaybackStreamType::class.java,
                    PlaybackStreamType.DASH
                )
            )
            .add(EnumJsonAdapter.create(PlaybackDrm::class.java, PlaybackDrm.WIDEVINE))
            .add(EnumJsonAdapter.create(PlaybackCipher::class.java, PlaybackCipher.CENC))
            .add(
                EnumJsonAdapter.create(
                    PlaybackInfoMarker.Type::class.java,
                    PlaybackInfoMarker.Type.SKIP
                )
            )
            .add(
                EnumJsonAdapter.create(
                    PlaybackInfoNextContent.Type::class.java,
                    PlaybackInfoNextContent.Type.REPLAY
                )
            )
            .add(EnumJsonAdapter.create(PortalItemType::class.java, PortalItemType.COLLECTION))
            .add(EnumJsonAdapter.create(ChannelType::class.java, ChannelType.UNKNOWN))
            .add(EnumJsonAdapter.create(VodItemType::class.java, VodItemType.UNKNOWN))
            .add(EnumJsonAdapter.create(SearchResultType::class.java, SearchResultType.UNKNOWN))
            .add(EnumJsonAdapter.create(DisplayAs::class.java, DisplayAs.UNKNOWN))
            .add(EnumJsonAdapter.create(ChannelOfferState::class.java, ChannelOfferState.UNKNOWN))
            .add(EnumJsonAdapter.create(ProviderType::class.java, ProviderType.UNKNOWN))
            .add(EnumJsonAdapter.create(Type::class.java, Type.UNKNOWN))
            .add(EnumJsonAdapter.create(RecordStatus::class.java, RecordStatus.UNKNOWN))
            .add(EnumJsonAdapter.create(SegmentationType::class.java, SegmentationType.UNKNOWN))
            .add(
                EnumJsonAdapter.create(
                    SegmentationLogicalType::class.java,
                    SegmentationLogicalType.UNKNOWN
                )
            )
            .add(
                EnumJsonAdapter.create(
                    GlobalData.GeneratedType::class.java,
                    GlobalData.GeneratedType.UNKNOWN
                )
            )
            .add(EnumJsonAdapter.create(PageType::class.java, PageType.UNKNOWN))
            .add(EnumJsonAdapter.create(MultiPageType::class.java, MultiPageType.UNKNOWN))
            .add(
                EnumJsonAdapter.create(
                    ImageOrientation::class.java,
                    ImageOrientation.UNKNOWN
                )
            )
            .add(EnumJsonAdapter.create(PairingStatus::class.java, PairingStatus.UNKNOWN))
            .add(EnumJsonAdapter.create(StartupMsgType::class.java, StartupMsgType.UNKNOWN))
            .add(EnumJsonAdapter.create(AntiAdSkippingMarkers.PeriodType::class.java, AntiAdSkippingMarkers.PeriodType.UNKNOWN))
            .add(DrmResponseAdapter())
            .add(PortalProgramJsonAdapter())
            .build()
    }

    /**
     * Base for the core, scte35 and box-server clients. Because it is lazy, it takes whatever
     * `floconInterceptor` holds at first access.
     */
    val globalOkHttpClient: OkHttpClient by lazy {
        OkHttpClientConfig().apply {
            callTimeout = DEFAULT_TIMEOUT
            networkInterceptors = listOfNotNull(floconInterceptor)
        }.build()
    }

    /**
     * Does not read the lateinit lists, so it can be built before `init`. If that happens,
     * `httpLoggingInterceptor` is still null and stays absent for the life of the process.
     */
    val playerOkHttpClient: OkHttpClient by lazy {
        OkHttpClientConfig().apply {
            callTimeout = 0L
            readTimeout = 15L
            writeTimeout = 15L
            interceptors = listOfNotNull<Interceptor>(
                ConditionalInterceptor(InterceptorConditions.PLAYER),
                ConditionalInterceptor(NetworkService::isNativeIpv6),
                null,
                httpLoggingInterceptor
            )
        }.build()
    }

    /**
     * Not derived from `globalOkHttpClient`, so it adds `floconInterceptor` itself. It serves as
     * the base for `callRightsInstance` and `rightsInstanceWithMoreLog`.
     */
    private val rightOkHttpClient: OkHttpClient by lazy {
        OkHttpClientConfig().apply {
            callTimeout = LOGIN_TIMEOUT
            addInterceptors(coreInterceptors)
            networkInterceptors = listOfNotNull(floconInterceptor)
        }.build()
    }

    /**
     * Adds the shared disk cache and `coreInterceptors` on top of `globalOkHttpClient`. `post` and
     * every instance built from `retrofitOqee` go through this client.
     */
    val coreOkHttpClient: OkHttpClient by lazy {
        OkHttpClientConfig(globalOkHttpClient).apply {
            cache = RetrofitClient.cache
            addInterceptors(coreInterceptors)
        }.build()
    }

    /**
     * Same setup as `coreOkHttpClient`, with the shared `profileInterceptor` appended after the
     * core list.
     */
    val scte35OkHttpClient: OkHttpClient by lazy {
        OkHttpClientConfig(globalOkHttpClient).apply {
            cache = RetrofitClient.cache
            addInterceptors(buildList<Interceptor> {
                addAll(coreInterceptors)
                add(profileInterceptor)
            })
        }.build()
    }

    /**
     * Here the timeout is set as a `Duration` rather than one of the Long constants, and the
     * client gets no disk cache.
     */
    val freeboxAudienceOkHttpClient: OkHttpClient by lazy {
        OkHttpClientConfig(globalOkHttpClient).apply {
            addInterceptors(coreInterceptors)
            timeout = 30.seconds
        }.build()
    }

    private val freeboxServerOkHttpClient: OkHttpClient by lazy {
        OkHttpClientConfig(globalOkHttpClient).apply {
            addInterceptors(coreInterceptors)
        }.build()
    }

    /**
     * Each entry removes at most one cached URL, because `evictCacheEntry` stops at the first
     * match.
     */
    fun evictCacheEntries(entries: List<String>) {
        entries.forEach {
            evictCacheEntry(it)
        }
    }

    /**
     * Walks `Cache.urls()` and removes the first URL that equals `entry` or ends with it. For
     * example, entry "v1/channels" matches a cached URL ending in "/api/v1/channels". Any later
     * URLs that also match are left in place.
     */
    fun evictCacheEntry(entry: String) {
        val cache = cache ?: return

        cache.urls().also {
            while (it.hasNext()) {
                val next = it.next()
                if (next == entry || next.endsWith(entry)) {
                    // Removes the entry through the iterator, which drops it from the disk cache.
                    it.remove()
                    return
                }
            }
        }
    }

    // Retrofit instance for OqeeApi
    val retrofitOqee: Retrofit by lazy {
        // Parent for the `RetrofitConfig(retrofitOqee)` instances below. Each of those swaps in
        // its own client built from `coreOkHttpClient`.
        RetrofitConfig(oqeeBaseUrl).apply {
            client = coreOkHttpClient
            converterFactories = listOf(MoshiConverterFactory.create(moshi))
        }.build()
    }

    /**
     * Adds `OqeeTokenInterceptor` and `profileInterceptor` to the core client. `listOfNotNull`
     * drops the logging interceptor when `init` left it null.
     */
    val authInstance: Retrofit by lazy {
        RetrofitConfig(retrofitOqee).apply {
            client = OkHttpClientConfig(coreOkHttpClient).apply {
                callTimeout = LOGIN_TIMEOUT
                interceptors = listOfNotNull<Interceptor>(
                    OqeeTokenInterceptor,
                    profileInterceptor,
                    httpLoggingInterceptor
                )
            }.build()
        }.build()
    }

    /**
     * Same as `authInstance`, with `RightsTokenInterceptor` placed between the token and profile
     * interceptors.
     */
    val authRightsInstance: Retrofit by lazy {
        RetrofitConfig(retrofitOqee).apply {
            client = OkHttpClientConfig(coreOkHttpClient).apply {
                callTimeout = LOGIN_TIMEOUT
                interceptors = listOfNotNull<Interceptor>(
                    OqeeTokenInterceptor,
                    RightsTokenInterceptor,
                    profileInterceptor,
                    httpLoggingInterceptor
                )
            }.build()
        }.build()
    }

    /**
     * Same as `authInstance`, but without `profileInterceptor`.
     */
    val authNoProfileInstance: Retrofit by lazy {
        RetrofitConfig(retrofitOqee).apply {
            client = OkHttpClientConfig(coreOkHttpClient).apply {
                callTimeout = LOGIN_TIMEOUT
                interceptors = listOfNotNull<Interceptor>(
                    OqeeTokenInterceptor,
                    httpLoggingInterceptor
                )
            }.build()
        }.build()
    }

    /**
     * Logs full bodies only when init enabled debugHttp, and reports each call to
     * DrmRequestEventListener. Uses oqeeRequiredInterceptors, so initForTesting alone is not
     * enough here.
     */
    val rightsInstanceWithMoreLog: Retrofit by lazy {
        // `freeBaseUrl` is declared further down, but it is a lazy property, so it is resolved
        // only when this block first runs.
        val retrofitConfig = RetrofitConfig(freeBaseUrl)
        retrofitConfig.client = OkHttpClientConfig(rightOkHttpClient).apply {
            callTimeout = LOGIN_TIMEOUT
            // `CacheSanitizerInterceptor` needs a cache, so it is dropped from the list below when
            // `init` has not created one.
            val httpCache = RetrofitClient.cache
            cache = httpCache
            interceptors = listOfNotNull<Interceptor>(
                httpCache?.let { CacheSanitizerInterceptor(it) },
                ConditionalInterceptor(InterceptorConditions.CORE),
                InterceptorLambda(3),
                httpLoggingInterceptor,
                LogErrorInterceptor(),
                RightsTokenInterceptor
            ) + oqeeRequiredInterceptors
            eventListenerFactory = DrmRequestEventListener.FACTORY
            // Qualified with `retrofitConfig` so that it sets the Retrofit converter even though
            // it sits inside the OkHttp config block.
            retrofitConfig.converterFactories = listOf(MoshiConverterFactory.create(moshi))
        }.build()
        retrofitConfig.build()
    }

    // Retrofit instance for OqeeApi
    val instance: Retrofit by lazy {
        // Only adds the logging interceptor to `coreOkHttpClient`. The base URL and converters
        // come from `retrofitOqee`.
        RetrofitConfig(retrofitOqee).apply {
            client = OkHttpClientConfig(coreOkHttpClient).apply {
                interceptors = listOfNotNull(httpLoggingInterceptor)
            }.build()
        }.build()
    }

    // Retrofit instance for FreeboxApi
    val freeboxServerInstance: Retrofit by lazy {
        // Uses a plain-HTTP base URL and the shortest timeout.
        RetrofitConfig("http://box.tvservice.example").apply {
            client = OkHttpClientConfig(freeboxServerOkHttpClient).apply {
                callTimeout = FBX_SERVER_TIMEOUT
                networkInterceptors = listOfNotNull(floconInterceptor)
            }.build()
            converterFactories = listOf(MoshiConverterFactory.create(moshi))
        }.build()
    }

    val callLoginInstance: Retrofit by lazy {
        // Starts from a fresh `OkHttpClientConfig` rather than `globalOkHttpClient`, with no disk
        // cache and no network interceptors. The built client is also published through
        // `callLoginOkHttpClient`.
        RetrofitConfig(oqeeBaseUrl).apply {
            client = OkHttpClientConfig().apply {
                callTimeout = LOGIN_TIMEOUT
                addInterceptors(buildList<Interceptor> {
                    addAll(coreInterceptors)
                })
                eventListenerFactory = DrmRequestEventListener.FACTORY
                networkInterceptors = emptyList()
            }.build().also { callLoginOkHttpClient = it }
            converterFactories = listOf(MoshiConverterFactory.create(moshi))
        }.build()
    }

    /**
     * Same construction as `callLoginInstance`, with `RescueOqeeTokenInterceptor` appended after
     * the core list. It sets no event listener and does not publish its client.
     */
    val callLoginWithRescueInstance: Retrofit by lazy {
        RetrofitConfig(oqeeBaseUrl).apply {
            client = OkHttpClientConfig().apply {
                callTimeout = LOGIN_TIMEOUT
                addInterceptors(buildList<Interceptor> {
                    addAll(coreInterceptors)
                    add(RescueOqeeTokenInterceptor)
                })
                networkInterceptors = emptyList()
            }.build()
            converterFactories = listOf(MoshiConverterFactory.create(moshi))
        }.build()
    }

    val callRightsInstance: Retrofit by lazy {
        // Uses the rights client as its base and adds `RescueRightsTokenInterceptor` in place of
        // `RightsTokenInterceptor`.
        RetrofitConfig(retrofitOqee).apply {
            client = OkHttpClientConfig(rightOkHttpClient).apply {
                callTimeout = LOGIN_TIMEOUT
                interceptors = listOfNotNull<Interceptor>(
                    OqeeTokenInterceptor,
                    RescueRightsTokenInterceptor,
                    httpLoggingInterceptor
                )
            }.build()
        }.build()
    }

    /**
     * Must run before any client that reads `coreInterceptors`, `oqeeRequiredInterceptors` or the
     * cache is first accessed. Clients built earlier keep the values they captured, and calling
     * `init` again does not rebuild them.
     */
    fun init(debugHttp: Boolean, platformType: String, appCacheDir: File) {

        httpLoggingInterceptor = if (debugHttp)
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
        else
            null

        // Exactly one of the body logger and `LogErrorInterceptor` is non-null, depending on
        // `debugHttp`.
        val logErrorInterceptor = if (!debugHttp) LogErrorInterceptor() else null

        // Dev mode and the custom API URL are read once here. Later changes to these preferences
        // take effect only on the next `init` call.
        customHostInterceptor = if (SharedPrefService.devModeActive()) {
            CustomHostInterceptor(SharedPrefService.readCustomApiUrl())
        } else null

        // Fill HTTP cache directory
        val httpCache = Cache(File(appCacheDir, "api"), cacheSize).also { cache = it }

        // Kept as a separate list because `rightsInstanceWithMoreLog` appends it to its own
        // interceptors as well as the core list.
        oqeeRequiredInterceptors = listOfNotNull<Interceptor>(
            PlatformInterceptor(platformType),
            AccountProviderInterceptor.interceptor
        )

        // `listOfNotNull` drops the absent entries. The custom host interceptor comes first, and
        // the platform and account-provider interceptors are appended at the end.
        coreInterceptors = listOfNotNull<Interceptor>(
            customHostInterceptor,
            null,
            CacheSanitizerInterceptor(httpCache),
            ConditionalInterceptor(InterceptorConditions.CORE),
            InterceptorLambda(3),
            CustomizationInterceptor(),
            logErrorInterceptor
        ) + oqeeRequiredInterceptors
    }

    /**
     * Sets only `coreInterceptors` and the account provider. The cache, the logging field and
     * `oqeeRequiredInterceptors` stay unset, so caching is off and any instance that reads
     * `oqeeRequiredInterceptors` throws.
     */
    fun initForTesting(
        httpLoggingInterceptor: Interceptor,
        platformType: String,
        accountProvider: String
    ) {
        AccountProviderInterceptor.accountProvider = accountProvider
        coreInterceptors = listOf(
            PlatformInterceptor(platformType),
            AccountProviderInterceptor.interceptor,
            httpLoggingInterceptor
        )
    }

    fun invalidAllCache() {
        Log.i("RetrofitClient", "Invalid all cache")
        // Does nothing when `init` has not created a cache.
        cache?.evictAll()
    }

    private val freeBaseUrl: String by lazy { "https://api-sub.tvservice.example/sub/v1/" }

    /**
     * Sends a POST with a form-urlencoded body when `byteArray` is given. Otherwise the builder
     * keeps its default GET method. The call runs synchronously on the calling thread through
     * `coreOkHttpClient`, so `init` must have run first. The caller owns the returned `Response`
     * and must close it.
     */
    fun post(url: String, byteArray: ByteArray?): Response {
        val request = Request.Builder().run {
            url(url)
            if (byteArray != null) {
                post(byteArray.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
            }
            build()
        }
        return coreOkHttpClient.newCall(request).execute()
    }
}
