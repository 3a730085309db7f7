package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.collectLatest
import net.soldenia.android.ui.main.channels.HomeChannelsScreenKt
import net.soldenia.android.ui.main.home.HomeTab
import net.soldenia.android.ui.main.home.replay.ReplayScreenKt
import net.soldenia.android.ui.main.home.vod.VodScreenKt
import net.soldenia.android.ui.main.mylist.MyListTab
import net.soldenia.android.ui.main.mylist.mylistSection.MyListSectionActivity
import net.soldenia.android.ui.main.navigation.Route

/**
 * The screen of one top-level destination of the main screen (MainNavigationViewModel's
 * destinations; one merged composable lambda class in the compiled app). [kind] 6 is the home
 * pager, 7 the channels, 8 the cinema catalogue, 9 search and 10 my list; MainNavigation shows
 * the selected destination's screen above its bottom bar. A composable lambda, as the
 * destination's `composable` is called (a class implementing the composable function type
 * gets no working Function2 entry from the compiler).
 */
fun DestinationAction(kind: Int): @Composable () -> Unit = {
    when (kind) {
        6 -> HomePager()
        // The channels screen is the navigation graph's destination for Route.Channels.
        7 -> {
            val navController = rememberNavController()
            NavHost(navController, startDestination = Route.Channels()) {
                HomeChannelsScreenKt.addHomeChannelsDestination(this, true)
            }
        }
        // The VOD screen with its default view model, as the home pager's VOD tab shows it.
        8 -> VodScreenKt.VodScreen(null, MeasurementFlag(0), {}, false, null, currentComposer, 0, 1)
        9 -> SearchTab()
        10 -> MyListTabs()
        else -> throw IllegalStateException("No top-level destination of kind $kind")
    }
}

/** The home tabs (selection, replay, VOD) under a tab row; the selected tab's screen below it. */
@Composable
private fun HomePager() {
    var selected by rememberSaveable { mutableStateOf(HomeTab.SELECTION) }
    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = selected.ordinal) {
            HomeTab.entries.forEach { tab ->
                Tab(selected = tab == selected, onClick = { selected = tab }, text = { Text(stringResource(tab.title)) })
            }
        }
        when (selected) {
            HomeTab.SELECTION -> HomeContent.ViewModelSection(MeasurementFlag(0), true, null, currentComposer, 0)
            HomeTab.REPLAY -> ReplayScreenKt.ReplayScreen(null, null, currentComposer, 0)
            HomeTab.VOD -> VodScreenKt.VodScreen(null, MeasurementFlag(0), {}, false, null, currentComposer, 0, 1)
        }
    }
}

/**
 * The search field and the results of the search view model; a result opens its content (the
 * view model's events, handled by the main screen as the search screens' are: UiEventCoroutine 5).
 */
@Composable
private fun SearchTab() {
    val model = viewModel<SearchViewModel>()
    val activity = LocalContext.current.findActivity() as BaseNavigationActivity
    LaunchedEffect(model) { model.queryFlow.collectLatest(UiEventCoroutine(activity, null, 5.toByte()) as suspend (Any?) -> Unit) }
    val results = model.resultsFlow.collectAsState().value
    val loading by model.loadingFlow.collectAsState()
    var query by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                model.startSearch(it)
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            singleLine = true,
        )
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        LazyColumn(Modifier.fillMaxSize()) {
            items(results) { item ->
                Text(item.title.orEmpty(), Modifier.fillMaxWidth().clickable { model.onContentSelected(item) }.padding(16.dp))
            }
        }
    }
}

/**
 * The my list tabs (all, records, VOD) over the user's list: each tab shows the groups its filter
 * keeps, its quick action, or its empty text and button; a group opens its section. The obsolete
 * recordings that the list's view model finds as it loads are offered for deletion in the
 * validation dialog (which opens RecordingsDeleteActivity).
 */
@Composable
private fun MyListTabs() {
    val context = LocalContext.current
    val model = viewModel<ChannelViewModel>()
    // The list loads each time the screen comes to the front: a recording scheduled or deleted on another screen shows on return.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { model.refresh() }
    LaunchedEffect(model) {
        model.getAdapter().oldRecordingsToDelete.collect { records ->
            IntentExtras.extras["ARG_SUGGESTION_DELETE_OLD_RECORDINGS"] = records
            ValidationDialogFragment().show((context.findActivity() as BaseNavigationActivity).supportFragmentManager, null)
        }
    }
    var selected by rememberSaveable { mutableStateOf(MyListTab.ALL) }
    val state by when (selected) {
        MyListTab.ALL -> model.allItemsState
        MyListTab.RECORD -> model.recordItemsState
        MyListTab.VOD -> model.vodItemsState
    }.collectAsState()
    val shown = ((state as? LoadedState<*>)?.data as? MyListTabState)?.items.orEmpty().map { (it as BlockItem).group }
    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = selected.ordinal) {
            MyListTab.entries.forEach { tab ->
                Tab(selected = tab == selected, onClick = { selected = tab }, text = { Text(stringResource(tab.title)) })
            }
        }
        selected.quickAction?.let { action ->
            Button(onClick = { action.onClick(context) }, Modifier.padding(16.dp)) { Text(stringResource(action.labelTextId)) }
        }
        if (shown.isEmpty()) {
            selected.emptyDescription?.let { Text(stringResource(it), Modifier.padding(16.dp)) }
            selected.emptyButtonData?.let { button ->
                Button(onClick = { button.onClick(context) }, Modifier.padding(16.dp)) { Text(stringResource(button.labelTextId)) }
            }
        } else {
            // The record tab's list shows the recording quota's button (it opens the recording settings).
            if (selected.showNpvrQuota) Delay.NpvrQuotaText(currentComposer, 0)
            LazyColumn(Modifier.fillMaxSize()) {
                items(shown) { group ->
                    Text(
                        group.title.orEmpty(),
                        Modifier.fillMaxWidth().clickable {
                            context.startActivity(Intent(context, MyListSectionActivity::class.java).putExtra("TITLE_KEY", group.title))
                        }.padding(16.dp),
                    )
                }
            }
        }
    }
}
