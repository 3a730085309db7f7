package unnamed

import java.text.Normalizer

/**
 * The text without its accents (NFD, combining marks removed), as the channel searches compare
 * names (UiChannel.matchesId does the same).
 */
fun String.noNormalized(): String =
    ColorParser.DIACRITICS.replace(Normalizer.normalize(this, Normalizer.Form.NFD), "")
