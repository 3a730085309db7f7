package unnamed

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException

/**
 * The quota step of a refused recording, on the screens that record (the schedule fragments, ComposeFragment; the
 * suggested records): while [owner] lives, each event of the quota flow shows its step in [fragments]. An over_quota
 * error that can be raised asks the quota for its next limit, whose answer offers the activation (limit 0) or the
 * raise ("enable_npvr_dialog_request_key", the new limit in seconds as payload); a quota at its maximum says the limit
 * is reached ("npvr_limit_reached_dialog_request_key").
 */
fun RecordQuotaViewModel.showQuotaSteps(owner: LifecycleOwner, fragments: FragmentManager) {
    val hours = { seconds: Int -> seconds / SECOND_IN_HOUR }
    val show = { requestKey: String, nextQuota: Int, dialogType: DialogArguments ->
        GenericDialogFragment().apply {
            arguments = bundleOf("key_arg_dialog_type" to dialogType, "key_arg_request_key" to requestKey, "key_arg_payload" to nextQuota)
        }.show(fragments, null)
    }
    owner.lifecycleScope.launch {
        quotaFlow.collect { event ->
            when (event) {
                is ApiException -> {
                    val nextQuota = event.overQuota?.nextQuota
                    if (event.overQuota?.canIncrease == true && nextQuota != null) {
                        owner.lifecycleScope.launch { emitQuota(nextQuota) }
                    } else if (event.overQuota?.canIncrease == false) {
                        show("npvr_limit_reached_dialog_request_key", 0, DialogArguments(TextResource(R.string.npvr_limit_reached_dialog_title),
                            TextResource(R.string.npvr_limit_reached_dialog_message), TextResource(R.string.ok)))
                    }
                }
                is QuotaLimitReached -> show("enable_npvr_dialog_request_key", event.recordDuration, DialogArguments(
                    TextResource(R.string.npvr_enable_dialog_title),
                    TextResource(R.string.npvr_enable_dialog_message, hours(event.recordDuration), event.freeHours, event.pricePerHour),
                    TextResource(R.string.confirm), TextResource(R.string.cancel)))
                is QuotaDetails -> show("enable_npvr_dialog_request_key", event.recordDuration, DialogArguments(
                    TextResource(R.string.npvr_next_step_dialog_title),
                    TextResource(R.string.npvr_next_step_dialog_message, event.limitInHours, hours(event.recordDuration), event.freeHours, event.pricePerHour),
                    TextResource(R.string.confirm), TextResource(R.string.cancel)))
            }
        }
    }
}

/** A quota step's dialog result: confirmed, the new limit (its payload) is applied, then [recordAgain]; a failure is told. */
fun RecordQuotaViewModel.applyQuotaStep(owner: LifecycleOwner, context: Context?, result: Bundle, recordAgain: () -> Unit) {
    if (!result.getBoolean("key_result_arg_confirmation", false)) return
    owner.lifecycleScope.launch {
        if (withContext(ioDispatcher) { userRepository.updateRecordQuota(result.getInt("key_result_arg_payload")) }) recordAgain()
        else context?.makeToastFromResource(R.string.error_generic)
    }
}
