/*
 * Shows the detail screen for one program, such as a VOD title, a replay, a recording, a suggested
 * recording or a live or search content id, passed in as a parcelable extra of the launching
 * intent. NavArgs and createIntent pack that input, and onResume reads it back on every resume and
 * hands it to the matching ProgramViewModel load call. The view model answers through the
 * ProgramView callbacks, such as showProgram, playTrailer and onRecordingDeleted. showProgram
 * fills the header, progress ring, texts, badges and provider list from one ProgramInfo. Each
 * playback entry point stops the shared PlayerManager first, while the trailer path installs a
 * callback that embeds a muted video view in the header.
 */
package net.soldenia.android.ui.program.single

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.y_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import unnamed.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import common.ProgramActions
import common.RingContent
import credits.buildCasting
import credits.buildProducers
import extensions.bothNotNull
import extensions.setTextOrHide
import extensions.showToast
import unnamed.ProgramItem
import unnamed.RecordItem
import kotlinx.parcelize.Parcelize
import unnamed.ImageSize
import media.PlayerAccess
import model.ProgramInfo
import net.soldenia.android.databinding.ActivityProgramBinding
import net.soldenia.android.databinding.DeleteRecordingAlertButtonsBinding
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.ProgramType
import net.soldenia.core.services.player.PlayerDataSource
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.providers.TimeProvider
import net.soldenia.core.services.player.PlayerManagerCallback
import unnamed.BasePlayerListener
import portal.PortalRecord
import program.ProgramScrollListener
import program.ProgramView
import program.ProgramViewModel
import program.ProvidersAdapter
import recording.RecordDialogAction
import recording.RecordOptionsDialog
import replay.ReplayItem
import state.StateOwner
import suggestions.SuggestionItem
import utils.formatShortTiming
import utils.formatTiming
import utils.loadImage
import utils.setImage
import net.soldenia.core.repository.model.VodItem

/**
 * Acts both as the view the ProgramViewModel drives and as the handler for program actions, so the
 * view model and the screen call into each other.
 */
class ProgramActivity : BaseActivity(), ProgramView, ProgramActions {
    /**
     * There is one subtype per source of a program, and the when in onResume handles every subtype
     * plus the null case.
     */
    sealed class NavArgs : Parcelable {
        @Parcelize
        data class Vod(val vodItem: VodItem) : NavArgs()

        @Parcelize
        data class Replay(val replayItem: ReplayItem) : NavArgs()

        @Parcelize
        data class Recording(val recordItem: RecordItem) : NavArgs()

        @Parcelize
        data class SuggestedRecording(val suggestedProgram: SuggestionItem.SuggestedProgram) : NavArgs()

        @Parcelize
        data class LiveOrSearch(val contentId: String) : NavArgs()

        companion object NavArgsFactory {
            /**
             * A PortalRecord is rebuilt field by field into a RecordItem and wrapped in Recording,
             * and a VodItem is wrapped directly. Any other item logs a warning and yields null,
             * which onResume later turns into the no-content path.
             */
            fun createNavArgs(item: ProgramItem): NavArgs? = when (item) {
                is PortalRecord -> {
                    // Missing record or live fields fall back to empty strings, 0 or UNKNOWN. Both
                    // id arguments come from the record id. The duration passed on adds both
                    // margins, so 3600 + 300 + 120 gives 4020. With no record at all, 0 + 0 is
                    // below the current time in seconds, so the item counts as finished.
                    item.record.let { recordItem ->
                        RecordItem(
                            recordItem.record?.id ?: "",
                            recordItem.record?.id ?: "",
                            item.channelId,
                            recordItem.live?.title ?: "",
                            recordItem.live?.channelId,
                            null,
                            item.progress,
                            recordItem.live?.type ?: ProgramType.UNKNOWN,
                            // Finished once start + duration (in seconds) lies in the past
                            (recordItem.record
                                ?.startTime ?: 0L) + (recordItem.record
                                ?.duration ?: 0) < TimeProvider.getCurrentTimeMillis() / 1000,
                            recordItem.record?.startTime?.formatTiming() ?: "",
                            recordItem.record?.startTime?.formatShortTiming() ?: "",
                            recordItem.live?.subTitle,
                            recordItem.live?.description
                                ?: recordItem.live?.shortDescription,
                            (recordItem.record?.duration ?: 0) + (recordItem.record
                                ?.marginAfter ?: 0) + (recordItem.record
                                ?.marginBefore ?: 0),
                            recordItem.live?.genre,
                            recordItem.live?.year,
                            recordItem.live?.casting,
                            recordItem.live?.parentalRating,
                            recordItem.record?.marginBefore ?: 0,
                            recordItem.record?.marginAfter ?: 0
                        ).let(::Recording)
                    }
                }
                is VodItem -> Vod(item)
                else -> null.also {
                    Log.w(
                        "ProgramActivity",
                        "unable to create NavArgs for ProgramActivity with $item"
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The extra keys written here must match the ones read back by the navArgs getter and by
         * onResume. The portal id is only read for replays.
         */
        fun createIntent(
            context: Context,
            navArgs: NavArgs?,
            portalId: String? = null,
            needParentalCode: Boolean = false,
            parentNeedParentalCode: Boolean = false
        ): Intent = Intent(context, ProgramActivity::class.java)
            .putExtra("EXTRA_NAV_ARGS", navArgs)
            .putExtra("PORTAL_ID_ARGS", portalId)
            .putExtra("NEED_PARENTAL_CODE_KEY", needParentalCode)
            .putExtra("PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode)
    }

    /**
     * The delegate inflates the binding lazily, and onCreate sets its root as the content view, so
     * every later access uses that same inflated layout.
     */
    private val binding: ActivityProgramBinding by viewBinding { ActivityProgramBinding.inflate(layoutInflater) }

    /**
     * Rereads the intent on each access and gives null when the extra is missing or is not a
     * NavArgs.
     */
    private val navArgs: NavArgs?
        get() = intent.extras?.get("EXTRA_NAV_ARGS") as? NavArgs
    override val stateOwner: StateOwner = StateOwner.ProgramDetail

    /**
     * The view model gets this activity as its view as soon as the activity is constructed, before
     * onCreate runs.
     */
    override val viewModel = ProgramViewModel(this)

    var nullableFlag: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener { finish() }
        supportActionBar?.title = ""

        binding.badges.setTextSize(R.dimen.font_regular)

        binding.soundImage.setOnClickListener {
            showRecordOptionsDialog()
        }

        // The scroll listener receives a Rect filled once here from the scroll view's hit rect.
        val rect = Rect()
        binding.scrollView.getHitRect(rect)
        binding.scrollView.setOnScrollChangeListener(ProgramScrollListener(this, rect))
    }

    override fun onResume() {
        super.onResume()

        // A local copy is needed because the getter is recomputed on each read, which would block
        // the smart casts in the when below.
        val navArgs = this.navArgs
        with(viewModel) {
            // Loading runs on every resume, not only on creation, so coming back from a player or
            // a dialog loads the content again after onPause stopped the view model.
            when (navArgs) {
                is NavArgs.Vod -> loadVod(navArgs.vodItem)
                is NavArgs.Replay -> {
                    // Without a portal id extra this is null, and the replay still loads with it.
                    val portalId = intent.extras?.get("PORTAL_ID_ARGS") as? String
                    loadReplay(portalId, navArgs.replayItem)
                }
                is NavArgs.Recording -> loadRecording(navArgs.recordItem)
                is NavArgs.LiveOrSearch -> loadLive(navArgs.contentId)
                is NavArgs.SuggestedRecording -> loadSuggested(navArgs.suggestedProgram)
                // Reached when the extra is absent or is not a NavArgs, for instance after
                // createNavArgs returned null. onNoContent then shows a toast and closes the
                // screen.
                null -> {
                    y_2.h("ProgramActivity", "no input data has been provided", null)
                    onNoContent()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the trailer area so a paused screen does not keep the header covered by video,
        // then stops the view model's work.
        binding.headerTrailer.isVisible = false
        viewModel.stop()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving by back releases every player, unlike the single stop calls used before each new
        // playback.
        PlayerManager.stopAndReleaseAllPlayers()
    }

    /**
     * Opens the same dialog as showRecordOptionsDialog, but with the Record action instead of
     * Options.
     */
    override fun showRecordDialog() {
        RecordOptionsDialog.newInstance(RecordDialogAction.Record(), "")
            .show(supportFragmentManager, null)
    }

    override fun reloadProgram() {
        viewModel.launchReload(this)
    }

    override fun confirmDeleteRecording(
        title: String,
        recordingId: String,
        withConfirmation: Boolean
    ) {
        // With confirmation, a custom button layout replaces the standard dialog buttons. Both
        // buttons dismiss the dialog, and only confirm deletes. Without confirmation the delete
        // starts at once. The local binding shadows the activity's binding here.
        if (withConfirmation) {
            val binding = DeleteRecordingAlertButtonsBinding.inflate(LayoutInflater.from(this))
            val dialog = AlertDialog.Builder(
                ContextThemeWrapper(this, R.style.AlertDialogTheme)
            )
                .setTitle(title)
                .setView(binding.root)
                .show()

            binding.cancelButton.setOnClickListener {
                dialog.dismiss()
            }
            binding.confirmButton.setOnClickListener {
                dialog.dismiss()
                viewModel.launchDeleteRecording(recordingId)
            }
        } else {
            viewModel.launchDeleteRecording(recordingId)
        }
    }

    override fun showRecordOptionsDialog() {
        RecordOptionsDialog.newInstance(RecordDialogAction.Options(), "")
            .show(supportFragmentManager, null)
    }

    override fun showGenericError() {
        showToast(R.string.error_generic, true)
    }

    override fun showGenericErrorOnly() {
        showToast(R.string.error_generic, true)
    }

    override fun showProgram(program: ProgramInfo) {
        // VOD programs show the image as a poster and all other kinds show it as a header image,
        // both at size H200. With no image URL, both views are hidden.
        program.imageUrl?.let { imgUrl ->
            FormattedImgUrl(imgUrl, ImageSize.H200).also { image ->
                if (program is ProgramInfo.Vod) {
                    binding.headerPoster.loadImages(image.value, null)
                } else {
                    binding.headerImage.setImage(image)
                }
            }
        } ?: run {
            binding.headerImage.isVisible = false
            binding.headerPoster.isVisible = false
        }

        // The ring is shown only when the program carries progress, with content type, start, end
        // and label passed through unchanged.
        program.progress?.let { progress ->
            binding.progressRing.setProgress(
                RingContent(progress.content),
                progress.start,
                progress.end,
                progress.label
            )
            binding.progressRing.isVisible = true
        } ?: run {
            binding.progressRing.isVisible = false
        }

        binding.title.text = program.title
        supportActionBar?.title = program.title

        // Each action button reports back to the view model together with the program it was bound
        // for.
        binding.actions.bind(program.actions) { action ->
            viewModel.onAction(program, action)
        }

        binding.timingInfo.setTextOrHide(program.timing(this))
        binding.subtitle.setTextOrHide(program.subtitle)
        binding.description.setTextOrHide(program.description)
        binding.genre.setTextOrHide(program.genre)
        // Producers and casting are formatted separately so that either one can stand alone.
        val producers = program.casting?.buildProducers()?.let {
            getString(R.string.search_program_producers, it)
        }
        val casting = program.casting?.buildCasting()?.let {
            getString(R.string.search_program_casting, it)
        }
        binding.fullCasting.setTextOrHide(
            bothNotNull(producers, casting)?.let {
                getString(
                    R.string.search_program_full_casting,
                    producers,
                    casting
                )
            } ?: producers ?: casting
        )
        binding.audioTracks.setTextOrHide(program.audioTracks?.let {
            getString(
                R.string.program_audio_tracks,
                it
            )
        })
        binding.subtitleTracks.setTextOrHide(program.subtitleTracks?.let {
            getString(
                R.string.program_subtitle_tracks,
                it
            )
        })

        binding.logoImage.loadImage(program.soundImage)

        // Badges whose text resolves to null for this context are dropped.
        binding.badges.setBadges(
            program.badges.mapNotNull { badge ->
                badge.getText(this)
            }
        )

        val providers = program.providers
        // A null or empty provider list hides the whole providers group. Otherwise a new adapter
        // replaces any earlier one.
        if (providers.isNullOrEmpty()) {
            binding.providersGroup.isGone = true
        } else {
            binding.providersRecyclerView.adapter = ProvidersAdapter(providers)
        }
    }

    override fun showProgramData(data: ProgramData, isVod: Boolean) =
        showProgramDataInternal(data, isVod)

    override fun playRecording(recordItem: RecordItem) {
        // Each playback entry point stops whatever is playing before starting the new source, so
        // trailer and main playback never run together.
        PlayerManager.stop()
        playRecordItem(recordItem)
    }

    /**
     * The deleted id is returned to the caller as the activity result under RECORD_DELETED_ID_KEY,
     * and the screen closes.
     */
    override fun onRecordingDeleted(recordingId: String) {
        showToast(R.string.recording_deleted_toast_success, true)
        val returnIntent = Intent()
        returnIntent.putExtra("RECORD_DELETED_ID_KEY", recordingId)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun playReplay(replayItem: ReplayItem) {
        PlayerManager.stop()
        playReplayItem(replayItem)
    }

    override fun openPlayer(
        url: String,
        channelId: String,
        usagePointId: Int,
        access: PlayerAccess
    ) {
        PlayerManager.stop()
        openChannelPlayer(url, channelId, usagePointId, access)
    }

    override fun playProgram(vodProgram: ProgramInfo.Vod, playbackInfo: PlaybackInfo?) {
        PlayerManager.stop()
        playVod(vodProgram, playbackInfo)
    }

    override fun onNoContent() {
        showToast(R.string.search_no_content, false)
        finish()
    }

    override fun playVodProgram(vodProgram: ProgramInfo.Vod, playbackInfo: PlaybackInfo?) {
        PlayerManager.stop()
        openVodPlayer(vodProgram, playbackInfo)
    }

    override fun playTrailer(playbackInfo: PlaybackInfo) {
        // The callback has to be registered before play so that the video view created for this
        // source goes into the header container. onStop both stops the player and hides the
        // trailer area.
        PlayerManager.setPlayerManagerCallback(object : PlayerManagerCallback {
            override fun createVideoView(playerImpl: PlayerInterface): View {
                return playerImpl.createVideoView(this@ProgramActivity, true).apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    // Any earlier video view is removed first. The trailer area stays hidden until
                    // onReady reports that playback can start.
                    binding.playerContainer.run {
                        removeAllViews()
                        setBackgroundColor(Color.BLACK)
                        binding.headerTrailer.isVisible = false
                        // Index 0 puts the video view beneath any other children of the container.
                        addView(this@apply, 0)
                    }
                }
            }

            override fun onStop() {
                PlayerManager.stop()
                binding.headerTrailer.isVisible = false
            }
        })

        PlayerManager.play(
            dataSource = PlayerDataSource.PlaybackDataSource(
                OttStreamPlayerSourceUrl(null, playbackInfo.mediaUrl, null, null),
                format = net.soldenia.core.repository.model.Format.VOD
            ),
            callback = object : BasePlayerListener() {
                // When the trailer finishes, the header goes back to its static image.
                override fun onEnded() {
                    binding.headerTrailer.isVisible = false
                }

                override fun onReady(isPlaying: Boolean) {
                    binding.headerTrailer.isVisible = true
                }

                // Playback errors are only logged, and the trailer area keeps whatever visibility
                // it had.
                override fun onError(
                    error: PlayerError?,
                    apiException: ApiException?
                ) {
                    Log.w("ProgramActivity", "PlayerCallback onError")
                }
            },
        )
        // The volume is set to zero after play is called, so the trailer plays muted.
        PlayerManager.setVolume(0)
    }

    override fun onTrailerError() {
        Log.w("ProgramActivity", "onTrailerError")
    }
}
