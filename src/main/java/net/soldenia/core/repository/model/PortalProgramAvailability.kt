package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Model describes Portal availability
 *
 * @property start start of the portal program availability
 * @property end end of the portal program availability
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PortalProgramAvailability(
    val start: Long? = null,
    val end: Long? = null,
) : Parcelable
