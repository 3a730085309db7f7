package net.soldenia.core.repository.model

import unnamed.hh4
import unnamed.sh4

/**
 * Every field defaults to null, so a missing key and an explicit null give the same object.
 */
@sh4(generateAdapter = true)
data class AvatarResponse(
    @hh4(name = "age_ranges") val ageRanges: List<AgeRange>? = null,
    val colors: List<String>? = null,
    val tones: List<String>? = null,
    @hh4(name = "mobile_tones") val mobileTones: List<String>? = null
)
