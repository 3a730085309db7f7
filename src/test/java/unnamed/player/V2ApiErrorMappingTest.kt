package unnamed.player

import net.soldenia.player.canal_plus.error.CanalPlusErrorMapper
import net.soldenia.player.canal_plus.error.OqeeCanalPlusException
import net.soldenia.player.core.PlayerApiException
import net.soldenia.player.core.network.DrmLicenseApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ApiError
import unnamed.ErrorInfoBuilder
import unnamed.GeoBlocked
import unnamed.ItemSource
import unnamed.NetworkErrorClassifier
import unnamed.NoRetryPolicy

/**
 * The v2 players' errors of the licence server and of the Canal+ web player: a known API error
 * gets the first generation's code and the server's message and is not retried, an unknown one is
 * 1081; the Canal+ player keeps its own code and user message.
 */
class V2ApiErrorMappingTest {
    private val itemSource = object : ItemSource {}

    private fun mapped(code: String) =
        NetworkErrorClassifier(itemSource).map(DrmLicenseApiException(ApiError(code, "msg $code")))

    @Test
    fun licenceApiErrorsKeepTheServerMessageAndAreNotRetried() {
        val spec = mapped("geo_blocked")
        val error = ErrorInfoBuilder(itemSource).apply {
            code = spec.code
            title = spec.title
            message = spec.message
            actionable = spec.actionable
            exception = spec.exception
            retryPolicy = spec.retryPolicy
            reported = spec.reported
        }.build()

        assertEquals(1600, error.code)
        assertEquals("msg geo_blocked", error.message)
        assertSame(GeoBlocked, (error.exception as PlayerApiException).type)
        assertSame(NoRetryPolicy, error.retryPolicy)
        assertEquals(Long.MIN_VALUE, error.retryPolicy.getRetryDelayMs(0))
        assertEquals(1081, mapped("not_a_code").code)
    }

    @Test
    fun canalPlusErrorsKeepTheirCodeAndMessage() {
        val notStarted = OqeeCanalPlusException.NotStarted("NotStarted", 9001, null)

        val error = CanalPlusErrorMapper(itemSource).toErrorInfo(notStarted)
        assertEquals(9001, error.code)
        assertEquals(notStarted.message, error.message)
        assertSame(notStarted, error.exception)
        assertTrue(CanalPlusErrorMapper(itemSource).toErrorInfo(IllegalStateException()).code == 1000)
    }
}
