/*
 * A screen for booking a recording of the channel passed in its arguments, with start and end
 * dates chosen through date pickers. Every change goes through updateDurationDisplay, which keeps
 * the start from falling in the past and the end between the start and four hours after it, then
 * redraws the dates and the duration. The record button asks the presenter to check rights first.
 * The recording is launched from onNextStep on success, or after a quota dialog is confirmed and
 * its result comes back to the listeners registered in onViewCreated.
 */
package unnamed

import android.app.DatePickerDialog
import android.icu.util.Calendar
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min
import net.soldenia.androidmobile.R
import net.soldenia.android.databinding.FragmentPlayerRecordingChannelBinding
import net.soldenia.android.ui.player.recording.ScheduleRecordingChannelContract
import net.soldenia.android.ui.player.recording.ScheduleRecordingChannelPresenter
import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.RecordQuota

class RecordingScheduleFragment :
    BasePresenterFragment<ScheduleRecordingChannelPresenter>(R.layout.fragment_player_recording_channel),
    ScheduleRecordingChannelContract {
    private val binding by viewBinding(FragmentPlayerRecordingChannelBinding::bind)

    override val presenter = ScheduleRecordingChannelPresenter(this)

    /**
     * Read from the arguments on every access. It is null when there are no arguments or the
     * parcel is not a ChannelData; from API 33 the typed getParcelable overload is used.
     */
    private val channelData: ChannelData?
        get() =
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(CHANNEL_DATA_ARG, ChannelData::class.java)
                } else {
                    @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>(CHANNEL_DATA_ARG) as? ChannelData
                }
            }

    private var startCalendar: Calendar = Calendar.getInstance()
    /**
     * The end defaults to one hour after the start. Cloning keeps the add from moving
     * startCalendar itself.
     */
    private var endCalendar: Calendar = (startCalendar.clone() as Calendar).apply {
        add(Calendar.HOUR, 1)
    }
    /**
     * The callback changes the passed Calendar in place, so the caller's startCalendar or
     * endCalendar changes; only the date is set and the time of day is kept. Callers must pass a
     * non-null maxDate.
     */
    private fun showDatePicker(calendar: Calendar, minDate: Long, maxDate: Long?) {
        val context = context ?: return

        val dialog = DatePickerDialog(
            context,
            { _: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                calendar.set(year, monthOfYear, dayOfMonth)
                updateDurationDisplay()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )

        dialog.datePicker.minDate = minDate
        dialog.datePicker.maxDate = maxDate!!.toLong()
        // Runs on cancel too, so closing the picker still redraws and clamps.
        dialog.setOnDismissListener { updateDurationDisplay() }
        dialog.show()
    }

    /**
     * If the end falls before the start, the end becomes the start plus one hour, capped at
     * 23:59:59.999 of the start's day. For example, a start at 23:30 gives an end at 23:59:59.999.
     * An end more than four hours after the start is pulled back to exactly start + 240 min, with
     * a toast.
     */
    private fun updateDurationDisplay() {
        // Calendars compare by their instant, so a start chosen earlier today moves up to now.
        if (startCalendar < Calendar.getInstance())
            startCalendar = Calendar.getInstance()

        if (endCalendar < startCalendar) {
            val endMax = startCalendar.clone() as Calendar
            endMax.timeInMillis = min(
                startCalendar.timeInMillis + 1 * 60 * 60 * 1000L,
                endMax.apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 999)
                }.timeInMillis,
            )
            endCalendar = endMax
        } else if (endCalendar.timeInMillis > startCalendar.timeInMillis + 4 * 60 * 60 * 1000) {
            endCalendar = (startCalendar.clone() as Calendar).apply {
                add(Calendar.MINUTE, 240)
            }
            toast(R.string.recording_toast_limit)
        }

        // The formatter gets seconds; for example, a one-hour span passes 3600.
        binding.duration.text = getString(
            R.string.recording_duration,
            DurationFormatter.SHORT.format((endCalendar.timeInMillis - startCalendar.timeInMillis) / 1000),
        )
        // The quoted 'h' is printed literally between hour and minutes; for example, 14:05 shows
        // as 14h05.
        binding.startDate.text = startCalendar.timeInMillis.toDate("EEEE dd MMMM yyyy \u00e0 HH'h'mm")
            .colorize()
        binding.endDate.text = endCalendar.timeInMillis.toDate("EEEE dd MMMM yyyy \u00e0 HH'h'mm")
            .colorize()
    }

    /**
     * Called by the presenter with the outcome of the rights check started from the record button.
     */
    override fun onNextStep(success: Boolean) {
        if (success) {
            scheduleRecording()
        } else {
            toast(R.string.error_generic)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden until the presenter reports a quota again through showRecordQuota.
        binding.recordFreeLimit.invisible()
        presenter.loadPresenterState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // Scheduling does not start here; it follows onNextStep or a confirmed quota dialog.
            recordButton.setOnClickListener { presenter.checkRecordingRights() }
            cancelButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            startDate.setOnClickListener {
                showDatePicker(startCalendar, System.currentTimeMillis(), endCalendar.timeInMillis)
            }
            endDate.setOnClickListener {
                showDatePicker(
                    endCalendar,
                    startCalendar.timeInMillis,
                    startCalendar.timeInMillis + 4 * 60 * 60 * 1000L,
                )
            }
            // Safe calls skip these views when the bound layout has none.
            progressRing?.applyState(
                ConcurrentStore2(ImageSize.H200),
                color = channelData?.color,
                imageUrl = channelData?.iconLight,
            )
            channelName?.text = channelData?.name
            // The first render also applies the clamping rules to the default times.
            updateDurationDisplay()
            // Both dialogs retry the same scheduling once confirmed.
            listen("enable_npvr_dialog_request_key") { _, _ ->
                scheduleRecording()
            }
            listen("npvr_limit_reached_dialog_request_key") { _, _ ->
                scheduleRecording()
            }
        }
    }

    override fun showRecordQuota(quota: RecordQuota) {
        // Ignores results that arrive after the fragment is detached.
        if (!isAdded) return
        // free is divided as seconds and truncated to whole hours; for example, 9000 gives 2.
        val totalHours = (quota.free?.toInt() ?: 0) / 60 / 60
        // Cents become a decimal amount; for example, 250 gives 2.5.
        val amount = (quota.pricePerHourCt?.toInt() ?: 0) / 100.toFloat()
        binding.recordFreeLimit.text = getString(R.string.record_free_limit, totalHours, amount)
        binding.recordFreeLimit.visible()
    }

    override fun showRecordingError(e: ApiException) {
        // Does nothing if the fragment has no context.
        val message = e.mapApiErrorToMessage().resolve(context ?: return)
        makeCustomToast(context ?: return, message, true)
    }

    override fun showRecordingSuccess() {
        toast(R.string.recording_manual_success)
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun scheduleRecording() {
        // Without a channel id, nothing is scheduled; otherwise the Dates are read from the
        // calendars at call time.
        val channelId = channelData?.id ?: return
        presenter.launchRecording(channelId, startCalendar.time, endCalendar.time)
    }

    // The quota dialogs (GenericDialogFragment): their confirmation comes back under the request
    // key, and the recording is retried (see the listeners in onViewCreated).
    override fun onQuotaActivate(nextQuota: Int, freeSpace: Int, price: Float) {
        showQuotaDialog(
            "enable_npvr_dialog_request_key",
            DialogArguments(
                TextResource(R.string.npvr_enable_dialog_title),
                TextResource(R.string.npvr_enable_dialog_message, nextQuota, freeSpace, price),
                TextResource(R.string.confirm),
                TextResource(R.string.cancel),
            ),
        )
    }

    /**
     * Uses the same request key as activation, so confirming it retries the recording.
     */
    override fun onQuotaNextStep(nextQuota: Int, currentMax: Int, updatedMax: Int, price: Float, freeSpace: Int) {
        showQuotaDialog(
            "enable_npvr_dialog_request_key",
            DialogArguments(
                TextResource(R.string.npvr_next_step_dialog_title),
                TextResource(R.string.npvr_next_step_dialog_message, currentMax, updatedMax, freeSpace, price),
                TextResource(R.string.confirm),
                TextResource(R.string.cancel),
            ),
        )
    }

    /**
     * A single-button dialog; pressing OK sends the confirmation, which also retries through its
     * listener.
     */
    override fun onQuotaLimitReached() {
        showQuotaDialog(
            "npvr_limit_reached_dialog_request_key",
            DialogArguments(
                TextResource(R.string.npvr_limit_reached_dialog_title),
                TextResource(R.string.npvr_limit_reached_dialog_message),
                TextResource(R.string.ok),
            ),
        )
    }

    private fun showQuotaDialog(requestKey: String, dialogType: DialogArguments) {
        // The request key travels in the arguments, so the dialog can post its result under that
        // key; it is shown with no tag.
        GenericDialogFragment().apply {
            arguments = bundleOf(
                "key_arg_dialog_type" to dialogType,
                "key_arg_request_key" to requestKey,
                "key_arg_payload" to dialogType.payload,
            )
        }.show(parentFragmentManager, null)
    }

    /** Runs [onConfirm] when the dialog of [requestKey] is closed with its confirm button. */
    private fun listen(requestKey: String, onConfirm: (String, Bundle) -> Unit) {
        setFragmentResultListener(requestKey) { key, bundle ->
            if (bundle.getBoolean("key_result_arg_confirmation", false)) onConfirm(key, bundle)
        }
    }

    private fun toast(messageId: Int) {
        // No toast when detached.
        context?.makeToastFromResource(messageId)
    }

    private fun View.visible() {
        visibility = View.VISIBLE
    }

    private fun View.invisible() {
        visibility = View.INVISIBLE
    }

    /** The time in milliseconds as [pattern] gives it, in the device's language. */
    private fun Long.toDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

    /** The date text begins with its weekday: shown with a capital, as the EPG's day titles (EpgDay). */
    private fun String.colorize(): String = replaceFirstChar { it.uppercase() }

    companion object {
        /**
         * The argument key under which the ChannelData parcel is read.
         */
        private const val CHANNEL_DATA_ARG = "CHANNEL_DATA_ARG"
    }
}
