/*
 * Nullable key/value pair that Moshi reads and writes through a generated adapter.
 */
package net.soldenia.core.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
class Meta (
    val key: String? = null,
    val value: String? = null,
)
