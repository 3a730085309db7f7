/*
 * Optional title and instructions nested under qr_code_infos in AppleTvPlusData, both null by
 * default.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class QrCodeInfos(
    val title: String? = null,
    val instructions: String? = null
)
