/*
 * Shows a splash screen: a black full-screen box with a centred image, plus a Lottie animation
 * when system animations are enabled. When the opening animation reaches its end, or at once if
 * animations are off, the view model is notified through onAnimationEnd. The state's isFinished
 * flag then switches to a looping end animation. Events in the state go back to the view model
 * together with this activity. The "request_key_done" fragment result and any launcher result both
 * run the pending action; if doActionIfPending returns null, they open MainActivity instead.
 */
package net.soldenia.android.ui.main.splash

import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import base.BaseActivity
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import dagger.hilt.android.AndroidEntryPoint
import login.LoginAction
import net.soldenia.android.ui.compose.maxHeight
import net.soldenia.android.ui.main.MainActivity
import splash.SplashViewModel

@AndroidEntryPoint
class SplashActivity : BaseActivity() {
  private val viewModel: SplashViewModel by viewModels()

  // Use the ActivityResultLauncher to handle the result of another Activity
  private val activityResultLauncher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Run the pending action if any, otherwise open the main screen
        viewModel.doActionIfPending(this) ?: MainActivity.start(this)
      }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Tied to this activity's lifecycle, so the result is delivered only while the activity is
    // started and the listener is dropped on destroy.
    supportFragmentManager.setFragmentResultListener("request_key_done", this) { _, _ ->
      viewModel.doActionIfPending(this) ?: MainActivity.start(this)
    }

    // Lets content draw behind the system bars, so the black box covers the whole screen.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    setContent { SplashContent() }
  }

  @Composable
  private fun SplashContent() {
    val state = viewModel.state.collectAsState()
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951620))
    val progress by animateLottieCompositionAsState(composition)
    val endComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951621))

    val isAnimationAllowed =
        remember {
          // A scale of 0 means the user turned animations off; 1f is the fallback. remember reads
          // it once, so changes made during the splash are not seen.
          Settings.Global.getFloat(
              contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
        }

    // Start animation done (or skipped) while the splash is not finished yet
    if (!state.value.isFinished && (progress == 1f || !isAnimationAllowed)) {
      // Keyed on progress, so it runs once for each qualifying progress value. When isFinished
      // becomes true, the if-block leaves composition and the effect is cancelled.
      LaunchedEffect(progress) { viewModel.onAnimationEnd() }
    }

    // Reruns only when the event value changes, so an equal event emitted twice is handled once.
    LaunchedEffect(state.value.event) {
      state.value.event?.let { viewModel.onEvent(this@SplashActivity, it) }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
      if (isAnimationAllowed) {
        // The opening plays once so that progress can reach 1f; the end composition loops.
        LottieAnimation(
            if (state.value.isFinished) endComposition else composition,
            Modifier.fillMaxSize(),
            iterations = if (state.value.isFinished) LottieConstants.IterateForever else 1,
            contentScale = ContentScale.Crop,
        )
      }
      // The box takes 28% of the screen's width and height, and the image height is capped at
      // 240dp.
      Box(modifier = Modifier.fillMaxSize(0.28f).align(Alignment.Center)) {
        Image(
            painterResource(2131230852),
            stringResource(2132017286),
            modifier =
                Modifier.heightIn(0.dp, 240.dp).maxHeight(240.dp).align(Alignment.Center))
      }
    }
  }

  fun setPendingAction(action: LoginAction?) {
    viewModel.pendingAction = action
  }

  companion object {
    const val DEFAULT_FLAGS = 0
  }
}
