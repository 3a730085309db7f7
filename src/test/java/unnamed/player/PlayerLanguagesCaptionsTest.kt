package unnamed.player

import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.ForcedLanguagePreference
import unnamed.FrenchLanguage
import unnamed.NoLanguage
import unnamed.UndefinedLanguage
import unnamed.toPlayerLanguage

/**
 * A profile's subtitle language reaches the v2 players as a player language: "qad" (captions for
 * the deaf and hard of hearing) as the captions preference Media3Player asks role flags for, a
 * language code in any case as that language, "none" and unknown codes as no language.
 */
class PlayerLanguagesCaptionsTest {
    @Test
    fun mapsProfileSubtitleCodes() {
        assertSame(ForcedLanguagePreference, "qad".toPlayerLanguage())
        assertSame(FrenchLanguage.FRENCH, "FRA".toPlayerLanguage())
        assertSame(NoLanguage, "none".toPlayerLanguage())
        assertSame(UndefinedLanguage, "xyz".toPlayerLanguage())
    }
}
