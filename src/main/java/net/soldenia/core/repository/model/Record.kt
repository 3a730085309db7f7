/*
 * Bundles optional live program, picture and record info values into one parcelable, JSON-mapped
 * model whose fields default to null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Record(
    val live: Program? = null,
    val pictures: ContentPictures? = null,
    val record: RecordInfo? = null
) : Parcelable
