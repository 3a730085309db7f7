package net.soldenia.core.repository.model

import java.io.Serializable
import unnamed.hh4
import unnamed.sh4

/**
 * A missing "profile_id" key leaves profileId at its null default.
 */
@sh4(generateAdapter = true)
data class DuplicateRecordError(
  @hh4(name = "profile_id") val profileId: String? = null,
) : Serializable
