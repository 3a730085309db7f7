/*
 * Describes one OTT stream to play: its URL, an optional DRM scheme with a license URL, and
 * optional headers, stream type and repeat flag.
 */
package net.soldenia.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.soldenia.core.repository.model.PlaybackDrm
import net.soldenia.core.repository.model.PlaybackStreamType

/**
 * Parcelize generates the Parcelable code, so instances can travel in a Bundle or Intent.
 */
@Parcelize
data class OttStreamPlayerSourceUrl(
    val streamId: String?,
    val streamUrl: String?,
    val drm: PlaybackDrm?,
    val drmLicenseUrl: String?,
    val mediaHeaders: Map<String, String>? = null,
    val licenseHeaders: Map<String, String>? = null,
    val streamType: PlaybackStreamType? = null,
    val repeat: Boolean? = null,
) : PlayerSourceUrl, Parcelable
