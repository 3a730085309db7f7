package net.soldenia.core.repository.model

import java.io.Serializable
import unnamed.AdapterGeneration
import unnamed.Json

/**
 * Modèle de la réponse JSON indiquant qu'on a trop d'appareils.
 */
@AdapterGeneration(generateAdapter = true)
data class TooManyDevicesError(
    @Json(name = "max_device_count")
    val maxDeviceCount: String? = null
): Serializable
