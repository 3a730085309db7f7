package unnamed

import net.soldenia.core.repository.model.Profile
import net.soldenia.core.repository.model.account.UserInfos
import net.soldenia.core.services.ItemList

/**
 * What the splash shows: [uiDone] once its start animation has ended (or was skipped), the screen
 * a step asks for ([pendingEvent], handled by the splash content through the activity's
 * callbacks) and the consent check's answer.
 */
data class SplashState(
    val uiDone: Boolean = false,
    val pendingEvent: SplashPendingScreen? = null,
    val consentResult: ConsentCheckResult? = null,
)

/** Whether consent was already given when the consent step checked it. */
data class ConsentCheckResult(val hasConsent: Boolean)

/** A screen that a splash step asks the splash content to open. */
sealed interface SplashPendingScreen

object FirstLaunchScreen : SplashPendingScreen

object FirstLaunchDoneScreen : SplashPendingScreen

object NewsletterScreen : SplashPendingScreen

object StartupMessageScreen : SplashPendingScreen

data class UserInfoScreen(val userInfo: UserInfos?) : SplashPendingScreen

/** A mandatory update, with the download URL the update check gave. */
data class AppUpdateScreen(val downloadUrl: String?) : SplashPendingScreen

data class ProfileSelectionScreen(val profiles: List<Profile>) : SplashPendingScreen

data class WhatsNewScreen(val whatsNew: ItemList) : SplashPendingScreen

/**
 * Holds a splash view model's navigator (a screen that drives the splash from outside its
 * content); none is set by the launcher.
 */
interface SplashNavigator
