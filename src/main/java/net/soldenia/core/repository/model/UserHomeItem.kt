/*
 * An app-model value that can be read from and written to JSON and passed between Android
 * components as a Parcelable. Every field is nullable and defaults to null, so a JSON object
 * missing any key still builds an item.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The JSON names replay_collection and promo_banner map to the camel-case properties below.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class UserHomeItem(
    val type: Format? = null,
    val pictures: ContentPictures? = null,
    val record: RecordInfo? = null,
    val replay: PortalProgram? = null,
    val live: Program? = null,
    val vod: Vod? = null,
    val collection: Collection? = null,
    @Json(name = "replay_collection") val replayCollection: Collection? = null,
    @Json(name = "promo_banner") val promoBanner: PromoBanner? = null,
    val position: Int? = null
) : Parcelable
