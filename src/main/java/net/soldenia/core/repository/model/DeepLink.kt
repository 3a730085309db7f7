package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AdapterGeneration
import unnamed.Json

/**
 * The JSON key androidtv_store feeds androidStore. The adapter's option names must stay in step
 * with these names.
 */
@AdapterGeneration(generateAdapter = true)
@Parcelize
public data class DeepLink(
    val androidtv: String? = null,
    @Json(name = "androidtv_store")
    val androidStore: String? = null,
    val firetv: String? = null,
    val android: String? = null,
    @Json(name = "mini4k")
    val mini4k: String? = null,
) : Parcelable
