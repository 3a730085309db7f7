/*
 * A Parcelable, JSON-readable value of three optional strings, each defaulting to null.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VodChannelData(
    val intent: String? = null,
    val background: String? = null,
    val barkerVideo: String? = null,
) : Parcelable
