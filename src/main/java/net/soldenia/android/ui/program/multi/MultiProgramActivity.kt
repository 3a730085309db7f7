/*
 * Hosts the multi-program Compose screen, with its view model scoped to the activity.
 * handleNavigation chooses one load call on that view model from the launching intent. It first
 * tries typed ProgramNavArgs from the EXTRA_NAV_ARGS extra, then a deep-link path matched against
 * the view model's regexes, and otherwise calls fetchPrograms. onCreate switches to edge-to-edge
 * drawing and hands the view model and onGoBack to MultiProgramScreen.
 */
package net.soldenia.android.ui.program.multi

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ProgramNavigationActivity
import unnamed.MultiProgramViewModel
import unnamed.ProgramNavArgs
import androidx.core.view.WindowCompat

/** Interact with [MultiProgramActivity] using intents. */
@AndroidEntryPoint
class MultiProgramActivity : ProgramNavigationActivity() {

  /** Hilt's member injection, once (BaseActivity and ActivityInjector2 call it when the context is available). */
  override fun inject() {
    // The flag makes any repeat call do nothing, so members are injected only on the first call.
    if (!injected) {
      injected = true
      (generatedComponent() as MultiProgramActivity_GeneratedInjector).injectMultiProgramActivity(this)
    }
  }

  // Use viewModels() to scope the view model to the activity
  override val viewModel: MultiProgramViewModel by viewModels()

  /** Navigation arguments read from the launching intent extras, if any. */
  val navArgs: ProgramNavArgs?
    get() {
      // With no extras there are no nav args. Below API 33 the as? cast also turns an extra of any
      // other Parcelable type into null.
      val extras = intent.extras ?: return null
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        extras.getParcelable("EXTRA_NAV_ARGS", ProgramNavArgs::class.java)
      } else {
        @Suppress("DEPRECATION")
        extras.getParcelable<Parcelable>("EXTRA_NAV_ARGS") as? ProgramNavArgs
      }
    }

  override fun handleNavigation() {

    // navArgs is a custom getter that rereads the intent on each access, so Kotlin cannot
    // smart-cast it and each branch casts it again.
    when (navArgs) {
      is ProgramNavArgs.Channel -> {
        viewModel.loadContents((navArgs as ProgramNavArgs.Channel).channelId)
      }
      is ProgramNavArgs.Replay -> {
        viewModel.loadReplays((navArgs as ProgramNavArgs.Replay).providerId)
      }
      is ProgramNavArgs.Recording -> {
        viewModel.getRecordingDetails((navArgs as ProgramNavArgs.Recording).recordingId)
      }
      null -> {
        val data = intent.data
        val path = data?.path
        // A matching deep link loads its target; anything else falls back to the program list
        if (intent.action == Intent.ACTION_VIEW && path != null) {
          when {
            // The regexes are tried in this order and only the first match is used. If a regex
            // matches but firstGroup yields null, nothing returns, and control drops through to
            // fetchPrograms.
            MultiProgramViewModel.collectionPlayRegex.matches(path) -> {
              // Only the play links set isLoading, and they set it to true only when the view
              // model is not already refreshing.
              viewModel.isLoading = !viewModel.isRefreshing
              MultiProgramViewModel.firstGroup(MultiProgramViewModel.collectionPlayRegex, path)?.let {
                viewModel.loadReplays(it)
                return
              }
            }
            MultiProgramViewModel.collectionPathRegex.matches(path) -> {
              MultiProgramViewModel.firstGroup(MultiProgramViewModel.collectionPathRegex, path)?.let {
                viewModel.loadReplays(it)
                return
              }
            }
            MultiProgramViewModel.contentPlayRegex.matches(path) -> {
              viewModel.isLoading = !viewModel.isRefreshing
              MultiProgramViewModel.firstGroup(MultiProgramViewModel.contentPlayRegex, path)?.let {
                viewModel.getRecordingDetails(it)
                return
              }
            }
            MultiProgramViewModel.contentPathRegex.matches(path) -> {
              MultiProgramViewModel.firstGroup(MultiProgramViewModel.contentPathRegex, path)?.let {
                viewModel.getRecordingDetails(it)
                return
              }
            }
            // The captured id goes to loadContents, the same call the Channel nav args use.
            MultiProgramViewModel.replayCollectionRegex.matches(path) -> {
              MultiProgramViewModel.firstGroup(MultiProgramViewModel.replayCollectionRegex, path)?.let {
                viewModel.loadContents(it)
                return
              }
            }
          }
        }
        // This runs when the intent is not ACTION_VIEW, has no path, matches no regex, or matches
        // one without a captured group.
        viewModel.fetchPrograms()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Turning off decor fitting lets the Compose content draw behind the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    setContent {
      MultiProgramScreen(
        viewModel = viewModel,
        onReturn = ::onGoBack,
      )
    }
  }
}
