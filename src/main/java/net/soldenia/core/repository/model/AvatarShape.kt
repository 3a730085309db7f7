package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.sh4

/**
 * All three fields default to null, so any subset of keys parses.
 */
@sh4(generateAdapter = true)
@Parcelize
data class AvatarShape(
    val key: String? = null,
    val gender: String? = null,
    val picture: String? = null
) : Parcelable
