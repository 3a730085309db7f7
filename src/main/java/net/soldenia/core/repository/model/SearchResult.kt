/*
 * Parcelable search hit parsed by Moshi, with every field defaulting to null so that a missing key
 * still parses. The two helpers compare type against one enum constant, so both return false when
 * type is null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SearchResult(
    val type: SearchResultType? = null,
    val channel: Channel? = null,
    val collection: SearchCollection? = null,
    @Json(name = "replay_collection") val replayCollection: SearchCollection? = null,
    val pictures: ContentPictures? = null,
    val content: SearchContent? = null
) : Parcelable {

    fun isChannel() = type == SearchResultType.CHANNEL
    fun isReplayCollection() = type == SearchResultType.REPLAY_COLLECTION

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Channel(
        val id: String? = null,
        val name: String? = null
    ) : Parcelable

}
