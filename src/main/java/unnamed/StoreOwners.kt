package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** What the compiled Compose screens read from their view model store owner (ReplayScreenKt, VodScreenKt). */
object StoreOwners {

    /** The owner the view model factory is made for. */
    @JvmStatic
    fun creationSource(owner: ViewModelStoreOwner): ViewModelStoreOwner = owner

    /** The owner's default creation extras (none when it has no default factory). */
    @JvmStatic
    fun factorySource(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
}
