/*
 * Base for search screens. It keeps the field text, loading flag, results, selected item and query
 * history as state flows, and sends one-time navigation and playback events through a shared flow.
 * Typing goes through applyQuery to startSearch, which cancels the running search and asks the
 * subclass's querySuggestions on ioDispatcher. Only the ContentItem entries of the answer are
 * published. Selecting a result either resolves a live channel into a play or subscription action,
 * or records the selection and emits an event to open its screen. History is built from the
 * subclass's stored query under queryLock, so saving and loading never interleave.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex as ContinuationHolder
import androidx.compose.ui.text.input.TextFieldValue as TextEdit
import android.util.Log
import net.soldenia.core.model.PlayerSourceUrl
import unnamed.SearchResultItem as ContentItem
import unnamed.AllowedAccess as ContentAccessGranted
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.player.googleanalytics.GAEventHelper
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider

abstract class SearchViewModel2(
    val mainDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
    val epgService: ChannelEpgService,
    repository: SubscriptionRepository,
) : ViewModel() {

    val searchEngine = MultiTypeHolder(repository, ioDispatcher)
    val sourceUrlProvider: LivePlayerSourceUrlProvider<*> = LivePlayerSourceUrlProviderImpl<PlayerSourceUrl>()

    // Emits one-time events to the ui screens
    private val queryChannel = MutableSharedFlow<SearchEvent>()
    /**
     * With no replay and no buffer, an event emitted while nobody collects is dropped, and emit
     * waits for every active collector to receive it.
     */
    val queryFlow = queryChannel.asSharedFlow()

    // current value of the search field
    private val queryState = MutableStateFlow(TextEdit())
    val queryStateFlow = queryState.asStateFlow()

    // loading indicator state
    private val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState

    // the single selected item from the results
    private val selectionState = MutableStateFlow<ContentItem?>(null)
    val selectionFlow = selectionState.asStateFlow()

    // the list of search results
    private val resultsState = MutableStateFlow<List<ContentItem>>(emptyList())
    val resultsFlow = resultsState.asStateFlow()

    /**
     * Holds the latest search so that the next startSearch can cancel it before it overwrites
     * newer results.
     */
    var searchJob: Job? = null

    /**
     * Guards recentQueries and historyState, which fetchHistory and saveQuery both rewrite.
     */
    val queryLock = ContinuationHolder()
    var recentQueries = ArrayList<SearchQuery>()

    abstract fun setQuery(query: String)
    abstract fun currentQuery(): String

    fun refresh() {
        viewModelScope.launch(mainDispatcher) { refreshPlayable() }
    }

    fun fetchByKey(key: String?) {
        viewModelScope.launch(mainDispatcher) {
            resolvePlayableByKey(key)
        }
    }

    fun startSearch(text: CharSequence) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(ioDispatcher) {
            // Turning loading on with forceEmit also emits ClearSelectedItem, so each new search
            // clears the selection on screen.
            updateLoading(true, true)
            val results = querySuggestions(text)
            // A null answer, or one that is not a List, gives an empty result list, and other
            // element types are dropped. For example, [item, "x", null] becomes [item].
            setResults((results as? List<*>).orEmpty().filterIsInstance<ContentItem>())
            updateLoading(false, false)
        }
    }

    abstract suspend fun querySuggestions(text: CharSequence): Any?

    fun loadLiveChannels() {
        viewModelScope.launch(mainDispatcher) {
            val recommendations = getRecommendations()
            setResults(list = recommendations)
        }
    }

    fun applyQuery(value: TextEdit) {
        queryState.value = value
        startSearch(value.text)
    }

    fun onContentSelected(item: ContentItem) {
        // The analytics group comes from the item's source. A programme counts as replay only if
        // its label is the replay string resource, otherwise as live, and unknown sources send an
        // empty group.
        val group: String = when (item.source) {
            SubType.SUBSCRIPTION -> "collection"
            SubType.REPLAY -> "replay_collection"
            SubType.CONTENT -> "content"
            SubType.PROGRAM -> {
                val badge = item.typeLabel
                if (badge is TextResource && badge.resId == R.string.replay) "replay" else "live"
            }
            else -> ""
        }
        GAEventHelper.onSelectContentEvent(group, item.title.orEmpty())

        viewModelScope.launch(mainDispatcher) {
            handleSelectedContentItem(selectedItem = item)
        }
    }

    fun emitEvent(event: SearchEvent) {
        viewModelScope.launch(mainDispatcher) { queryChannel.emit(event) }
    }

    fun onRetry() {
        viewModelScope.launch { retry() }
    }

    fun updateLoading(isLoading: Boolean, forceEmit: Boolean) {
        // StateFlow already ignores equal values, so this check only skips a redundant write.
        if (loadingState.value != isLoading) {
            loadingState.value = isLoading
        }
        if (isLoading && forceEmit) {
            emitEvent(SearchEvent.ClearSelectedItem)
        }
    }

    fun setResults(list: List<ContentItem>) {
        // Stores a fresh copy, so later changes to the caller's list do not reach the state.
        resultsState.value = list.toMutableList()
    }

    /**
     * Example: a locked item with a channel id whose offer check answers Subscribed plays with
     * AllowedAccess. If the check answers OfferAvailable, the subscription screen opens.
     * NoOfferAvailable returns NoPlayAction without looking up a source.
     */
    suspend fun requestPlayOrSubscribe(item: ContentItem): Any {
        var requiresAuth = item.access
        val target = item.channelId
        // The offer check runs only with a channel id and an access that needs it; NoChange
        // keeps the item's own access.
        if (target != null && requiresAuth.isLocked()) {
            when (val offersEvent = searchEngine.checkOffers(target)) {
                PlayOfferResult.Subscribed -> requiresAuth = ContentAccessGranted
                is PlayOfferResult.NoOfferAvailable -> {
                    Log.e("BaseSearchViewModel", "requestPlayLiveOrSubscribe: No offer available!")
                    return NoPlayAction
                }
                is PlayOfferResult.OfferAvailable -> return OpenSubscription(offersEvent.offer)
                is PlayOfferResult.NoChange -> {}
            }
        }
        // Called even when channelId is null, in which case the offer check above was skipped. A
        // null mapping means there is nothing to play.
        val mapping = epgService.getNumberChannel(item.channelId) ?: return NoPlayAction
        val (index, channel) = mapping
        // a failing source url lookup means there is nothing to play
        val sourceUrl = try {
            sourceUrlProvider.getLivePlayerSourceUrl(channel, index)
        } catch (e: ApiException) {
            null
        }
        if (sourceUrl != null) {
            return PlayLiveTv(sourceUrl, channel.id, index, requiresAuth)
        }
        return NoPlayAction
    }

    fun loadHistory() {
        viewModelScope.launch(ioDispatcher) { fetchHistory() }
    }

    /** The stored history as a list (HomeVodViewModel's search state). */
    private val historyState = MutableStateFlow<List<SearchQuery>>(emptyList())
    val searchHistory: StateFlow<List<SearchQuery>> = historyState.asStateFlow()

    /** Runs the search again for the text in the search field. */
    suspend fun refreshPlayable() {
        // Restarts the search with the current field text, which cancels any search still running.
        // retry does the same.
        startSearch(queryState.value.text)
    }

    /** Selects the result whose id is [key], if the current results hold one. */
    suspend fun resolvePlayableByKey(key: String?) {
        // Uses ==, so a null key matches only an item whose id is null. With no match the call
        // returns quietly.
        val item = resultsState.value.firstOrNull { it.id == key } ?: return
        handleSelectedContentItem(item)
    }

    /** The live channels shown before any search, each as a playable result. */
    suspend fun getRecommendations(): List<ContentItem> =
        epgService.getChannels().map { channel ->
            ContentItem(
                channel.id, null, SubType.PROGRAM, channel.name, null, null, null, null, null,
                channel.access, if (channel.access.isLocked()) LockState.LOCKED else LockState.UNLOCKED,
                null, channel.id, false, null, null, null, channel.name, null,
            )
        }

    /**
     * A live programme is played (or its offer shown) through requestPlayOrSubscribe; any other
     * result becomes the selected item, and its screen opens: a replay collection's or a
     * collection's programmes, a replay programme, or a content's page.
     */
    suspend fun handleSelectedContentItem(selectedItem: ContentItem) {
        // A programme without a channel id falls to the else branch and opens as a recording.
        if (selectedItem.source == SubType.PROGRAM && selectedItem.channelId != null) {
            queryChannel.emit(requestPlayOrSubscribe(selectedItem) as SearchPlayAction)
        } else {
            selectionState.value = selectedItem
            queryChannel.emit(
                when {
                    // Checked first, so a replay collection opens by channel whatever its source.
                    selectedItem.kind == PortalIdKind.REPLAY_COLLECTION -> SearchEvent.OpenMultiProgram(ProgramNavArgs.Channel(selectedItem.id))
                    selectedItem.source == SubType.SUBSCRIPTION -> SearchEvent.OpenMultiProgram(ProgramNavArgs.Replay(selectedItem.id))
                    selectedItem.source == SubType.REPLAY -> SearchEvent.OpenSingleProgram(selectedItem.id, SearchEvent.ProgramIdKind.REPLAY)
                    else -> SearchEvent.OpenMultiProgram(ProgramNavArgs.Recording(selectedItem.id))
                }
            )
        }
    }

    suspend fun retry() {
        startSearch(queryState.value.text)
    }

    /** Reads the stored query back into the history. */
    suspend fun fetchHistory() = queryLock.withLock {
        // After a fetch the history holds at most one entry: the stored query, or nothing if it is
        // blank.
        recentQueries = ArrayList(listOfNotNull(currentQuery().takeIf { it.isNotBlank() }?.let { SearchQuery(it) }))
        historyState.value = recentQueries.toList()
    }

    /** Stores [query] as the history and shows it first in the recent queries. */
    suspend fun saveQuery(text: CharSequence, query: String) = queryLock.withLock {
        // A duplicate is removed before the new query is inserted at the front. For example, [b,
        // a] becomes [a, b] after saving "a".
        setQuery(query)
        recentQueries.removeAll { it.text == query }
        recentQueries.add(0, SearchQuery(query))
        historyState.value = recentQueries.toList()
    }

    fun submitQuery(text: CharSequence?) {
        // Null or blank text returns without saving. Other text is kept untrimmed, so " cat " is
        // saved as " cat ".
        val query = text?.takeIf { it.isNotBlank() }?.toString() ?: return
        viewModelScope.launch(mainDispatcher) {
            saveQuery(text, query)
        }
    }
}
