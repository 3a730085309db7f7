package net.soldenia.core.repository.model

import unnamed.hh4
import unnamed.sh4

/**
 * version is keyed ta_version in JSON; type defaults to "cert" when the key is absent.
 */
@sh4(generateAdapter = true)
data class ChallengeLoginBody(
    val challenge: String,
    @hh4(name="ta_version") val version: Int,
    val pnonce: String,
    @hh4(name="challenge_response") val challengeResponse: String,
    val type: String = "cert"
)
