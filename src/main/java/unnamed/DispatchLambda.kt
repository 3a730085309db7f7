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

/**
 * kind picks what invoke does, and value must have the type that branch casts it to. Many kinds do
 * nothing and return Unit.
 */
class DispatchLambda(
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * owner is not kept.
     */
    constructor(owner: Any?, kind: Byte) : this(kind)

    override fun invoke(value: Any?): Any? {
        return when (this.kind) {
            0.toByte() -> Unit
            1.toByte() -> false
            2.toByte() -> {
                val servicesReceived = value as List<*>
                val fetchParents = ZiplineRegistry.serializerFor("app.cash.zipline.internal.bridge.FlowZiplineService", servicesReceived)
                ListFlowHolder(ZiplineAdapter(servicesReceived, fetchParents, 1))
            }
            3.toByte() -> {
                val servicesReceived = value as List<*>
                val fetchParentsState = ZiplineRegistry.serializerFor("app.cash.zipline.internal.bridge.StateFlowZiplineService", servicesReceived)
                StateFlowHolder(ZiplineAdapter(servicesReceived, fetchParentsState, 2))
            }
            4.toByte() -> {
                val emptyFlow = emptyList<Any?>()
                MutableStateFlow<Any?>(emptyFlow)
            }
            5.toByte(), 6.toByte(), 7.toByte(), 8.toByte() -> Unit
            9.toByte() -> {
                val cancelable = value as Job
                cancelable.cancel(null)
                Unit
            }
            10.toByte() -> Unit
            11.toByte() -> {
                val key = value as Pair<*, *>
                // Kinds 11 and 13 return the first pair component as an Int, so it must be a
                // Number.
                val firstItem = key.first as Number
                firstItem.toInt()
            }
            12.toByte() -> {
                val data = value as LabeledTask
                TaskLabels.label(data, "Channel list loader")
                Unit
            }
            13.toByte() -> {
                val key = value as Pair2
                val firstItem = key.first as Number
                firstItem.toInt()
            }
            14.toByte() -> {
                val exception = value as CorruptionException
                // A corrupted session config store is logged and replaced by the default configs
                // instead of failing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                SessionConfigDefaults.EMPTY
            }
            15.toByte(), 16.toByte() -> Unit
            17.toByte(), 18.toByte() -> Unit
            19.toByte() -> {
                // Listeners run while the lock is held. size is read on every pass, so a listener
                // added on this thread during dispatch is called too.
                synchronized(EventEmitter.lock) {
                    val iterator = EventEmitter.listeners
                    var index = 0
                    while (index < iterator.size) {
                        (iterator[index] as (Any?) -> Any?).invoke(value)
                        index++
                    }
                }
                Unit
            }
            20.toByte() -> {
                // Keeps only the entries that contain today's day and stores how many were kept.
                val editor = value as PreferencesEditor
                val key = DailyPreferences.countKey

                val optionPrint = editor.asMap()
                val prefs = editor.preferencesMap

                var optionPrintSize = 0L
                val iterator = optionPrint.entries.iterator()
                while (iterator.hasNext()) {
                    val (printKey, printValue) = iterator.next()

                    // Entries whose values are not sets are left untouched.
                    if (printValue !is Set<*>) {
                        continue
                    }

                    val optionPrintKey = printKey as PreferenceKey
                    val optionPrintValue = printValue as Set<*>

                    val today = DailyPreferences.dayOf(System.currentTimeMillis())
                    // A set without today's day is removed whole.
                    if (!optionPrintValue.contains(today)) {
                        editor.checkNotFrozen()
                        prefs.remove(optionPrintKey)
                        continue
                    }

                    // A kept set is cut down to today's element alone. For example, two old days
                    // plus today becomes just today.
                    val newSet = HashSet<Any?>(1)
                    val todayElement = Objects.requireNonNull(today)
                    if (!newSet.add(todayElement)) {
                        Checks.illegalArgument("duplicate element: " + todayElement)
                        return null
                    }

                    editor.set(optionPrintKey, Collections.unmodifiableSet(newSet))
                    optionPrintSize += 1L
                }

                // When no set is kept, the count key is removed instead of being stored as 0.
                // Three kept sets store 3.
                if (optionPrintSize == 0L) {
                    editor.checkNotFrozen()
                    prefs.remove(key)
                } else {
                    editor.set(key, optionPrintSize)
                }
                null
            }
            21.toByte() -> {
                val headerCategory = value as ServicePlanChannelCategory
                val hasHeader = headerCategory.orderInChannelTab
                // A null order counts as -1, so 0 passes and null does not.
                val indexing = hasHeader ?: -1
                indexing >= 0
            }
            22.toByte() -> {
                val category = value as ServicePlanChannelCategory
                val categoryId = category.id
                // Null when either the id or the name is missing.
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
            25.toByte() -> {
                val factoryValue = value as NavigationOptionsBuilder
                factoryValue.launchSingleTop = true
                factoryValue.restoreState = true
                Unit
            }
            26.toByte() -> {
                val factoryValue = value as NavigationOptionsBuilder
                factoryValue.launchSingleTop = true
                factoryValue.restoreState = true
                // Pops back to the root route, and inclusive false keeps the root itself.
                factoryValue.popUpToRouteClass = RootRoute::class
                factoryValue.popUpToId = -1
                factoryValue.inclusive = false
                Unit
            }
            27.toByte() -> {
                val factory = value as HomeVodViewModel.HomeVodViewModelFactory
                factory.create("")
            }
            28.toByte() -> {
                true
            }
            else -> IExoPlayer.fromString(value as String)
        }
    }
}
