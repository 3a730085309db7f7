package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * Stand-in (stubs/): {@code LocalViewModelStoreOwner.current} as the emitted-form Kotlin callers name it
 * (ViewUtils.SearchBar): the getter is {@code @Composable}, which Kotlin may not call from a function
 * without {@code @Composable}; Java may. Null when no owner is provided.
 */
public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
