/*
 * Runs one step of the splash screen's startup work on a SplashViewModel, chosen by a kind byte.
 * Most kinds call one view model method and return Unit. Kind 9 returns the result of the login
 * call, kind 5 checks consent on the view model's IO dispatcher and stores it in the state, and
 * kind 0 serves as a five-second consent timeout. Kind 10 marks what's new as read and posts an
 * event.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.soldenia.core.services.ConsentService
import net.soldenia.android.OqeeApplication

class SplashViewModelTask(val kind: Byte, val viewModel: SplashViewModel) {
    var hasShownSelectProfile: Boolean = false

    /**
     * Fixes kind to 11, which falls to the else branch and saves the given flag.
     */
    constructor(viewModel: SplashViewModel, hasShownSelectProfile: Boolean) : this(11, viewModel) {
        this.hasShownSelectProfile = hasShownSelectProfile
    }

    suspend fun run(): Any? {
        when (kind) {
            0.toByte() -> {
                delay(5.seconds)
                // No consent answer within 5 seconds: drop the consent flow and go on
                Logger.error(
                    "SplashViewModel",
                    "requestConsent: More than 5 seconds without answers",
                    Exception("Possible hang in consent check process")
                )
                ConsentService.clearConsent()
                viewModel.setConsentDone()
            }
            1.toByte() -> {
                viewModel.checkAppUpdate()
            }
            2.toByte() -> {
                viewModel.fetchChannelEpg()
            }
            3.toByte() -> {
                viewModel.canShowStartupMessage()
            }
            4.toByte() -> {
                viewModel.checkWhatsNew()
            }
            5.toByte() -> {
                val hasConsent = withContext(viewModel.ioDispatcher) {
                    ConsentService.hasConsent(OqeeApplication.instance, ConsentScreenContext.PORTALS)
                }
                // update applies the copy to the latest state, so other fields in it are kept.
                viewModel.mutableState.update {
                    it.copy(consentResult = ConsentCheckResult(hasConsent))
                }
            }
            6.toByte() -> {
                viewModel.loadUserInfo()
            }
            7.toByte() -> {
                viewModel.initNewsletter()
            }
            8.toByte() -> {
                viewModel.selectProfile()
            }
            9.toByte() -> {
                return viewModel.authService.login(false, true)
            }
            10.toByte() -> {
                viewModel.whatsNewService.markAsRead()
                // The event is posted only after markAsRead has returned.
                viewModel.eventChannel.post(WhatsNewReadEvent)
            }
            else -> {
                // Any kind outside 0 through 10 ends here; with the primary constructor the saved
                // flag is false.
                viewModel.sharedPrefService.writeHasShownSelectProfileOnce(hasShownSelectProfile)
            }
        }
        return Unit
    }

}
