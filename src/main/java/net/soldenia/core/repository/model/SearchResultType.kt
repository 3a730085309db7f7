/*
 * Kinds of search hit. The first four constants map to lowercase JSON strings, while UNKNOWN has
 * no custom JSON name.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SearchResultType : Parcelable {
    @Json(name = "channel") CHANNEL,
    @Json(name = "collection") COLLECTION,
    @Json(name = "replay_collection") REPLAY_COLLECTION,
    @Json(name = "content") CONTENT,
    UNKNOWN
}
