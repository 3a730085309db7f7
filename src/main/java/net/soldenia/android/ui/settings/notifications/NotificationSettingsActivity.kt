/*
 * Shows the notification settings screen. onCreate sets Compose content that collects uiState into
 * renderState and passes eventFlow to renderEvents. onResume launches vm.onResume() in the view
 * model's scope each time the activity returns to the foreground. A loaded state supplies the
 * permission status and active programs to NotificationSettingsComposable, whose switch and
 * add/edit callbacks forward to the view model. An error toasts its message and finishes the
 * activity.
 */
package net.soldenia.android.ui.settings.notifications

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.soldenia.core.services.NotificationService
import unnamed.BaseNavigationActivity
import unnamed.ErrorState
import unnamed.LoadedState
import unnamed.NotificationSettingsComposable
import unnamed.NotificationState
import unnamed.NotificationViewModel
import unnamed.LoadingState
import unnamed.UiStateBase
import unnamed.MultiCaseSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import unnamed.makeToastFromMessage
import androidx.compose.runtime.State

@AndroidEntryPoint
class NotificationSettingsActivity : BaseNavigationActivity() {

    /**
     * Filled by Hilt field injection during super.onCreate, so it must not be read before onCreate
     * runs.
     */
    @Inject
    lateinit var notificationService: NotificationService
    val viewModel: NotificationViewModel by viewModels()

    @Composable
    fun renderState(state: UiStateBase) {
        when (state) {
            is LoadingState -> Unit
            is LoadedState<*> -> {
                with(state) {
                    // The cast throws ClassCastException if the loaded payload is not a
                    // NotificationState.
                    val inner = data as NotificationState
                    NotificationSettingsComposable(
                        null,
                        notificationPermissionStatus = inner.permissionStatus,
                        notificationActivePrograms = inner.activePrograms,
                        onNotificationForegroundSwitched = { viewModel.setEnabled(it) },
                        onAddProgramClick = { viewModel.onAddProgramClick() },
                        onEditProgramClick = { viewModel.onEditProgramClick() }
                    )
                }
            }
            is ErrorState -> {
                // Keyed on the error state, so the toast and finish fire once per new error, not
                // on every recomposition.
                LaunchedEffect(state) {
                    makeToastFromMessage(state.message)
                    finish()
                }
            }
        }
    }

    @Composable
    fun renderEvents(sq: SharedFlow<*>) {
        // Keyed on Unit, so the lambda is built and invoked once with this effect's scope and
        // stops when the screen leaves composition.
        LaunchedEffect(Unit) {
            (MultiCaseSuspendLambda(sq, this@NotificationSettingsActivity, null, 26.toByte()) as suspend CoroutineScope.() -> Any?)(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            renderState(viewModel.uiState.collectAsState().value)
            renderEvents(viewModel.eventFlow)
        }
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        // Refresh in the view model's scope each time the screen comes back
        vm.viewModelScope.launch {
            vm.onResume()
        }
    }
}
