package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass

/** Single event entry sent to the Canal API */
@JsonClass(generateAdapter = true)
data class CanalData(
    val actKey: CanalActKey? = null,
    val value: CanalValue? = null,
)
