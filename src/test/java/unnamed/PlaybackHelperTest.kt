package unnamed

import net.soldenia.core.model.CanalStreamPlayerSourceUrl
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** PlaybackHelper's app members: the server text style names and the player source a cast target wraps. */
class PlaybackHelperTest {

    @Test
    fun readsStyleNamesWithTheirBoldFallback() {
        assertEquals(TextVariant.BODY3_BOLD, PlaybackHelper.buildTextStyles("body3", true))
        assertEquals(TextVariant.H2, PlaybackHelper.buildTextStyles("h2", false))
        // Headings have no bold variant; unknown and missing names fall back to body1.
        assertEquals(TextVariant.BODY1, PlaybackHelper.buildTextStyles("h2", true))
        assertEquals(TextVariant.BODY1, PlaybackHelper.buildTextStyles("caption", false))
        assertEquals(TextVariant.BODY1, PlaybackHelper.buildTextStyles(null, false))
    }

    @Test
    fun wrapsOttAndCanalSourcesIntoACastTarget() {
        val target = CastTarget()
        assertSame(target, PlaybackHelper.toUnifiedSource(target))
        assertNull(PlaybackHelper.toUnifiedSource(null))
        val ott = OttStreamPlayerSourceUrl("s1", "https://stream.invalid/s1.mpd", null, null)
        assertEquals(CastTarget(url = ott), PlaybackHelper.toUnifiedSource(ott))
        val canal = CanalStreamPlayerSourceUrl("c1", "fbx1", "Channel", 1)
        assertEquals(CastTarget(fallbackUrl = canal), PlaybackHelper.toUnifiedSource(canal))
    }
}
