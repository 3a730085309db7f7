/*
 * Backs a VOD portal screen: it loads the portal's lines, or the VOD home when the portal id is
 * empty, into a loading, loaded or error state, and runs the portal's search through the
 * SearchViewModel2 base. Each reload bumps a counter that restarts the load and cancels one still
 * running. Search history is stored per portal id in shared preferences. The base's search step
 * calls searchVod, which queries on the IO dispatcher and maps on the main one. Screens read
 * events through handleEvents, which shows toasts, or collectActions.
 */
package net.soldenia.android.ui.main.home.vod

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.VodRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.VodProviderService
import androidx.lifecycle.viewModelScope
import net.soldenia.android.ui.main.search.components.SearchResultMapper
import unnamed.SearchDebouncer
import unnamed.DefaultContent
import net.soldenia.core.services.ParentalTokenService as ParentalControl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import unnamed.ErrorState2
import unnamed.LoadedState
import unnamed.LoadingState
import unnamed.UiStateBase
import unnamed.VodContentData
import unnamed.mapApiErrorToMessage
import unnamed.ErrorText
import unnamed.makeToastFromMessage
import android.content.Context
import unnamed.SearchState
import unnamed.SearchViewModel2
import unnamed.VodCache

class HomeVodViewModel @AssistedInject constructor(
        ioDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher,
        val vodProviderService: VodProviderService,
        val channelEpgService: ChannelEpgService,
        private val sharedPrefService: SharedPrefService,
        val vodRepository: VodRepository,
        private val parentalControl: ParentalControl?,
        private val vodCache: VodCache?,
        subscriptionRepository: SubscriptionRepository,
        @Assisted var portalId: String,
        @Assisted private val forceOqeeCine: Boolean,
        @Assisted private val needToRecheckParentalCode: Boolean,
) : SearchViewModel2(mainDispatcher, ioDispatcher, channelEpgService, subscriptionRepository) {
    private val eventFlow = MutableSharedFlow<Any>()

    /** Turns the portal's search results into result lines (the mapper SearchViewModel is handed). */
    private val searchResultMapper: SearchResultMapper = SearchDebouncer()

    val events: SharedFlow<Any> = eventFlow.asSharedFlow()

    /**
     * Re-shares events in viewModelScope and keeps the upstream collected for 5 seconds after the
     * last subscriber leaves, so a short configuration change does not restart it.
     */
    val content: SharedFlow<Any> =
            flow { emitAll(events) }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))

    /**
     * Merges the base's results, history, loading flag and query into one SearchState, dropping a
     * state equal to the previous one; the initial value is built from the four flows' current
     * values.
     */
    val searchState: StateFlow<SearchState> =
            combine(resultsFlow, searchHistory, loadingFlow, queryStateFlow) { results, history, searching, query ->
                SearchState(results, history, searching, query, DefaultContent)
            }
                    .distinctUntilChanged()
                    .stateIn(
                            viewModelScope,
                            SharingStarted.WhileSubscribed(5000),
                            SearchState(
                                    resultsFlow.value,
                                    searchHistory.value,
                                    loadingFlow.value,
                                    queryStateFlow.value,
                                    DefaultContent,
                            ),
                    )

    /**
     * A reload counter whose changes, not its values, matter: each new value restarts the load in
     * stateFlow.
     */
    private val reloads = MutableStateFlow(0)

    /**
     * The portal's content (VodScreen): loading, then its lines (a LoadedState of VodContentData
     * labelled with the portal's provider name; the VOD home's lines when no portal is given), or
     * the error to show. [reload] loads it again.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val stateFlow: StateFlow<UiStateBase> =
            reloads.transformLatest {
                // Every load, reloads included, first shows LoadingState.
                emit(LoadingState)
                val state: UiStateBase = try {
                    // portalId is a var read here at each load, so a changed id takes effect on
                    // the next reload.
                    if (portalId.isEmpty()) {
                        // No portal: the VOD home (the home's VOD tab builds its view model so).
                        val lines = withContext(ioDispatcher) { vodRepository.getVodHome() }
                        LoadedState(VodContentData("", lines.orEmpty(), null))
                    } else {
                        val portal = withContext(ioDispatcher) { vodRepository.getVodPartnerPortal(portalId) }
                        // A null portal still counts as loaded, with an empty provider name, no
                        // lines and a null portal.
                        LoadedState(VodContentData(portal?.provider?.name.orEmpty(), portal?.lines.orEmpty(), portal))
                    }
                } catch (apiException: ApiException) {
                    // Only ApiException becomes an error state; any other exception is not caught
                    // here.
                    ErrorState2(apiException.mapApiErrorToMessage())
                }
                emit(state)
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoadingState)

    fun reload() {
        // Increments rather than setting a fixed value because a MutableStateFlow ignores a value
        // equal to its current one; 0 becoming 1 is a new value, so transformLatest cancels any
        // running load and starts again.
        reloads.value++
    }

    /** Shows each of the view model's messages (an ErrorText event) as a toast, as they come. */
    suspend fun handleEvents(context: Context) {
        // Suspends for as long as the caller's coroutine runs, since events never completes;
        // events other than ErrorText are skipped.
        events.collect { event -> if (event is ErrorText) context.makeToastFromMessage(event) }
    }

    /** Hands each of the view model's events to [action], as they come (the portal screen's actions). */
    suspend fun collectActions(action: suspend (Any) -> Unit) {
        events.collect { action(it) }
    }

    @AssistedFactory
    interface HomeVodViewModelFactory {
        /**
         * Both flags default to false, so callers need pass only the portal id.
         */
        fun create(
                portalId: String,
                forceOqeeCine: Boolean = false,
                needToRecheckParentalCode: Boolean = false,
        ): HomeVodViewModel
    }

    /**
     * History is keyed by portal id, so each portal keeps its own last query; it is empty when
     * none is stored.
     */
    override fun currentQuery() = sharedPrefService.readVodPortalSearchHistory(portalId).orEmpty()

    override fun setQuery(query: String) {
        sharedPrefService.writeVodPortalSearchHistory(portalId, query)
    }

    /** The base's search step is this portal's search. */
    override suspend fun querySuggestions(text: CharSequence): Any? = searchVod(text)

    /**
     * A null search result is mapped as an empty list, while an ApiException makes the whole call
     * return null.
     */
    suspend fun searchVod(query: CharSequence?): List<*>? {
        try {
            val searchResult =
                    withContext(ioDispatcher) {
                        val resultLine = vodRepository.getVodPortalSearch(portalId, query.toString())
                        resultLine
                    }
            return withContext(mainDispatcher) { searchResultMapper.mapToListOfSearchResultItems(searchResult.orEmpty(), channelEpgService) }
        } catch (apiException: ApiException) {
            return null
        }
    }
}
