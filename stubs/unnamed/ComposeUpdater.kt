// Stand-in (stubs/): the name the emitted-form callers use for Compose's Updater.set. The library
// member is `Updater.set-impl(composer, value, setter)` (Updater is a value class), which Java cannot
// name; this hands on to it. Argument order as the callers write it: composer, setter, value.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object ComposeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, setter: Function2<T, V, Unit>, value: V) {
        // T is ComposeUiNode (the setters are ComposeUiNode.Companion's), which Kotlin code outside
        // compose-ui may not name.
        Updater<T>(composer).set(value, setter)
    }
}
