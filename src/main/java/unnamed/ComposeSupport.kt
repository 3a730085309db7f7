package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.reflect.KClass

/**
 * Helpers of the compiled Compose screens (ReplayScreenKt, VodScreenKt): the screen view they log, the
 * view model they default to, and the failure of a `when` with no matching branch. The last two hand on
 * to the library (lifecycle-viewmodel-compose's viewModel, the compiler's NoWhenBranchMatchedException).
 */
object ComposeSupport {

    /** Logs one analytics view of [screen] when the screen enters the composition. */
    @JvmStatic
    @Composable
    fun sendScreenEvent(screen: ScreenName, key: Any?) {
        val context = LocalContext.current
        LaunchedEffect(screen, key) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.screenName)
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * The [modelClass] view model of [owner], made by [factory] with [extras] when the owner has none yet
     * (what viewModel(modelClass, owner, factory = factory, extras = extras) does).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T : ViewModel> obtainViewModel(modelClass: KClass<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): T {
        // With no factory given, the owner's default one builds it, as viewModel() does.
        val provider = when {
            factory != null -> ViewModelProvider(owner.viewModelStore, factory, extras)
            owner is HasDefaultViewModelProviderFactory -> ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            else -> ViewModelProvider(owner)
        }
        return provider[modelClass.java]
    }

    /** Closes the replace group [key] of a `when` that matched no branch and gives the error to throw. */
    @JvmStatic
    fun invalidBranch(composer: Composer, key: Int, unused: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
