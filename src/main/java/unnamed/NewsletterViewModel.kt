package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Newsletter
import net.soldenia.core.repository.model.NewsletterBody
import net.soldenia.core.repository.model.NewsletterState
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.SharedPrefService

/**
 * The newsletter settings: the user's subscriptions to the app's newsletter and to the partners'
 * one, read from the account, changed there one toggle at a time and kept in the preferences.
 */
class NewsletterViewModel(
    val userRepository: UserRepository,
    val sharedPrefService: SharedPrefService,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    val stateFlow = MutableStateFlow<UiStateBase>(LoadingState)
    val uiState: StateFlow<UiStateBase> = stateFlow

    /** The subscriptions as last read from the account. */
    var newsletterSubscription: NewsletterState? = null
    var newsletterPartners: NewsletterState? = null

    /** The subscriptions as the account last confirmed them (read, then each one saved). */
    var newsletterState: NewsletterState? = null
    var partnersNewsletterState: NewsletterState? = null

    suspend fun fetchNewsletter(): NewsletterBody? = userRepository.getNewsletter()

    /**
     * Reads the subscriptions; the screen gets them, or a loading error when the account gave
     * nothing.
     */
    suspend fun load() {
        val body = withContext(ioDispatcher) { fetchNewsletter() }
        newsletterSubscription = body?.newsletterSubscription
        newsletterPartners = body?.newsletterPartners
        newsletterState = newsletterSubscription
        partnersNewsletterState = newsletterPartners
        stateFlow.emit(
            body?.let { uiStateOf(it.newsletterSubscription, it.newsletterPartners) }
                ?: ErrorState(StringResource(R.string.error_loading))
        )
    }

    fun updateOqeeNewsletterToggleState(enabled: Boolean) {
        update(stateOf(enabled), partnersNewsletterState ?: NewsletterState.UNDEFINED)
    }

    fun updatePartnersNewsletterToggleState(enabled: Boolean) {
        update(newsletterState ?: NewsletterState.UNDEFINED, stateOf(enabled))
    }

    /**
     * Sends both subscriptions; each one the account confirms is saved. The screen shows the saved
     * states, so a toggle the account refused goes back.
     */
    private fun update(newsletter: NewsletterState, partners: NewsletterState) {
        viewModelScope.launch {
            val body = withContext(ioDispatcher) { userRepository.postNewsletter(newsletter, partners) }
            body?.newsletterSubscription?.let {
                sharedPrefService.writeNewsletter(Newsletter(it))
                newsletterState = it
            }
            body?.newsletterPartners?.let {
                sharedPrefService.writePartnersNewsletter(Newsletter(it))
                partnersNewsletterState = it
            }
            stateFlow.emit(uiStateOf(newsletterState, partnersNewsletterState))
        }
    }

    private fun uiStateOf(newsletter: NewsletterState?, partners: NewsletterState?) = LoadedState(
        NewsletterUiState(
            newsletterSubscription = NewsletterState.ENABLED == newsletter,
            withOqeeForAll = LoginType.OQEE_FOR_ALL == LoginTypeService.getLoginType(),
            partners = NewsletterState.ENABLED == partners,
        )
    )

    private fun stateOf(enabled: Boolean) = if (enabled) NewsletterState.ENABLED else NewsletterState.DISABLED
}
