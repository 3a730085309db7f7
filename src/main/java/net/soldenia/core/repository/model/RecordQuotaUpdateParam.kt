/*
 * Holds one optional Int limit, null by default, with a generated Moshi adapter.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class RecordQuotaUpdateParam(val limit: Int? = null)
