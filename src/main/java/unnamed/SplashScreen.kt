package unnamed

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import net.soldenia.android.R
import net.soldenia.core.repository.model.Profile

/**
 * The launcher's content: the start animation on black, then the screens the splash steps ask for
 * ([SplashState.pendingEvent]), each opened through the callback named for it.
 */
object SplashScreen {

    @Composable
    @JvmStatic
    fun content(
        state: SplashState,
        onAnimationDone: () -> Unit,
        onWhatsNewDone: () -> Unit,
        onNotificationsConsentDone: (Boolean) -> Unit,
        onForceUpdate: (String) -> Unit,
        onSetupConsent: (Boolean) -> Unit,
        areSystemAnimationsEnabled: () -> Boolean,
        startMainActivity: () -> Unit,
        handleFirstAppLaunch: () -> Unit,
        startNewsletterActivity: () -> Unit,
        startStartupMessageActivity: () -> Unit,
        selectOrCreateProfile: (List<Profile>) -> Unit,
        onRequestPermission: (String, () -> Unit) -> Unit,
        requestConsent: () -> Unit,
    ) {
        // Read once for the composition's life.
        val animationsEnabled = remember { areSystemAnimationsEnabled() }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            if (animationsEnabled) {
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(START_ANIMATION))
                val progress by animateLottieCompositionAsState(composition.value)
                LottieAnimation(composition.value, { progress }, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                // An animation that can't be loaded counts as played.
                if (!state.uiDone && (progress == 1f || composition.isFailure)) {
                    LaunchedEffect(Unit) { onAnimationDone() }
                }
            } else if (!state.uiDone) {
                LaunchedEffect(Unit) { onAnimationDone() }
            }
        }

        // Each screen a step asks for is opened once.
        LaunchedEffect(state.pendingEvent) {
            when (val screen = state.pendingEvent) {
                FirstLaunchScreen -> handleFirstAppLaunch()
                // The first launch is marked finished when the flow is through: the main screen follows.
                FirstLaunchDoneScreen -> startMainActivity()
                NewsletterScreen -> startNewsletterActivity()
                StartupMessageScreen -> startStartupMessageActivity()
                is ProfileSelectionScreen -> selectOrCreateProfile(screen.profiles)
                is AppUpdateScreen -> onForceUpdate(screen.downloadUrl.orEmpty())
                // The user info step ends with the consent (its step reports ConsentDoneEvent):
                // the consent is asked, and its answer comes back as consentResult.
                is UserInfoScreen -> requestConsent()
                else -> Unit
            }
        }
        state.consentResult?.let { result ->
            LaunchedEffect(result) { onSetupConsent(result.hasConsent) }
        }

        if (state.pendingEvent is WhatsNewScreen) {
            // What's new ends with the notification choice: subscribing asks for the permission
            // first.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton({
                        onRequestPermission(Manifest.permission.POST_NOTIFICATIONS) {
                            onNotificationsConsentDone(true)
                            onWhatsNewDone()
                        }
                    }) { Text(stringResource(R.string.whats_new_notifications_subscribe)) }
                },
                dismissButton = {
                    TextButton({
                        onNotificationsConsentDone(false)
                        onWhatsNewDone()
                    }) { Text(stringResource(R.string.whats_new_notifications_skip)) }
                },
            )
        }
    }

    /** The start animation's raw resource id, as the app's resources number it. */
    private const val START_ANIMATION = 2131951620
}
