package net.soldenia.core.repository.model

import unnamed.sh4

/**
 * token has no default, so decoding fails when the key is missing or null.
 */
@sh4(generateAdapter = true)
data class EmailChallengeBody(val token: String)
