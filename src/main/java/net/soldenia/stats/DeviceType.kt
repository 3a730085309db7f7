/*
 * Enumerates device kinds; Moshi reads and writes each as its @Json name, not its constant name.
 */
package net.soldenia.stats

import com.squareup.moshi.Json

enum class DeviceType {
    @Json(name = "androidtv")
    ANDROID_TV,
    @Json(name = "androidmobile")
    ANDROID_MOBILE
}
