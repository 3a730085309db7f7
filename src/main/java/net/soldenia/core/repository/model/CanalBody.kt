package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass

/** Request body sent to the Canal API */
@JsonClass(generateAdapter = true)
data class CanalBody(
    val deviceKey: String? = null,
    val iff: String? = null,
    val ifc: String? = null,
    val serVer: String? = null,
    val data: List<CanalData>? = null,
)
