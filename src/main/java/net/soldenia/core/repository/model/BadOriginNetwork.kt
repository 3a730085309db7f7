package net.soldenia.core.repository.model

import java.io.Serializable
import unnamed.hh4
import unnamed.sh4

/**
 * originIp defaults to null, so a body without origin_ip still parses.
 */
@sh4(generateAdapter = true)
data class BadOriginNetwork(
    @hh4(name = "origin_ip") val originIp: String? = null
) : Serializable
