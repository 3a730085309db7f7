/*
 * Holds an optional type string and an optional list of integer ids, which Moshi can read from
 * JSON and Android can pass in a Parcel.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable

@JsonClass(generateAdapter = true)
@kotlinx.android.parcel.Parcelize
data class PromoBannerChannel(val type: String? = null,
                              val ids: List<Int>? = null) : Parcelable
