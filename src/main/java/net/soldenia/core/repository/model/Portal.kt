/*
 * Holds a portal read from JSON by Moshi and passed between Android components as a Parcelable,
 * with snake_case keys mapped to properties that all have defaults.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A missing need_parental_code key gives false, but an explicit JSON null gives null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Portal(
    val id: String? = null,

    val name: String? = null,

    val provider: Provider? = null,

    @param:Json(name = "provider_id")
    val providerId: Int? = null,

    @param:Json(name = "channel_id")
    val channelId: String? = null,

    val pictures: PortalPictures? = null,

    val placeholders: PortalPlaceholders? = null,

    @param:Json(name = "access_type")
    val accessType: PortalAccessType? = null,

    val categories: List<PortalCategory>? = null,

    @param:Json(name = "need_parental_code")
    val needParentalCode: Boolean? = false
) : Parcelable
