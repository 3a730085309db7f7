package net.soldenia.core.repository.model

import java.io.Serializable

import unnamed.hh4
import unnamed.sh4

/**
 * All fields default to null, so a body without max_concurrent_streams still decodes.
 */
@sh4(generateAdapter = true)
data class TooManyStreamsError(
    @hh4(name = "max_concurrent_streams") val maxConcurrentStreams: String? = null
) : Serializable
