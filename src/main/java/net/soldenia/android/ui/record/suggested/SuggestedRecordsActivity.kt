/*
 * Shows the suggested recordings screen in Compose and drives the booking of a selected programme,
 * including the step where a booking goes over the recording quota. Before setting the content,
 * onCreate collects the view model's quota flow into a RecordingEventHandler. It also listens for
 * the result of the dialog sent under enable_npvr_dialog_request_key. A confirmed result raises
 * the quota on the view model's IO dispatcher and, on success, asks the view model to confirm the
 * booking again; otherwise it shows a generic error toast. The composed content turns a Content
 * state into a booking dialog state and starts that booking.
 */
package net.soldenia.android.ui.record.suggested

import android.os.Bundle
import net.soldenia.core.services.event.AppEventService
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.material3.MaterialTheme
import unnamed.BaseActivity
import unnamed.BookingState
import unnamed.RecordDialogHandler
import unnamed.ScreenName
import unnamed.ViewBindingHost
import unnamed.SuggestedRecordsBookingDialog
import unnamed.SuggestedRecordsScreen
import unnamed.SuggestedRecordsViewModel
import unnamed.SuggestedRecordsViewState
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import unnamed.RecordingEventHandler
import unnamed.makeToastFromResource

@AndroidEntryPoint
class SuggestedRecordsActivity : BaseActivity(), ViewBindingHost {
    /** Set by Hilt's member injection (injectSuggestedRecordsActivity), as on the other screens. */
    lateinit var appEventService: AppEventService

    /** Hilt's member injection, once (BaseActivity calls it when the context is available). */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as SuggestedRecordsActivity_GeneratedInjector).injectSuggestedRecordsActivity(this)
        }
    }

    override fun screenName(): ScreenName = ScreenName.SUGGESTED_RECORDS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The quota step of a booking over the quota; once taken, the booking is confirmed again.
        val quotas: SuggestedRecordsViewModel by viewModels()
        val steps = RecordingEventHandler(this, null, 0) as suspend (Any?) -> Unit
        // Collection runs in lifecycleScope, so it ends when the activity is destroyed; each
        // emitted value is passed unchanged to the handler.
        lifecycleScope.launch { quotas.quotaFlow.collect { steps(it) } }
        // A result without the confirmation boolean reads as false and is treated as declined, so
        // nothing is launched.
        supportFragmentManager.setFragmentResultListener("enable_npvr_dialog_request_key", this) { _, result ->
            if (result.getBoolean("key_result_arg_confirmation", false)) lifecycleScope.launch {
                // The payload is the requested quota; when it is absent, getInt returns 0, and
                // that value is sent to the repository as is.
                val raised = withContext(quotas.ioDispatcher) { quotas.userRepository.updateRecordQuota(result.getInt("key_result_arg_payload")) }
                if (raised) quotas.confirmBooking() else makeToastFromResource(R.string.error_generic)
            }
        }

        setContent {
            val viewModel: SuggestedRecordsViewModel = hiltViewModel()
            // Any state other than Content yields no booking state, so neither the dialog nor the
            // side effect is composed.
            val bookingState: BookingState? = when (val state = viewModel.uiState.collectAsState().value) {
                is SuggestedRecordsViewState.Content -> {
                    SuggestedRecordsBookingDialog(state.selectedProgram)
                }
                else -> null
            }

            bookingState?.let {
                MaterialTheme {
                    RecordDialogHandler(bookingState = bookingState, viewModel = viewModel)
                }

                // SideEffect runs after every successful composition that includes it, so
                // startBooking is called again on each recomposition while a booking state exists.
                SideEffect {
                    viewModel.startBooking(bookingState)
                }
            }

            // The list screen is composed in every state, whether or not a booking is in progress.
            SuggestedRecordsScreen(viewModel = viewModel)
        }
    }
}
