/*
 * Shows a modal for choosing recording margins for a live or upcoming program passed in the
 * fragment arguments. Margin edits, index changes and the final record request all go to the view
 * model. When the program argument or the margin data is missing, the fragment shows a generic
 * error toast, logs an error and finishes the hosting activity.
 */
package unnamed

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.launch
import net.soldenia.androidmobile.R

class ScheduleLiveRecordingFragment : InjectableFragment() {
    /**
     * The view model is scoped to this fragment, so it survives recomposition and configuration
     * changes.
     */
    override val viewModel by viewModels<SavedProgramViewModel>()

    /**
     * Returns null when there are no arguments or the stored value is not a LiveOrComingProgram. API 33
     * and up uses the typed lookup, and older versions cast the deprecated untyped result.
     */
    fun getProgram() = arguments?.let { bundle ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("key_live_or_coming_program", LiveOrComingProgram::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("key_live_or_coming_program") as? LiveOrComingProgram
        }
    }

    @Composable
    override fun renderOverlay() {
        // The arguments are read again on each composition, and nothing can be shown without a
        // program.
        val program = getProgram()
        if (program == null) {
            requireContext().makeToastFromResource(R.string.error_generic)
            EventLogger.logError("ScheduleLiveRecordingFragment", "Missing program data in arguments", null)
            activity?.finish()
            return
        }
        // Collection pauses while the lifecycle is below started. A null value means no margin
        // data is available.
        val selectedMargins by viewModel.channelRecordData.collectAsStateWithLifecycle()
        selectedMargins?.also { margins ->
            ProgramRecordingModal(
                margins = margins,
                onMarginBeforeChange = viewModel::onMarginBeforeChange,
                onMarginAfterChange = viewModel::onMarginAfterChange,
            )
        } ?: run {
            // The same toast and log message are reused here for missing margins, even though the
            // arguments were present.
            requireContext().makeToastFromResource(R.string.error_generic)
            EventLogger.logError("ScheduleLiveRecordingFragment", "Missing program data in arguments", null)
            activity?.finish()
        }
    }

    override fun onContentIndexChanged(selected: Int) {
        // The work is launched in the view model's scope, so it is not cancelled with the
        // composition or the fragment view.
        viewModel.viewModelScope.launch { viewModel.onMarginsIndexChange(selected) }
    }

    /**
     * Yields null when the arguments lack a program.
     */
    override fun getContentTitle() = getProgram()?.title
    override fun onValidateScheduling() {
        Firebase.analytics
            .setUserProperty("oqee_npvr_user", "true")
        // The analytics user property is set on every validation, but a record is requested only
        // when a program is selected.
        viewModel.getSelectedProgram()?.let { program ->
            viewModel.viewModelScope.launch { viewModel.requestRecord(program) }
        }
    }
}
