/*
 * Pairs an optional id with an optional Provider, both null by default, for JSON and Parcel use.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class ContentVod(
    val id: String? = null,
    val provider: Provider? = null,
) : Parcelable
