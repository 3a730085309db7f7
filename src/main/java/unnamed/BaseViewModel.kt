package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext

/**
 * The base of the app's own view models: an androidx [ViewModel] (its scope and [onCleared] come
 * from there). Subclasses that work on a dispatcher hand it here with the service they load from
 * ([context], [service]); the others call the no-argument form.
 */
open class BaseViewModel @JvmOverloads constructor(
    @JvmField val context: CoroutineContext? = null,
    @JvmField val service: Any? = null,
) : ViewModel()
