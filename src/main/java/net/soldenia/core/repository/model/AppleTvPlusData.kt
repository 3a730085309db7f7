package net.soldenia.core.repository.model

import r8.o
import r8.s_2

/**
 * Every field defaults to null, so a partial or empty object still parses.
 */
@s_2(generateAdapter = true)
data class AppleTvPlusData(
    val title: String? = null,
    val legal: String? = null,
    @o(name = "qr_code") val qrCode: String? = null,
    @o(name = "qr_code_infos") val qrCodeInfos: QrCodeInfos? = null
)
