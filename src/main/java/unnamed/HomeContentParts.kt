package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.soldenia.androidmobile.R

/*
 * The lambda classes of the home selection tab (HomeContent.ScreenSection, ViewModelSection and
 * ContentSection), written from what those functions hand them.
 */

/** The home list's launch effect: the rows start at their top when the tab is shown. */
class ListStateTask(private val listState: LazyListState, unused: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}

/**
 * The rows of the home selection: an empty selection shows a retry ([placeholder]);
 * each row's title opens its "show more" screen ([footer] with the row and its index), each entry
 * is opened by a tap ([itemContent] for a channel, [onClick] otherwise) or a long press ([onItemClick]).
 */
@OptIn(ExperimentalFoundationApi::class)
class ScreenSectionContent(
    private val content: HomeUiState,
    private val itemContent: (Any?) -> Any?,
    private val areRecommendationsEnabled: Boolean,
    private val onClick: (Any?) -> Any?,
    private val onItemClick: (Any?) -> Any?,
    private val placeholder: () -> Any?,
    private val onRecommendationUpdate: (Any?) -> Any?,
    private val footer: (Any?, Any?) -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        onRecommendationUpdate(areRecommendationsEnabled)
        if (content.categories.isEmpty()) {
            scope.item {
                TextButton(onClick = { placeholder() }) { Text(stringResource(R.string.empty_content_retry)) }
            }
        }
        content.categories.forEachIndexed { index, row ->
            scope.item {
                Text(row.type.title, Modifier.fillMaxWidth().clickable { footer(row, index) }.padding(16.dp))
                LazyRow {
                    items(row.items) { entry ->
                        Text(
                            entry.title.orEmpty(),
                            Modifier.combinedClickable(
                                onLongClick = { onItemClick(entry) },
                                onClick = { if (entry.payload is ChannelContent) itemContent(entry) else onClick(entry) },
                            ).padding(8.dp),
                        )
                    }
                }
            }
        }
    }
}

/** Reruns HomeContent.ScreenSection with the same arguments. */
class ScreenSectionBlock(
    private val content: HomeUiState,
    private val areRecommendationsEnabled: Boolean,
    private val onRecommendationUpdate: Function1<*, *>,
    private val onClick: Function1<*, *>,
    private val onItemClick: Function1<*, *>,
    private val footer: Function2<*, *, *>,
    private val placeholder: Function0<*>,
    private val itemContent: Function1<*, *>,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        HomeContent.ScreenSection(content, areRecommendationsEnabled, onRecommendationUpdate, onClick, onItemClick, footer, placeholder, itemContent, composer, ComposeInternals.updateChangedFlags(flags or 1))
    }
}

/** Reruns HomeContent.ViewModelSection with the view model chosen in the last pass. */
class ViewModelSectionBlock(
    private val playbackHelper: NavigationHost,
    private val areRecommendationsEnabled: Boolean,
    private val viewModel: HomeSelectionViewModel?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        HomeContent.ViewModelSection(playbackHelper, areRecommendationsEnabled, viewModel, composer, ComposeInternals.updateChangedFlags(changed or 1))
    }
}

/** Reruns HomeContent.ContentSection ([kind] 14). */
class ContentSectionBlock(
    private val state: StateFlow<*>,
    private val playback: NavigationHost,
    private val onConsumed: Function0<*>,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        HomeContent.ContentSection(state, playback, onConsumed, composer, ComposeInternals.updateChangedFlags(changed or 1))
    }
}

/** The home view model's entry and setting callbacks: [kind] 0 the recommendations setting, 1 a tap, 2 a long press. */
class ViewModelAction(private val viewModel: HomeSelectionViewModel, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> viewModel.onRecommendationUpdate(value as Boolean)
            1 -> viewModel.onClick(value as ListEntry)
            2 -> viewModel.onItemClick(value as ListEntry)
            else -> throw IllegalStateException("No home action of kind $kind")
        }
    }
}

/** [kind] 0: the empty selection's retry; 1: the pending entry was opened. */
class ViewModelCallback(private val viewModel: HomeSelectionViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> viewModel.refresh()
            1 -> viewModel.onNavigationConsumed()
            else -> throw IllegalStateException("No home callback of kind $kind")
        }
    }
}

/** A row title's tap: the row's "show more" screen. */
class RowShowMoreAction(private val host: NavigationHost, private val context: Context) : (Any?, Any?) -> Unit {
    override fun invoke(row: Any?, index: Any?) {
        host.openShowMore(context, row as CategoryRow, index as Int, null)
    }
}

/** A channel entry's tap: its channel plays once the subscription check lets it. */
class PlaybackItemAction(
    private val host: NavigationHost,
    private val context: Context,
    private val viewModel: HomeSelectionViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val entry = value as ListEntry
        val channel = entry.payload as? ChannelContent ?: return host.openItem(context, entry, "")
        viewModel.viewModelScope.launch {
            viewModel.checkIfNeedSubscription(channel) {
                host.openItem(context, entry, "")
                null
            }
        }
    }
}

/** Opens each entry that [state] (the view model's pending navigation) holds, then reports it consumed. */
class NavigationEffect(
    private val state: StateFlow<*>,
    private val host: NavigationHost,
    private val context: Context,
    private val onConsumed: Function0<*>,
    unused: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collect { entry ->
            if (entry is ListEntry) {
                host.openItem(context, entry, "")
                onConsumed()
            }
        }
    }
}
