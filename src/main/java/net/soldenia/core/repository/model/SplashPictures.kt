/*
 * Optional landscape and portrait strings, serializable to JSON and Parcelable for Android
 * bundles.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SplashPictures(
    val landscape : String? = null,
    val portrait : String? = null
) : Parcelable
