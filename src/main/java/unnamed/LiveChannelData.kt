package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.soldenia.core.repository.model.ChannelType

/**
 * The live channel on screen and its current program, as the live presenter builds it
 * (LivePlayerPresenter.createChannelState) for the player screen and its controls: [startOverId]
 * is the program to start over, [programInfo] its progress ring, [rights] what the channel allows,
 * [isCurrent] whether the program has already ended. The fields follow the order of the parcel
 * (ParcelCreator2 case 1).
 */
@Parcelize
data class LiveChannelData(
    val isLive: Boolean,
    val channelId: String?,
    val channelNumber: Int?,
    val diffusionId: String?,
    val channelType: ChannelType?,
    val startOverId: String?,
    val title: String?,
    val subtitle: String?,
    val programInfo: ProgressRingData?,
    val rights: StatusPair?,
    val isStartOver: Boolean,
    val isCurrent: Boolean,
    val access: PromoInfo,
    val castEnabled: Boolean,
) : Parcelable
