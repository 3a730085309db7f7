package unnamed

import androidx.core.os.bundleOf
import net.soldenia.androidmobile.R

/**
 * The screen that the quota step opens when the recording quota is at its maximum (RecordingEventHandler, in the
 * schedule screen's quota container or over the player, tagged "RecordLimitFragment"; the live player's back closes
 * it). It has no body in the tree: written in its plainest form, the generic dialog's view in the container with the
 * "limit reached" texts, whose OK closes it and answers "npvr_limit_reached_dialog_request_key".
 */
class RecordLimitFragment : GenericDialogFragment() {
    init {
        arguments = bundleOf(
            "key_arg_dialog_type" to DialogArguments(
                TextResource(R.string.npvr_limit_reached_dialog_title),
                TextResource(R.string.npvr_limit_reached_dialog_message),
                TextResource(R.string.ok),
            ),
            "key_arg_request_key" to "npvr_limit_reached_dialog_request_key",
        )
    }
}
