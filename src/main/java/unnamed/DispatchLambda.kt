/*
 * Acts as one function object whose behaviour is picked by the kind byte. invoke either returns a
 * constant, casts its argument to the type that kind expects and reads or acts on it, or calls a
 * view-model factory. Kinds with no branch fall to the else case and return Unit, as do several
 * listed kinds. Each cast is unchecked, so a caller passing the wrong type for a kind gets a
 * ClassCastException.
 */
package unnamed

import android.util.Log
import androidx.datastore.core.CorruptionException
import net.soldenia.android.ui.main.home.replay.HomeReplayViewModel
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel
import net.soldenia.core.repository.model.ServicePlanChannelCategory
import net.soldenia.core.services.player.exoplayer.IExoPlayer
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class DispatchLambda(
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * The owner argument is dropped; only kind is stored, so both constructors behave the same.
     */
    constructor(owner: Any?, kind: Byte) : this(kind)

    override fun invoke(value: Any?): Any? {
        return when (this.kind) {
            0.toByte() -> Unit
            1.toByte() -> false
            // The argument is ignored, and each call builds a new flow whose initial value is an
            // empty list.
            4.toByte() -> {
                val emptyFlow = emptyList<Any?>()
                MutableStateFlow<Any?>(emptyFlow)
            }
            5.toByte(), 6.toByte(), 7.toByte(), 8.toByte() -> Unit
            9.toByte() -> {
                // Cancels the job with no cause and returns Unit.
                val cancelable = value as Job
                cancelable.cancel(null)
                Unit
            }
            10.toByte() -> Unit
            // Kinds 11 and 13 return the first component as an Int through Number.toInt; for
            // example, a first value of 3.7 gives 3.
            11.toByte() -> {
                val key = value as Pair<*, *>
                val firstItem = key.first as Number
                firstItem.toInt()
            }
            13.toByte() -> {
                val key = value as Pair2
                val firstItem = key.first as Number
                firstItem.toInt()
            }
            15.toByte(), 16.toByte() -> Unit
            17.toByte(), 18.toByte() -> Unit
            // Gives true only when orderInChannelTab is set and non-negative; null is mapped to
            // -1, so it gives false.
            21.toByte() -> {
                val headerCategory = value as ServicePlanChannelCategory
                val hasHeader = headerCategory.orderInChannelTab
                val indexing = hasHeader ?: -1
                indexing >= 0
            }
            22.toByte() -> {
                val category = value as ServicePlanChannelCategory
                val categoryId = category.id
                // A filter is built only when both id and name are non-null; otherwise the result
                // is null.
                val categoryName: ChannelCategoryFilter? = if (categoryId != null) {
                    val categoryNameLocal = category.name
                    if (categoryNameLocal != null) {
                        ChannelCategoryFilter(categoryId, categoryNameLocal)
                    } else null
                } else null
                categoryName
            }
            23.toByte() -> {
                val factory = value as HomeReplayViewModel.HomeReplayViewModelFactory
                factory.create()
            }
            24.toByte() -> Unit
            27.toByte() -> {
                val factory = value as HomeVodViewModel.HomeVodViewModelFactory
                // The factory is always called with an empty string.
                factory.create("")
            }
            28.toByte() -> {
                true
            }
            else -> Unit
        }
    }
}
