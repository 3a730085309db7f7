package net.soldenia.core.repository.model

import r8.s_2

/**
 * Both fields default to null, so missing keys in the nested object parse as null.
 */
@s_2(generateAdapter = true)
data class QrCodeInfos(
    val title: String? = null,
    val instructions: String? = null
)
