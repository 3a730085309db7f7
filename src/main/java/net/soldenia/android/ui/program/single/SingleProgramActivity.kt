/*
 * Hosts the single-program Compose screen, with its ProgramDetailsInteractor scoped to the
 * activity. handleNavigation routes the launching intent to one load call. Typed
 * SingleProgramNavArgs from the EXTRA_NAV_ARGS extra select page, replay, recording or VOD
 * details. Without them, a VOD deep-link path is parsed, and failing that the program list is
 * fetched. onCreate sets up edge-to-edge drawing and shows SingleProgramScreen.
 */
package net.soldenia.android.ui.program.single

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ProgramNavigationActivity
import unnamed.ChannelNavArgs
import unnamed.PageNavArgs
import unnamed.ProgramDetailsInteractor
import unnamed.RecordingNavArgs
import unnamed.ReplayNavArgs
import unnamed.SingleProgramNavArgs
import androidx.core.view.WindowCompat

/** Interact with [SingleProgramActivity] using intents. */
@AndroidEntryPoint
class SingleProgramActivity : ProgramNavigationActivity() {

  /** Hilt's member injection, once (BaseActivity and ActivityInjector2 call it when the context is available). */
  override fun inject() {
    // The flag makes any repeat call do nothing, so members are injected only on the first call.
    if (!injected) {
      injected = true
      (generatedComponent() as SingleProgramActivity_GeneratedInjector).injectSingleProgramActivity(this)
    }
  }

  // Use viewModels() to scope the view model to the activity
  override val viewModel: ProgramDetailsInteractor by viewModels()

  override fun handleNavigation() {
    val extras = intent.extras
    // Unlike the multi activity, the args are read once into a local, so the when below
    // smart-casts each branch. Below API 33 the as? cast turns an extra of another type into null.
    val navArgs: SingleProgramNavArgs? =
      if (extras != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          extras.getParcelable("EXTRA_NAV_ARGS", SingleProgramNavArgs::class.java)
        } else {
          @Suppress("DEPRECATION")
          extras.getParcelable<Parcelable>("EXTRA_NAV_ARGS") as? SingleProgramNavArgs
        }
      } else {
        null
      }
    when (navArgs) {
      null -> {
        val data = intent.data
        val path = data?.path
        // A matching VOD deep link loads its details; anything else falls back to the program list
        if (intent.action == Intent.ACTION_VIEW && path != null) {
          val contentId: String?
          val providerId: String?
          if (ProgramDetailsInteractor.vodContentsPattern.matches(path)) {
            contentId =
              ProgramDetailsInteractor.vodContentsPattern.find(path)?.groupValues?.get(1)
            providerId = null
          } else if (ProgramDetailsInteractor.vodPortalContentsPattern.matches(path)) {
            val match = ProgramDetailsInteractor.vodPortalContentsPattern.find(path)
            contentId = match?.groupValues?.get(2)
            providerId = match?.groupValues?.get(1)
          } else {
            contentId = null
            providerId = null
          }
          // Only a found content id loads VOD details and returns early. Otherwise control falls
          // through to fetchPrograms.
          if (contentId != null) {
            // Deep links pass no channel id and no referrer, with fromResumable set to false.
            // providerId stays null for the plain contents pattern.
            viewModel.getVodDetails(contentId, providerId, null, false, null)
            return
          }
        }
        // This call passes no program id, unlike the PageNavArgs branch.
        viewModel.fetchPrograms()
      }
      is PageNavArgs -> viewModel.fetchPrograms(navArgs.programId)
      is ReplayNavArgs -> viewModel.fetchReplayDetails(navArgs.replayId, navArgs.fromResumable)
      is RecordingNavArgs -> viewModel.getRecordingDetails(navArgs.recordingId, navArgs.fromResumable)
      is ChannelNavArgs ->
        viewModel.getVodDetails(
          navArgs.contentId,
          navArgs.providerId,
          navArgs.channelId,
          navArgs.fromResumable,
          navArgs.referrer,
        )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // As in the multi activity, content draws behind the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    setContent {
      SingleProgramScreen(
        viewModel = viewModel,
        onReturn = ::onGoBack,
      )
    }
  }
}
