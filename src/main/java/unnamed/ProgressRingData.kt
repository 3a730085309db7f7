package unnamed

import java.io.Serializable
import java.util.Date

/**
 * What a progress ring shows: the program's window ([start], [end]), the channel icon [img] asked
 * at [size], and the ring's [color]. Items carry it through parcels with Java serialization.
 */
data class ProgressRingData(
    val start: Date? = null,
    val end: Date? = null,
    val img: String?,
    val size: ImageSize,
    val color: String?,
) : Serializable
