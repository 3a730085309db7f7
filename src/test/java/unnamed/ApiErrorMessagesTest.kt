package unnamed

import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.TooManyStreamsError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user text of an API error: the listed codes, the limits they carry, and the fallbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApiErrorMessagesTest {

    @Test
    fun mapsCodesLimitsAndFallbacks() {
        assertEquals(TextResource(R.string.error_generic), (null as ApiException?).mapApiErrorToMessage())
        assertEquals(TextResource(R.string.error_generic), ApiException().mapApiErrorToMessage())
        assertEquals(TextResource(R.string.error_geo_blocked), ApiException(code = "geo_blocked").mapApiErrorToMessage())
        // A limit error without its limit shows "0".
        assertEquals(TextResource(R.string.error_connection_limit, "0"), ApiException(code = "too_many_streams").mapApiErrorToMessage())
        assertEquals(
            TextResource(R.string.error_connection_limit, "3"),
            ApiException(code = "too_many_streams", tooManyStreams = TooManyStreamsError(maxConcurrentStreams = "3")).mapApiErrorToMessage()
        )
        assertEquals(TextResource(R.string.error_with_code, "weird_code"), ApiException(code = "weird_code").mapApiErrorToMessage())
    }
}
