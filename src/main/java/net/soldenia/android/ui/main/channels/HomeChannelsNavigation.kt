package net.soldenia.android.ui.main.channels

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.lifecycleScope
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.services.ParentalTokenService
import unnamed.BaseNavigationActivity
import unnamed.LivePlayerSourceUrlProviderImpl
import unnamed.PlaybackHelper
import unnamed.ChannelCategoryFilter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import net.soldenia.android.ui.main.channels.components.navigation.HomeChannelsMenuTab
import net.soldenia.android.ui.main.channels.epg.EpgActivity
import net.soldenia.android.ui.main.navigation.Route
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ChannelEpgService
import unnamed.AllowedAccess
import unnamed.ErrorText
import unnamed.FavoriteChannelsDestination
import unnamed.HomeChannelsDestination
import unnamed.HomeChannelsEvent
import unnamed.IncludedChannelsDestination
import unnamed.LiveChannelsDestination
import unnamed.MultiTypeHolder
import unnamed.PlayOfferResult
import unnamed.RawText
import unnamed.SelectMenuTabEvent

// The channels tab's inner navigation (HomeChannelsScreenKt): its navigator, its NavHost of the
// three channel lists (included, live, favourites), the handling of the view model's events, and
// the Route.Channels destination, which Java cannot add itself (composable<T> is reified).

/** The channels tab's navigator: moves between the three lists, one at a time. */
class ChannelsNavigator(val navController: NavHostController) {
    fun navigate(destination: HomeChannelsDestination) {
        navController.navigate(destination) {
            popUpTo(navController.graph.startDestinationId)
            launchSingleTop = true
        }
    }
}

/** The list a menu tab shows (null: the tab is no list). */
fun destinationOf(tab: HomeChannelsMenuTab): HomeChannelsDestination? = when (tab) {
    HomeChannelsMenuTab.INCLUDED_CHANNELS -> IncludedChannelsDestination
    HomeChannelsMenuTab.LIVE_CHANNELS -> LiveChannelsDestination
    HomeChannelsMenuTab.FAVORITE_CHANNELS -> FavoriteChannelsDestination
    HomeChannelsMenuTab.EPG -> null
}

/** Handles a channels event by moving [navigator] to the list of the selected tab. */
class ChannelsEventNavigation(private val navigator: ChannelsNavigator) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (event is SelectMenuTabEvent) destinationOf(event.tab)?.let(navigator::navigate)
    }
}

/** Leaves the channels tab for a screen of its own: the EPG tab opens the guide (EpgActivity). */
class ChannelsExit {
    fun leave(context: Context, tab: HomeChannelsMenuTab): Boolean {
        if (tab != HomeChannelsMenuTab.EPG) return false
        context.startActivity(Intent(context, EpgActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}

/**
 * The effect of HomeChannelsEffect: each event closes the filter menu ([onClose]), then either
 * leaves the tab through [exit] or goes to [onEvent].
 */
fun channelsEventsEffect(
    events: SharedFlow<*>,
    exit: ChannelsExit,
    context: Context,
    onEvent: (Any?) -> Unit,
    onClose: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    events.collect { event ->
        onClose()
        val left = event is SelectMenuTabEvent && exit.leave(context, event.tab)
        if (!left) onEvent(event as HomeChannelsEvent)
    }
}

/** Empties the search field. */
fun clearSearch(onSearch: (TextFieldValue) -> Unit): () -> Unit = { onSearch(TextFieldValue("")) }

/** Shows [message] to the user. */
class ContextMessage(private val context: Context) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        val text = if (message is ErrorText) message.resolve(context) else message?.toString() ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

/** The channels screen as a navigation destination's content ([showEditFavorites]: the favourites list offers its edit button). */
fun channelsScreenContent(showEditFavorites: Boolean): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    HomeChannelsRoute(showEditFavorites)
}

/**
 * The channels screen: the header (tabs, search, filter menu) above the channel lists, wired to
 * HomeChannelsViewModel. A tab or filter choice sets the view model's screen or filter and rebuilds
 * its state; the EPG tab opens the guide; a channel plays in the live player; the edit button
 * opens the favourites editor.
 */
@Composable
fun HomeChannelsRoute(showEditFavorites: Boolean, viewModel: HomeChannelsViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val select: (HomeChannelsViewModel.ChannelScreen) -> Unit = { screen ->
        viewModel.channelScreen = screen
        viewModel.uiStateFlow.value = viewModel.buildUiState()
    }
    val state = uiState
    Column(Modifier.fillMaxSize()) {
        HomeChannelsScreenKt.HomeChannelsContent(
            state, showEditFavorites, viewModel.progressState.value,
            { value: TextFieldValue -> viewModel.progressState.value = value },
            { select(HomeChannelsViewModel.ChannelScreen.INCLUDED) },
            { select(HomeChannelsViewModel.ChannelScreen.LIVE) },
            { select(HomeChannelsViewModel.ChannelScreen.FAVORITES) },
            { filter: Any? ->
                viewModel.channelFilter = filter as ChannelCategoryFilter?
                viewModel.uiStateFlow.value = viewModel.buildUiState()
            },
            { context.startActivity(Intent(context, EpgActivity::class.java)) },
            { context.startActivity(Intent().setClassName(context, FAVORITES_EDITOR)) },
            Modifier, currentComposer, 0,
        )
        HomeChannelsScreenKt.HomeChannelsPage(
            state, state.startDestination, viewModel.progressState.value.text, viewModel.events,
            { channel: Any? -> if (channel is ChannelData) playChannel(context, channel, viewModel.channelLoader) },
            { channel: Any? -> if (channel is ChannelData) viewModel.viewModelScope.launch {
                try { addFavorite(channel) } catch (e: ApiException) { ContextMessage(context)(RawText(e.message.orEmpty())) }
            } },
            currentComposer, 0,
        )
    }
}

/** Adds [channel] to the user's favourite channels (once). */
suspend fun addFavorite(channel: ChannelData): Boolean {
    val ids = UserRepository.getFavoriteChannelIds()
    return channel.id in ids || UserRepository.postFavoriteChannelIds(ids + channel.id)
}

/** The favourite channels editor (ui.main.home.live.favorite). */
private const val FAVORITES_EDITOR = "net.soldenia.android.ui.main.home.live.favorite.FavoriteChannelListEditActivity"

/**
 * Plays [channel] as the other screens do (BaseNavigationActivity.launchPlayerOrSubscribe): its
 * stream on the cast session or in the player, or its offers when it is locked. A locked channel's
 * offers are checked first ([offers], as ChannelSourceLoader checks them): one sold in the app
 * opens the in-app purchase, a subscription the user holds plays.
 */
fun playChannel(context: Context, channel: ChannelData, offers: MultiTypeHolder) {
    val activity = context as? BaseNavigationActivity ?: return
    val number = ChannelEpgService.getLocalNumber(channel.id)
    activity.lifecycleScope.launch {
        val source = try {
            LivePlayerSourceUrlProviderImpl<PlayerSourceUrl>().getLivePlayerSourceUrl(channel, number, ParentalTokenService.parentalToken)
        } catch (e: ApiException) {
            null
        }
        when (val check = if (channel.access.isLocked()) offers.checkOffers(channel.id) else null) {
            is PlayOfferResult.OfferAvailable -> activity.launchInAppPurchase(check.offer, PlaybackHelper.toUnifiedSource(source), number, channel.id)
            is PlayOfferResult.NoOfferAvailable -> ContextMessage(activity)(check.error)
            else -> BaseNavigationActivity.launchPlayerOrSubscribe(activity, PlaybackHelper.toUnifiedSource(source), channel.id, number,
                if (check == PlayOfferResult.Subscribed) AllowedAccess else channel.access, false, false, 0L, 0x70)
        }
    }
}

/** Adds the channels screen ([content]) as the Route.Channels destination. */
fun channelsDestination(builder: NavGraphBuilder, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) {
    builder.composable<Route.Channels>(content = content)
}

/**
 * The three channel lists under the header. A click on a channel goes to [onChannelClick], a long
 * click to [onChannelLongClick]; a failed load shows its message through [onMessage]; scrolling
 * clears the search focus ([onScroll]); a tap while the filter menu is open closes it.
 */
@Composable
fun HomeChannelsNavHost(
    navigator: ChannelsNavigator,
    startDestination: HomeChannelsDestination,
    search: String?,
    selectedFilterId: String?,
    filterMenuOpen: Boolean,
    onChannelClick: (Any?) -> Unit,
    onRetry: () -> Unit,
    onMessage: (Any?) -> Unit,
    onScroll: () -> Unit,
    onFilterToggle: () -> Unit,
    onChannelLongClick: (Any?) -> Unit = {},
) {
    NavHost(navigator.navController, startDestination = startDestination, modifier = Modifier.fillMaxSize()) {
        listOf(IncludedChannelsDestination, LiveChannelsDestination, FavoriteChannelsDestination).forEach { destination ->
            val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
                ChannelList(destination, search, selectedFilterId, filterMenuOpen, onChannelClick, onChannelLongClick, onRetry, onMessage, onScroll, onFilterToggle)
            }
            when (destination) {
                IncludedChannelsDestination -> composable<IncludedChannelsDestination>(content = content)
                LiveChannelsDestination -> composable<LiveChannelsDestination>(content = content)
                FavoriteChannelsDestination -> composable<FavoriteChannelsDestination>(content = content)
            }
        }
    }
}

/** One list: the numbered channels of [destination] whose name holds [search], in the [filterId] category. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ChannelList(
    destination: HomeChannelsDestination,
    search: String?,
    filterId: String?,
    filterMenuOpen: Boolean,
    onChannelClick: (Any?) -> Unit,
    onChannelLongClick: (Any?) -> Unit,
    onRetry: () -> Unit,
    onMessage: (Any?) -> Unit,
    onScroll: () -> Unit,
    onFilterToggle: () -> Unit,
) {
    var channels by remember { mutableStateOf<List<Pair<Int, ChannelData>>?>(null) }
    var attempt by remember { mutableStateOf(0) }
    // The list loads again each time the screen comes back to the front (the channels screen's ON_RESUME effect): a
    // favourite removed in the editor leaves the favourites list on return.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { attempt++ }
    LaunchedEffect(destination, attempt) {
        channels = try {
            val all = ChannelEpgService.getNumbersChannels()
            when (destination) {
                IncludedChannelsDestination -> all.filter { !it.second.access.isLocked() }
                FavoriteChannelsDestination -> UserRepository.getFavoriteChannelIds().toSet().let { ids -> all.filter { it.second.id in ids } }
                LiveChannelsDestination -> all
            }
        } catch (e: ApiException) {
            onMessage(RawText(e.message.orEmpty()))
            emptyList()
        }
    }
    val listState = rememberLazyListState()
    LaunchedEffect(listState.isScrollInProgress) { if (listState.isScrollInProgress) onScroll() }
    val shown = channels.orEmpty().filter { (_, channel) ->
        (search.isNullOrBlank() || channel.name.orEmpty().contains(search, ignoreCase = true)) &&
            (filterId == null || channel.categoryId == filterId)
    }
    val closeMenu = Modifier.pointerInput(filterMenuOpen) { detectTapGestures { if (filterMenuOpen) onFilterToggle() } }
    if (channels != null && shown.isEmpty()) {
        Column(closeMenu.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(if (destination == FavoriteChannelsDestination) R.string.favorite_channel_list_empty else R.string.channel_list_empty))
            TextButton(onClick = { onRetry(); attempt++ }) { Text(stringResource(R.string.empty_content_retry)) }
        }
        return
    }
    LazyColumn(closeMenu.fillMaxSize(), state = listState) {
        items(shown, key = { it.second.id }) { (number, channel) ->
            Row(
                Modifier.fillMaxWidth()
                    .combinedClickable(onClick = { onChannelClick(channel) }, onLongClick = { onChannelLongClick(channel) })
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(number.toString())
                Text(channel.name.orEmpty())
            }
        }
    }
}
