package net.soldenia.core.repository

import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.api.UserApi
import net.soldenia.standin.api.StandInServer
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * BaseRepository.safeApiCall against the API stand-in: an HTTP error becomes the app's
 * ApiException with the server's error details when the caller asks for it, else null.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BaseRepositoryStandInTest {
    private lateinit var server: StandInServer
    private lateinit var api: UserApi
    private val repository = object : BaseRepository() {}

    @Before
    fun start() {
        server = StandInServer.create(0).start()
        var bearer: String? = null
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val b = chain.request().newBuilder()
            bearer?.let { b.header("Authorization", "Bearer $it") }
            chain.proceed(b.build())
        }).build()
        api = Retrofit.Builder().baseUrl("${server.url}api/").client(client)
            .addConverterFactory(MoshiConverterFactory.create()).build().create(UserApi::class.java)
        bearer = runBlocking { api.loginByIp().body()!!.result!!.token }
        server.state.purchaseCode = "1234"
    }

    @After
    fun stop() = server.stop()

    @Test
    fun httpErrorBecomesApiExceptionOrNull() = runBlocking {
        // Without canHandleApiException the failure gives null.
        assertNull(repository.safeApiCall({ api.checkPurchaseCode("0000") }, "check"))
        try {
            repository.safeApiCall({ api.checkPurchaseCode("0000") }, "check", canHandleApiException = true)
            fail("a wrong code must throw")
        } catch (e: ApiException) {
            assertEquals("bad_purchase_code", e.code)
            assertEquals(1, e.badPurchaseCode?.attemptsLeft)
        }
        try {
            repository.safeApiCall({ api.checkPurchaseCode("0000") }, "check", canHandleAllApiException = true)
            fail("a wrong code must throw")
        } catch (e: ApiException) {
            assertEquals(0, e.badPurchaseCode?.attemptsLeft)
            assertEquals(300, e.badPurchaseCode?.waitTime)
        }
        // The third wrong code locked it: even the right code now gets the rate limit.
        try {
            repository.safeApiCall({ api.checkPurchaseCode("1234") }, "check", canHandleAllApiException = true)
            fail("a locked code must throw")
        } catch (e: ApiException) {
            assertEquals("code_rate_limit", e.code)
        }
    }
}
