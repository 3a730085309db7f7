package unnamed

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineDispatcher
import net.soldenia.core.services.ParentalTokenService

/**
 * The parental-code component of the screens behind the parental code (ParentalCodeActivity and
 * its subclasses; the DI graph builds one per screen, ActivityInjector.createParentalHelper).
 *
 * [stateHolder] (PlayerStateHolder kind 0: the dispatcher and the token service) watches the
 * parental token while the screen is resumed (CoroutineTask 0) and signals on its event flow when
 * the token is gone, expired or revoked after inactivity; the screen collects these signals while
 * started (ContinuationTask2 5) and asks for the code again. A back press leaves the screen and
 * revokes the token (DispatchingFunction2 14).
 */
class ParentalHelper(
    private val activity: ComponentActivity,
    dispatcher: CoroutineDispatcher,
    private val tokenService: ParentalTokenService,
) {
    @JvmField
    val stateHolder: Any = PlayerStateHolder(dispatcher, tokenService)

    fun getActivity(): ComponentActivity = activity

    /**
     * Whether the token watch runs: when the screen is behind the parental code (the launchers set
     * NEED_PARENTAL_CODE_KEY on its intent).
     */
    fun isReady(): Boolean = isParentalCodeRequired()

    /** Whether the screen's intent asks for the parental code (BaseNavigationActivity.shouldAskParentalCode). */
    fun isParentalCodeRequired(): Boolean =
        activity.intent?.getBooleanExtra("NEED_PARENTAL_CODE_KEY", false) == true

    /** Whether a valid parental token is held now (the code was given and has not expired). */
    fun isValidated(): Boolean = tokenService.parentalToken != null
}
