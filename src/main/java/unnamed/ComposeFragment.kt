/*
 * A fragment base whose view is a ComposeView drawing the subclass's renderOverlay. After the view
 * is created, it listens for the quota dialog's result and, on the view lifecycle's scope, runs
 * the quota flow handler and collects the view model's ui state. Each state goes to
 * showRecordResult, which toasts and, on success, closes the activity. Subclasses supply the view
 * model, content, title and index callback; which quota and result paths run depends on the view
 * model's type.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.android.ui.record.schedule.ScheduleRecordingHandler

abstract class ComposeFragment : AnalyticsFragment(), ScheduleRecordingHandler, ViewBindingHost {
    val emptyAction: () -> Unit = {}

    val contentLocals: ScreenName = RecordingScreenName

    /**
     * Final: every subclass reports the one screen name held in contentLocals.
     */
    final override fun screenName(): ScreenName {
        return contentLocals
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Tying disposal to the view tree's lifecycle frees the composition when the view is
        // destroyed, even while the fragment itself lives on.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            renderOverlay()
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null when the view model is not a RecordQuotaViewModel; then a confirmed raise is
        // ignored and the quota flow is not collected.
        val quotas = viewModel as? RecordQuotaViewModel
        // The quota step's raise, confirmed: the new limit (the dialog's payload, in seconds) is set, then the recording
        // asked again; a failure is told.
        setFragmentResultListener("enable_npvr_dialog_request_key") { _, bundle ->
            if (quotas != null && bundle.getBoolean("key_result_arg_confirmation", false)) viewLifecycleOwner.lifecycleScope.launch {
                // The update runs on the view model's io dispatcher; a missing payload reads as 0.
                val raised = withContext(quotas.ioDispatcher) { quotas.userRepository.updateRecordQuota(bundle.getInt("key_result_arg_payload")) }
                if (raised) onValidateScheduling() else context?.makeToastFromResource(R.string.error_generic)
            }
        }
        setFragmentResultListener("npvr_limit_reached_dialog_request_key") { _, _ ->
        }
        // The quota's steps (RecordingEventHandler kind 0), while the view lives.
        if (quotas != null) viewLifecycleOwner.lifecycleScope.launch(block = SharedFlowAwaitLambda(quotas.quotaFlow, this, null, 0) as suspend CoroutineScope.() -> Unit)
        // Only a RepositoryViewModel's ui state is collected; for other view models the cast gives
        // null and nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch { (viewModel as? RepositoryViewModel)?.uiState?.collect { showRecordResult(it) } }
    }

    /** A recording's outcome: asked for, the screen that scheduled it closes; refused, the error is told. */
    private fun showRecordResult(event: Any?) {
        // Once detached there is no context for a toast, so the event is dropped.
        val context = context ?: return
        // Any other event, null included, does nothing.
        when (event) {
            is RecordRequested -> activity?.run {
                context.makeToastFromResource(R.string.recording_manual_success)
                setResult(Activity.RESULT_OK)
                finish()
            }
            is OnErrorEvent -> context.makeToastFromMessage(event.apiException.mapApiErrorToMessage())
            is DuplicateRecordState -> context.makeToastFromMessage(event.cause.mapApiErrorToMessage())
        }
    }

    /**
     * Its type decides, in onViewCreated, which of the quota and result paths run.
     */
    abstract val viewModel: ViewModel

    abstract fun onContentIndexChanged(index: Int)

    @Composable
    abstract fun renderOverlay()

    abstract fun getContentTitle(): String?
}
