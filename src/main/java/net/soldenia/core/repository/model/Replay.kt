/*
 * Holds a replay's id, portal, and availability start and end, all nullable; it is serializable by
 * Moshi and parcelable.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Replay(
    val id: String? = null,
    val portal: Portal? = null,
    val availability_start: Long? = null,
    val availability_end: Long? = null
) : Parcelable
