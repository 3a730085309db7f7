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
     * number must be non-null or !! throws, and so must data: a row is the channel with its number and
     * programs (ChannelUiModel), not selected.
     */
    fun buildChannelUi(
        number: Int?,
        data: ChannelData?,
        programs: List<ProgramData>?
    ): ChannelUiModel {
        return ChannelUiModel(number = number!!, channel = data!!, programs = programs, isSelected = false)
    }


}
