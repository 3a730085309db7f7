/*
 * Packs several unrelated one-argument functions into one class, picking the body by [switch].
 * Each branch casts its argument to the type it expects, so an argument of another type throws
 * ClassCastException; switch values with no branch return true.
 */
package unnamed

import android.content.Context
import io.didomi.sdk.models.CurrentUserStatus
import java.util.Arrays
import net.soldenia.android.ui.cast.CustomCastButton
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel
import net.soldenia.core.services.ConsentService
import kotlinx.coroutines.CoroutineDispatcher

// One function object whose body is chosen by [switch].
@Suppress(
    "UNUSED_VARIABLE",
    "USELESS_IS_CHECK",
)
class DispatchFunction(val `switch`: Byte) : (Any?) -> Any? {
    override fun invoke(`object`: Any?): Any? {
        when (`switch`.toInt()) {
            6 -> {
                // Builds a CustomCastButton for the given context and passes both to
                // CastButtonHelper.attach before returning the button.
                val castContext = `object` as Context
                val customCastButton = CustomCastButton(castContext, null)
                CastButtonHelper.attach(castContext, customCastButton)
                return customCastButton
            }

            7 -> {
                val newInstance = `object` as HomeVodViewModel.HomeVodViewModelFactory
                // Calls the factory's create with an empty string and true and returns what it
                // builds.
                return newInstance.create("", true)
            }

            8 -> {
                // Branches 8 and 9 only check the argument type and return Unit.
                val splashDelayedLoadController = `object` as String
                return Unit
            }

            9 -> {
                val requestSkipIntro = `object` as Long
                return Unit
            }

            15 -> {
                val overlayController = `object` as Map.Entry<*, *>
                val str = overlayController.key as String

                // Arrays are formatted with Arrays.toString, so an entry mapping "a" to arrayOf(1,
                // 2) gives "a : [1, 2]"; other values use their string form, and a null value
                // prints as null.
                var obj = overlayController.value
                if (obj is Array<*>) {

                    obj = Arrays.toString(obj as Array<*>?)
                }

                return "$str : $obj"
            }

            19 -> {
                val i2 = `object` as Int
                return i2
            }

            else -> return true
        }
    }
}
