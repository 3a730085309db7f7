package unnamed

import kotlinx.parcelize.Parcelize

/**
 * SingleProgramActivity opened on the program a channel airs between [startTime] and [endTime]
 * (MeasurementFlag.openItem, for a VodRef item); [kind] is the kind of content asked (16 there).
 */
@Parcelize
data class ProgramRequest(
    val channelId: String,
    val kind: Int,
    val startTime: Long,
    val endTime: Long,
    val title: String?,
) : SingleProgramNavArgs()
