package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback

/** Composables and helpers the compiled Compose screens share (ReplayScreenKt, VodScreenKt). */
object CommonComposables {

    /** The screen's loader: a progress indicator in the middle of the screen. */
    @JvmStatic
    @Composable
    fun showLoading() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /**
     * [extras] with Hilt's creation callback: [initializer] gets the view model's assisted factory and
     * builds the view model with it.
     */
    @JvmStatic
    fun withInitializer(extras: CreationExtras, initializer: (Any?) -> Any?): CreationExtras =
        extras.withCreationCallback<Any?> { factory -> initializer(factory) as ViewModel }
}
