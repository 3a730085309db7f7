package net.soldenia.core.repository.interceptor

import kotlinx.coroutines.runBlocking
import net.soldenia.core.model.Token
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.ApiToken
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.loginByIp
import net.soldenia.standin.api.StandInServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * TokenInterceptor against the API stand-in: the token is fetched (a login by IP) when it is
 * missing or expired, fetched again when the server refuses it, and a failed fetch answers the
 * call with the app's error envelope instead of sending it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TokenInterceptorStandInTest {
    private lateinit var server: StandInServer
    private var logins = 0
    private var refusal: ApiException? = null

    private val loginApi by lazy {
        Retrofit.Builder().baseUrl("${server.url}api/").addConverterFactory(MoshiConverterFactory.create())
            .build().create(UserApi::class.java)
    }

    private val token: ApiToken<Token.ApiAuthToken> = ApiToken(
        "TEST_AUTH_TOKEN",
        { _, _ ->
            refusal?.let { throw it }
            logins++
            // The refresh hands back the new value; the token loads it.
            loginApi.loginByIp().body()!!.result!!.token!!
        },
        {},
        Token.ApiAuthToken::class.java,
    )

    private val client by lazy {
        OkHttpClient.Builder().addInterceptor(object : TokenInterceptor(token) {
            override fun getHeader(): Pair<String, String?> = "Authorization" to "Bearer ${token.value}"
        }).build()
    }

    private fun userInfos() =
        client.newCall(Request.Builder().url("${server.url}api/v1/user/infos").build()).execute()

    @Before
    fun start() {
        server = StandInServer.create(0).start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun missingTokenIsFetchedOnce_refusedTokenIsFetchedAgain() {
        userInfos().use { assertEquals(200, it.code) }
        userInfos().use { assertEquals(200, it.code) }
        assertEquals(1, logins)
        // The server ends the session: its 401 makes the interceptor fetch a new token and retry.
        server.state.session++
        userInfos().use { assertEquals(200, it.code) }
        assertEquals(2, logins)
    }

    @Test
    fun failedFetchAnswersWithErrorEnvelope() {
        refusal = ApiException(code = "suspended_account", message = "refused")
        userInfos().use {
            assertEquals(418, it.code)
            assertEquals("suspended_account", it.message)
            assertTrue(it.body!!.string().contains("\"code\":\"suspended_account\""))
        }
        assertEquals(0, logins)
    }
}
