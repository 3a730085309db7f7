/*
 * Hosts the screen that schedules a recording, either for a live or coming programme or for a
 * channel, depending on which extra the intent carries. onCreate sets the toolbar and cancel
 * button to navigate back. Only when no handler fragment is present yet, it adds the fragment
 * matching the extra, passing the same object on in that fragment's arguments. The confirm button
 * is forwarded to whichever attached fragment implements ScheduleRecordingHandler, so that
 * fragment does the actual scheduling. An intent with neither extra shows a toast and closes the
 * screen.
 */
package net.soldenia.android.ui.record.schedule

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import net.soldenia.android.databinding.ActivityScheduleRecordingBinding
import net.soldenia.androidmobile.R
import unnamed.BaseNavigationActivity
import net.soldenia.core.model.ChannelData
import unnamed.LiveOrComingProgram
import unnamed.ScheduleChannelRecordingFragment
import unnamed.ScheduleLiveRecordingFragment
import unnamed.makeCustomToast
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * A common activity to schedule recording of a future live program or a program in an existing channel
 */
@AndroidEntryPoint
class ScheduleRecordingActivity : BaseNavigationActivity() {
    private val binding: ActivityScheduleRecordingBinding by viewBinding { ActivityScheduleRecordingBinding.inflate(layoutInflater) }

    /**
     * Récupère le channelData inclu dans l'intent
     */
    private val channelData: ChannelData?
        get() = intent.extras?.let {
            // TIRAMISU added the typed getParcelable; older versions use the untyped call with a
            // safe cast, so a parcelable of another type gives null rather than an exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_KEY_CHANNEL_DATA, ChannelData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_KEY_CHANNEL_DATA) as? ChannelData
            }
        }

    /**
     * Récupère le liveOrComingProgram inclu dans l'intent
     */
    private val liveOrComingProgram: LiveOrComingProgram?
        get() = intent.extras?.let {
            // Same version split as channelData; both getters read the extras again on every
            // access instead of caching the result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_KEY_LIVE_OR_COMING_PROGRAM, LiveOrComingProgram::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_KEY_LIVE_OR_COMING_PROGRAM) as? LiveOrComingProgram
            }
        }

    /**
     * Le composant (fragment) qui gère l'event de confirmation de plannification
     */
    private val scheduleHandler: ScheduleRecordingHandler?
        get() = supportFragmentManager.fragments.firstOrNull {
            // The fragments are scanned on each access, so this is null until the scheduling
            // fragment has been added.
            it is ScheduleRecordingHandler
        } as? ScheduleRecordingHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both the toolbar and the cancel button go through the back dispatcher, so any registered
        // back callbacks run before the screen closes.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.cancelRecordingButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.confirmRecordingButton.setOnClickListener {
            // A tap before a handler fragment is attached does nothing.
            scheduleHandler?.onValidateScheduling()
        }

        // After a configuration change the fragment manager restores the earlier fragment, and
        // this check stops a second one from being added to the container.
        if (scheduleHandler == null) {
            supportFragmentManager.commit {
                add(
                    R.id.scheduleRecordingFragmentContainer, when {
                        // The programme takes precedence: when both extras are present, only the
                        // live recording fragment is created.
                        liveOrComingProgram != null -> ScheduleLiveRecordingFragment().apply {
                            // The object read under the EXTRA_ key is handed to the fragment under
                            // the matching KEY_ key; the getter is read again here, hence the
                            // non-null assertion.
                            arguments = bundleOf(
                                KEY_LIVE_OR_COMING_PROGRAM to liveOrComingProgram!!
                            )
                        }
                        channelData != null -> ScheduleChannelRecordingFragment().apply {
                            arguments = bundleOf(
                                KEY_CHANNEL_DATA to channelData!!
                            )
                        }
                        else -> {
                            makeCustomToast(
                                this@ScheduleRecordingActivity,
                                "Must have either a program data or a channel ID in Intent.",
                                true
                            )
                            finish()
                            // Because commit is inline, this returns from onCreate itself, before
                            // add runs, so no transaction is committed.
                            return
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * EXTRA_ keys are read from the starting intent; KEY_ keys carry the same objects in the
         * fragment's arguments.
         */
        const val EXTRA_KEY_CHANNEL_DATA = "extra_key_channel_data"
        const val EXTRA_KEY_LIVE_OR_COMING_PROGRAM = "extra_key_live_or_coming_program"
        const val KEY_CHANNEL_DATA = "key_channel_data"
        const val KEY_LIVE_OR_COMING_PROGRAM = "key_live_or_coming_program"
    }
}
