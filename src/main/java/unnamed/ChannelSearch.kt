package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import net.soldenia.android.ui.search.IUiSearchViewModel
import net.soldenia.androidmobile.R

/**
 * The channel search of ViewUtils.SearchBar: [channels] ([UiChannel]s) narrowed to those whose name
 * matches the search text ([UiChannel.matchesId]); all of them while the text is blank. The text is
 * kept in the saved state; a checkable channel's mark is switched by [updateCheckedElement].
 */
class ChannelSearchViewModel(private val handle: SavedStateHandle, channels: List<*>) : ViewModel(), IUiSearchViewModel<UiChannel> {
    private var all: List<UiChannel> = channels.filterIsInstance<UiChannel>()
    private val text = mutableStateOf(TextFieldValue(handle.get<String>(SEARCH_TEXT_KEY) ?: ""))
    private val results = mutableStateOf(filter(text.value.text))

    override val searchText: State<TextFieldValue> get() = text

    /** the channels that match (a List of UiChannel) */
    override val uiState: State<*> get() = results

    override fun resetSearchField() = search(TextFieldValue(""))

    override fun search(search: TextFieldValue) {
        text.value = search
        handle[SEARCH_TEXT_KEY] = search.text
        results.value = filter(search.text)
    }

    override fun updateCheckedElement(element: UiChannel) {
        all = all.map { if (it.id == element.id) UiChannel.copy(it, !it.isChecked, null, 0x100) else it }
        results.value = filter(text.value.text)
    }

    private fun filter(query: String): List<UiChannel> = if (query.isBlank()) all else all.filter { it.matchesId(query) }

    private companion object {
        const val SEARCH_TEXT_KEY = "SEARCH_TEXT"
    }
}

/** Builds the [ChannelSearchViewModel] of [channels] with the saved state of [owner]. */
class ChannelSearchFactory(owner: SavedStateRegistryOwner, private val channels: List<*>) : AbstractSavedStateViewModelFactory(owner, null) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        ChannelSearchViewModel(handle, channels) as T
}

/**
 * SearchBar's hooks on its model: kind 0 the effect that empties the search field when the bar
 * leaves the screen; kind 1 a new search text typed in the field.
 */
class SearchModelLambdas(private val model: IUiSearchViewModel<*>?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> object : DisposableEffectResult {
            override fun dispose() {
                model?.resetSearchField()
            }
        }
        1 -> model?.search(arg as TextFieldValue)
        else -> throw IllegalStateException("SearchModelLambdas kind $kind")
    }
}

/**
 * SearchBar's content: the matching channels (number, name, the check box of a checkable one), a
 * click on a row handing its channel to [onItemClick]; the "no content" text when none matches.
 */
fun SearchContent(
    isEmpty: State<*>,
    model: IUiSearchViewModel<*>?,
    onClear: ((Any?) -> Any?)?,
    onItemClick: ((Any?) -> Any?)?,
    actions: Any?,
    uiState: State<*>,
): @Composable () -> Unit = {
    if (isEmpty.value == true) {
        Text(stringResource(R.string.search_no_content), Modifier.fillMaxWidth().padding(24.dp))
    } else {
        LazyColumn(Modifier.fillMaxSize()) {
            items((uiState.value as? List<*>).orEmpty().filterIsInstance<UiChannel>()) { channel ->
                Row(
                    Modifier.fillMaxWidth().clickable { onItemClick?.invoke(channel) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(channel.number)
                    Text(channel.name, Modifier.weight(1f))
                    if (channel.isCheckable) {
                        @Suppress("UNCHECKED_CAST")
                        Checkbox(channel.isChecked, { (model as? IUiSearchViewModel<UiChannel>)?.updateCheckedElement(channel) })
                    }
                }
            }
        }
    }
}

/**
 * The search screen (SearchScaffold.show in stubs/): a back button and [title], the search field
 * ([searchText], [hint], typed text handed to [onTextChange], in [style]), and [content] below.
 */
@Composable
fun SearchScreenScaffold(
    onBack: () -> Unit,
    title: String,
    hint: TextResource?,
    searchText: TextFieldValue,
    onTextChange: (Any?) -> Any?,
    style: TextStyle,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(painterResource(R.drawable.ic_back), stringResource(R.string.top_app_bar_a11y_back))
            }
            Text(title, style = LocalAppTypography.current.titleStyle)
        }
        TextField(
            value = searchText,
            onValueChange = { onTextChange(it) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            textStyle = style,
            placeholder = hint?.let { { Text(it.resolve(context)) } },
            singleLine = true,
        )
        content()
    }
}
