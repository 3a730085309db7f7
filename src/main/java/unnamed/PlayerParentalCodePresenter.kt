package unnamed

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.player.parentalcode.PlayerParentalCodeActivity
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ParentalTokenService

/**
 * The parental code before a protected program plays (PlayerParentalCodeActivity): checks that the
 * user has a parental code (else its creation opens), then trades the typed code for a parental
 * token (cat 5) that the token service keeps; wrong codes and bans go through BanRetryPresenter.
 */
class PlayerParentalCodePresenter private constructor(
    val view: PlayerParentalCodeActivity,
    private val checker: ParentalCodeChecker,
) : BanRetryPresenter(view, view, checker, CoroutineScope(Dispatchers.Main), CoroutineScope(Dispatchers.IO)) {

    constructor(view: PlayerParentalCodeActivity) : this(view, ParentalCodeChecker(view, Dispatchers.IO))

    /** Tries are left: whether the user has a parental code is checked. */
    override suspend fun processRequest(attemptsLeft: Int) {
        checker.checkCodeAvailability()
    }

    /** Asks the server for the parental token of [code]; a token goes to the token service. */
    fun submitCode(code: String) {
        launch {
            try {
                val token = withContext(Dispatchers.IO) { UserRepository.getTokenCat5(code) }
                if (token != null) {
                    ParentalTokenService.onNewParentalToken(token)
                } else {
                    view.onInvalidCode()
                }
            } catch (error: ApiException) {
                when (error.code) {
                    "undefined_parental_code" -> view.onCreateCodeRequired()
                    "bad_parental_code" -> handleRetry(error.badParentalCode?.waitTime, error.badParentalCode?.attemptsLeft)
                    "code_rate_limit" -> handleRetry(error.codeRateLimit?.waitTime ?: 300, null)
                    else -> onError(error)
                }
            }
        }
    }

    override fun onError(error: ApiException) {
        view.onError(error)
    }
}

/**
 * The code can be typed: the presenter watches the token service until a new parental token comes
 * (the one the typed code gave), which the screen returns to its caller.
 */
fun launchParentalCodeObservation(presenter: PlayerParentalCodePresenter) {
    presenter.launch {
        val token = ParentalTokenService.getParentalTokenFlow(this).drop(1).filterNotNull().first()
        presenter.view.onTokenCat5(token)
        // Stops the token service's inactivity loop started for this observation.
        coroutineContext[Job]?.cancelChildren()
    }
}

/** Opens the web page where the user sets a new parental code ([resources]: the screen's). */
fun Activity.launchForgotParentalCodeWebPage(resources: Resources) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PARENTAL_CODE_PAGE_URL)))
}

/** The parental code's web page (the settings menu opens the same one). */
private const val PARENTAL_CODE_PAGE_URL = "https://service.example/code"
