package unnamed.player

import androidx.media3.common.C
import androidx.media3.common.Format
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.TrackLabels

/**
 * The labels and language codes the player gives its audio and subtitle tracks, read from the
 * media3 formats of the stream: the roles of a track (audio description, captions) win
 * over its language; an undetermined language is the original version.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TrackLabelsTest {

    private fun audio(language: String?, roleFlags: Int = 0, channels: Int = 2) = Format.Builder()
        .setSampleMimeType("audio/mp4a-latm").setLanguage(language).setRoleFlags(roleFlags)
        .setChannelCount(channels).build()

    @Test
    fun rolesAndUndeterminedLanguageGiveTheSpecialCodes() {
        assertEquals("qad", TrackLabels.languageCode(audio("fra", C.ROLE_FLAG_DESCRIBES_VIDEO)))
        assertEquals("qad", TrackLabels.languageCode(audio("fra", C.ROLE_FLAG_CAPTION)))
        assertEquals("qaa", TrackLabels.languageCode(audio("und", C.ROLE_FLAG_DESCRIBES_VIDEO)))
        assertEquals("en", TrackLabels.languageCode(audio("eng")))
        assertNull(TrackLabels.languageCode(audio(null)))
    }

    @Test
    fun trackLabelNamesLanguageRoleAndChannels() {
        assertEquals("Version originale stéréo", TrackLabels.describeTrack(audio("und"), 0))
        assertEquals("Langue 2 avec commentaires 5.1",
            TrackLabels.describeTrack(audio(null, C.ROLE_FLAG_COMMENTARY, 6), 1))
        assertEquals("Français malentendant stéréo",
            TrackLabels.describeTrack(audio("fra", C.ROLE_FLAG_CAPTION), 0))
        assertEquals("Aucun", TrackLabels.isoToDisplayLanguage("NONE", true))
    }
}
