package net.soldenia.core.repository.model.canal

import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class CanalIfcTokenBody(
    val nonce: String? = null,
)
