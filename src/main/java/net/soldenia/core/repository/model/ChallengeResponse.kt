package net.soldenia.core.repository.model

import unnamed.sh4

/**
 * An omitted or null challenge leaves the field null.
 */
@sh4(generateAdapter = true)
data class ChallengeResponse(
    val challenge: String? = null
)
