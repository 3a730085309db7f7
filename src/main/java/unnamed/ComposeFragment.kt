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
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.android.ui.record.schedule.ScheduleRecordingHandler

abstract class ComposeFragment : AnalyticsFragment(), ScheduleRecordingHandler, ViewBindingHost {
    val emptyAction: () -> Unit = {}

    val contentLocals: ScreenName = RecordingScreenName

    final override fun screenName(): ScreenName {
        return contentLocals
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            renderOverlay()
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val quotas = viewModel as? RecordQuotaViewModel
        // A confirmed quota step (its payload: the new limit, in seconds) is applied, then the recording is asked again.
        setFragmentResultListener("enable_npvr_dialog_request_key") { _, bundle ->
            if (quotas != null && bundle.getBoolean("key_result_arg_confirmation", false)) viewLifecycleOwner.lifecycleScope.launch {
                val limit = bundle.getInt("key_result_arg_payload")
                if (withContext(quotas.ioDispatcher) { quotas.userRepository.updateRecordQuota(limit) }) onValidateScheduling()
                else context?.makeToastFromResource(R.string.error_generic)
            }
        }
        setFragmentResultListener("npvr_limit_reached_dialog_request_key") { _, _ ->
        }
        viewLifecycleOwner.lifecycleScope.launch { quotas?.quotaFlow?.collect { showQuotaStep(quotas, it) } }
        viewLifecycleOwner.lifecycleScope.launch { (viewModel as? RepositoryViewModel)?.uiState?.collect { showRecordResult(it) } }
    }

    /**
     * The quota step of a refused recording: an over_quota error that can be raised asks the quota for its next
     * limit; its answer offers the activation (limit 0) or the raise, a quota at its maximum says the limit is reached.
     */
    private fun showQuotaStep(quotas: RecordQuotaViewModel, event: Any) {
        val hours = { seconds: Int -> seconds / SECOND_IN_HOUR }
        when (event) {
            is ApiException -> {
                val nextQuota = event.overQuota?.nextQuota
                if (event.overQuota?.canIncrease == true && nextQuota != null) {
                    viewLifecycleOwner.lifecycleScope.launch { quotas.emitQuota(nextQuota) }
                } else if (event.overQuota?.canIncrease == false) {
                    showQuotaDialog("npvr_limit_reached_dialog_request_key", 0, DialogArguments(TextResource(R.string.npvr_limit_reached_dialog_title),
                        TextResource(R.string.npvr_limit_reached_dialog_message), TextResource(R.string.ok)))
                }
            }
            is QuotaLimitReached -> showQuotaDialog("enable_npvr_dialog_request_key", event.recordDuration, DialogArguments(
                TextResource(R.string.npvr_enable_dialog_title),
                TextResource(R.string.npvr_enable_dialog_message, hours(event.recordDuration), event.freeHours, event.pricePerHour),
                TextResource(R.string.confirm), TextResource(R.string.cancel)))
            is QuotaDetails -> showQuotaDialog("enable_npvr_dialog_request_key", event.recordDuration, DialogArguments(
                TextResource(R.string.npvr_next_step_dialog_title),
                TextResource(R.string.npvr_next_step_dialog_message, event.limitInHours, hours(event.recordDuration), event.freeHours, event.pricePerHour),
                TextResource(R.string.confirm), TextResource(R.string.cancel)))
        }
    }

    private fun showQuotaDialog(requestKey: String, nextQuota: Int, dialogType: DialogArguments) {
        GenericDialogFragment().apply {
            arguments = bundleOf("key_arg_dialog_type" to dialogType, "key_arg_request_key" to requestKey, "key_arg_payload" to nextQuota)
        }.show(parentFragmentManager, null)
    }

    /** A recording's outcome: asked for, the screen that scheduled it closes; refused, the error is told. */
    private fun showRecordResult(event: Any?) {
        val context = context ?: return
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

    abstract val viewModel: ViewModel

    abstract fun onContentIndexChanged(index: Int)

    @Composable
    abstract fun renderOverlay()

    abstract fun getContentTitle(): String?
}
