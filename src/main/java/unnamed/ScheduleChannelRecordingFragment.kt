/*
 * Fragment that reads the channel to record from its arguments and shows a scheduling screen with
 * start and end calendars. It launches content selection and recording scheduling on the view
 * model in its viewModelScope. If the channel data is missing, the overlay shows an error toast,
 * logs the error and finishes the activity.
 */
package unnamed

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import net.soldenia.core.model.ChannelData
import java.util.Calendar
import kotlinx.coroutines.launch
import net.soldenia.androidmobile.R

class ScheduleChannelRecordingFragment : HiltInjectedFragment() {
    private val channelViewModel: UserScopedViewModel by viewModels()
    private val startDate: Calendar by lazyOf(Calendar.getInstance())
    /**
     * Field 11 is Calendar.HOUR_OF_DAY, so the default end is one hour after creation; for
     * example, a start of 14:20 gives an end of 15:20.
     */
    private val endDate: Calendar by lazyOf(Calendar.getInstance().apply { add(11, 1) })

    override val viewModel get() = channelViewModel

    override fun onContentIndexChanged(index: Int) {
        val viewModel = channelViewModel
        viewModel.viewModelScope.launch {
            viewModel.selectContent(index)
        }
    }

    fun getChannelData(): ChannelData? {
        val arguments = arguments ?: return null
        // API 33 added the typed getParcelable. Older versions use the untyped call with a safe
        // cast, which yields null on a type mismatch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("key_channel_data", ChannelData::class.java)
        } else {
            arguments.getParcelable<Parcelable>("key_channel_data") as? ChannelData
        }
    }

    override fun onValidateScheduling() {
        val channel = getChannelData()
        if (channel != null) {
            val viewModel = channelViewModel
            // The dates are read before launching the coroutine, from the same calendars that were
            // handed to the screen.
            val start = startDate.time
            val end = endDate.time
            viewModel.viewModelScope.launch {
                viewModel.scheduleRecording(channel, start, end)
            }
        }
    }

    @Composable
    override fun renderOverlay() {
        getChannelData()?.let { channel ->
            ScheduleChannelRecordingScreen(channel, startDate, endDate, null)
        } ?: run {
            requireContext().makeToastFromResource(R.string.error_generic)
            EventLogger.logError("ScheduleChannelRecordingFragment", "Missing channel data in arguments", null)
            activity?.finish()
        }
    }

    override fun getContentTitle(): String? {
        return getChannelData()?.name
    }
}
