package unnamed

import kotlinx.parcelize.Parcelize

/**
 * SingleProgramActivity opened on a VOD content (its EXTRA_NAV_ARGS): the content, its provider and
 * the channel it belongs to when known, whether it was opened from the resumable row, and the
 * referrer the details request passes on (the screen hands all five to getVodDetails, as a VOD deep
 * link does with only the content and provider).
 */
@Parcelize
data class ChannelNavArgs(
    val contentId: String,
    val providerId: String?,
    val channelId: String?,
    val fromResumable: Boolean,
    val referrer: String?,
) : SingleProgramNavArgs()
