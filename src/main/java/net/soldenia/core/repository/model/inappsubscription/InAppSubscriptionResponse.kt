package net.soldenia.core.repository.model.inappsubscription

import unnamed.AdapterGeneration

/**
 * The adapter rejects a token that is missing or JSON null.
 */
@AdapterGeneration(generateAdapter = true)
data class InAppSubscriptionResponse(
  val token: String,
)
