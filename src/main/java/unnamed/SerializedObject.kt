package unnamed

import java.io.Serializable
import java.util.Date

/**
 * What a progress ring shows for a program (RecordItem.progressRingData, the live player's
 * program, the channel tiles): the program's [start] and [end], the channel logo [img] at the
 * size [alignment], and the channel's [color]. Parcelled as a Serializable.
 */
data class SerializedObject(
    val start: Date? = null,
    val end: Date? = null,
    val img: String?,
    val alignment: ImageSize,
    val color: String?,
) : Serializable
