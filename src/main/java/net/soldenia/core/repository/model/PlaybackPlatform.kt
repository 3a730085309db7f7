/*
 * Lists the playback platforms, and each @Json name is the lowercase string Moshi reads and writes
 * instead of the constant's name.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json


/**
 * Possible playback platforms.
 */
enum class PlaybackPlatform {

    @Json(name = "androidtv")
    ANDROID_TV,

    @Json(name = "androidtv_store")
    ANDROID_TV_STORE,

    @Json(name = "chromecast")
    CHROMECAST,

    @Json(name = "androidmobile")
    ANDROID_MOBILE,

    @Json(name = "firetv")
    FIRE_TV,

    @Json(name = "mini4k")
    MINI_4K,
}
