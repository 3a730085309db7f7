package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Modèle de la réponse JSON indiquant qu'on a trop d'appareils.
 */
@JsonClass(generateAdapter = true)
data class TooManyDevicesError(
    @Json(name = "max_device_count")
    val maxDeviceCount: String? = null
): Serializable
