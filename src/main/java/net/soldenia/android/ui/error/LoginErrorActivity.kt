/*
 * Shows a login error screen, following the same steps as ErrorActivity. Injection runs once, and
 * onCreate passes the two intent extras to a LoginErrorMapper view model before installing Compose
 * content. LoginErrorContent turns a loaded state carrying a UiError into a text error screen,
 * resolving its title and description against the current context. It draws nothing for any other
 * state.
 */
package net.soldenia.android.ui.error

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeError
import unnamed.BaseNavigationActivity
import unnamed.CommonHelpers
import unnamed.ComposeContentInstaller
import unnamed.Effects
import unnamed.LoadedState
import unnamed.LoginErrorMapper
import unnamed.ScreenDelegate
import unnamed.UiError
import unnamed.UiStateBase
import unnamed.ActivityInjector2
import unnamed.ContentLambda3
import unnamed.MultiCaseSuspendLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.flow.SharedFlow

class LoginErrorActivity : BaseNavigationActivity() {
    init {
        injected = false
        addOnContextAvailableListener(ActivityInjector2(this, 10.toByte()))
    }

    /** Hilt's member injection, once (ActivityInjector2 calls it when the context is available). */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as LoginErrorActivity_GeneratedInjector).injectLoginErrorActivity(this)
        }
    }

    @JvmField
    val screenDelegate = ScreenDelegate(17.toByte())

    /**
     * Typed and created as LoginErrorMapper, lazily on first access in onCreate, unlike
     * ErrorActivity, whose property is typed as the base view model.
     */
    val viewModel: LoginErrorMapper by viewModels()

    @Composable
    fun LoginErrorContent(uiState: UiStateBase) {
        // Any state that is not a LoadedState renders nothing here.
        if (uiState is LoadedState<*>) {
            // Precondition: a loaded state reaching this screen carries a UiError, and any other
            // data makes the cast throw ClassCastException.
            val uiError = uiState.data as UiError
            // The title may stay null, but a null resolved description becomes an empty string, so
            // the screen always receives a description.
            CommonHelpers.TextErrorScreen(
                buttons = uiError.buttonsSpecs,
                title = uiError.title?.resolve(LocalContext.current),
                description = uiError.description.resolve(LocalContext.current) ?: ""
            )
        }
    }

    @Composable
    fun renderEvents(events: SharedFlow<*>) {
        // Keyed on the flow and activity as in ErrorActivity, so a new events flow gets a fresh
        // handler.
        val handler = remember(events, this) { MultiCaseSuspendLambda(events, this, null, 12.toByte()) }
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

        // Runs after super.onCreate, so the view model, created on this first access, is set up
        // before the content is installed.
        viewModel.setup(this, apiException, oqeeError)

        ComposeContentInstaller.setContent(
            this,
            composableLambdaInstance(326190628, true, ContentLambda3(this, 25.toByte()))
        )
    }

    companion object {
        private const val API_EXCEPTION_KEY = "API_EXCEPTION_KEY"
        private const val OQEE_ERROR_KEY = "OQEE_ERROR_KEY"
    }
}
