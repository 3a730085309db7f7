/*
 * Shows a full-screen error built from an ApiException and an OqeeError, both read as serializable
 * intent extras. Injection runs once through a context-available listener. onCreate passes both
 * extras to the view model, either of which may be null, and then installs the Compose content.
 * renderEvents runs a remembered handler for an event flow through Effects.launchedEffect.
 */
package net.soldenia.android.ui.error

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeError
import unnamed.BaseNavigationActivity
import unnamed.AuthErrorMapper
import unnamed.BaseErrorViewModel
import unnamed.ComposeContentInstaller
import unnamed.Effects
import unnamed.ScreenDelegate
import unnamed.ActivityInjector2
import unnamed.ContentLambda3
import unnamed.VariantSuspendLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.flow.SharedFlow

class ErrorActivity : BaseNavigationActivity() {
    init {
        // Reset before the listener is added, so the first inject call performs the injection and
        // later calls do nothing.
        injected = false
        addOnContextAvailableListener(ActivityInjector2(this, 6.toByte()))
    }

    /** Hilt's member injection, once (ActivityInjector2 calls it when the context is available). */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ErrorActivity_GeneratedInjector).injectErrorActivity(this)
        }
    }

    @JvmField
    val screenDelegate = ScreenDelegate(17.toByte())

    /**
     * Typed as BaseErrorViewModel but created as AuthErrorMapper, lazily on first access, which
     * happens in onCreate.
     */
    val viewModel: BaseErrorViewModel by viewModels<AuthErrorMapper>()

    @Composable
    fun renderEvents(events: SharedFlow<*>) {
        // Remembered per flow and activity, so a new flow gets a new handler instead of one tied
        // to the old flow.
        val handler = remember(events, this) { VariantSuspendLambda(15.toByte(), events, this, null) }
        Effects.launchedEffect(currentComposer, handler, Unit)
    }

    val apiException: ApiException?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(API_EXCEPTION_KEY, ApiException::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra(API_EXCEPTION_KEY) as? ApiException
        }

    val oqeeError: OqeeError?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(OQEE_ERROR_KEY, OqeeError::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra(OQEE_ERROR_KEY) as? OqeeError
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, and the view model is set up with both extras before any
        // content is installed.
        viewModel.setup(this, apiException, oqeeError)

        ComposeContentInstaller.setContent(
            this,
            composableLambdaInstance(-1517138540, true, ContentLambda3(this, 17.toByte()))
        )
    }

    companion object {
        /**
         * Private, so code that starts this activity must use the same literal strings for the
         * extras to be read back.
         */
        private const val API_EXCEPTION_KEY = "API_EXCEPTION_KEY"
        private const val OQEE_ERROR_KEY = "OQEE_ERROR_KEY"
    }
}
