package unnamed

import java.security.InvalidAlgorithmParameterException
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.sqrt
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.model.ChannelType

object AnimationMathUtils {

    @Volatile
    var isEnabled = true

    var timeoutMillis = 30_000L

    var maxRetries = 3

    /**
     * number must be non-null or !! throws. Program start and end are seconds, multiplied by 1000
     * in Long arithmetic for Date's milliseconds, e.g. 90 becomes 90,000 ms.
     */
    fun buildChannelUi(
        number: Int?,
        data: ChannelData?,
        programs: List<ProgramData>?
    ): ChannelUiModel {
        val current = programs?.let(ProgramVodResolver::getCurrentProgram2)
        // The image falls back to the channel placeholder, and the program title falls back to the
        // channel name, then to empty.
        return ChannelUiModel(
            id = data?.id.orEmpty(),
            channelType = data?.channelType ?: ChannelType.UNKNOWN,
            freeChannelId = data?.freeChannelId,
            assetId = current?.diffusionId,
            img = (current?.itemImg ?: data?.placeholder?.main)
                ?.let { FormattedImgUrl(it, ImageSize.H200) },
            number = number!!,
            title = data?.name.orEmpty(),
            program = current?.title ?: data?.name.orEmpty(),
            programSubtitle = current?.subtitle,
            pos = ProgressRingData(
                start = current?.start?.let { Date(it.toLong() * 1000L) },
                end = current?.end?.let { Date(it.toLong() * 1000L) },
                img = data?.iconLight,
                size = ImageSize.H88,
                color = data?.color,
            ),
            access = data?.access ?: DefaultAccess
        )
    }

    fun defaultAnimationSpec(): Alignment {
        val block = ModifierBlock(5)
        return EmptyAlignment.withBlock(block)
    }

}
