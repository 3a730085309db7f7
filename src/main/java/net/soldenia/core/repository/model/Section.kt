/*
 * Parcelable section descriptor parsed by Moshi. All three fields default to null, so any missing
 * key yields null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Section(
    val title: String? = null,
    val type: SectionItemType? = null,
    val pictures: ContentPictures? = null
) : Parcelable
