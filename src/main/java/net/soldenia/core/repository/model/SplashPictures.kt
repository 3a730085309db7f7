package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AdapterGeneration

/**
 * Either picture may be absent; both default to null.
 */
@AdapterGeneration(generateAdapter = true)
@Parcelize
data class SplashPictures(
    val landscape : String? = null,
    val portrait : String? = null
) : Parcelable
