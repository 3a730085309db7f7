package net.soldenia.core.repository.model

import unnamed.hh4
import unnamed.sh4

/**
 * Both keys are optional; an absent key leaves its property null.
 */
@sh4(generateAdapter = true)
data class EnforceFreeboxError(
  @hh4(name = "freebox_id") val freeboxId: String? = null,
  @hh4(name = "redirect_url") val redirectUrl: String? = null
)
