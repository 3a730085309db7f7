package net.soldenia.core.repository.model

import java.io.Serializable
import unnamed.hh4
import unnamed.sh4

/**
 * Both counts default to null, so an absent key and an explicit null look the same.
 */
@sh4(generateAdapter = true)
data class BadCodeError(
    @hh4(name = "wait_time") val waitTime: Int? = null,
    @hh4(name = "attempts_left") val attemptsLeft: Int? = null
) : Serializable
