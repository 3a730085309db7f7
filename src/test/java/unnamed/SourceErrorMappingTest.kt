package unnamed

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The v2 player's source error mapper (StateHolder4 kind 20): HTTP statuses to codes, kinds and retries. */
@RunWith(RobolectricTestRunner::class)
class SourceErrorMappingTest {
    private val mapper = StateHolder4(null, null, 20.toByte())

    private fun http(status: Int) = HttpDataSource.InvalidResponseCodeException(
        status, "status $status", null, emptyMap(), DataSpec(Uri.parse("https://cdn.example/live.mpd")), ByteArray(0)
    )

    @Test
    fun statusBecomesCodeAndOnly504Retries() {
        val timeout = mapper.mapExceptionToError(http(504))
        assertEquals(2504, timeout.code)
        assertTrue(timeout.retryPolicy is ExponentialBackoffPolicy)
        val missing = mapper.mapExceptionToError(http(404))
        assertEquals(2404, missing.code)
        assertEquals(GenericPlayerError("unexpected"), missing.exception.type)
        assertEquals(LegalBlockError, mapper.mapExceptionToError(http(451)).exception.type)
        assertEquals(RateLimitError, mapper.mapExceptionToError(http(429)).exception.type)
    }

    @Test
    fun unknownIoErrorIs1099() {
        assertEquals(1099, mapper.mapExceptionToError(IOException("boom")).code)
    }
}
