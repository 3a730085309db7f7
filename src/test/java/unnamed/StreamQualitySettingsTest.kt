package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The player's quality settings compare by value; the fallback-to-OTT settings may be null. */
class StreamQualitySettingsTest {

    private val override = StreamQualityOverride(AbrQuality(3_000_000, HevcMimeType))

    @Test
    fun equalsWithNullFallback() {
        assertFalse(StreamQualitySettings(override, null) == StreamQualitySettings(override, override))
    }

    @Test
    fun hashCodeWithNullFallback() {
        assertEquals(StreamQualitySettings(override, null).hashCode(), StreamQualitySettings(override, null).hashCode())
    }
}
