package net.soldenia.android.ui.main.home.live.favorite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import net.soldenia.androidmobile.R
import unnamed.ErrorState2
import unnamed.LoadedState
import unnamed.UiChannel

/**
 * The favourite channels editor: its title, the search field, the channels (number, name, a check box that is on for a
 * favourite; a tap on a row switches it) and the validate button, enabled once the selection differs from the saved list.
 */
@Composable
fun FavoriteChannelListEditContent(viewModel: FavoriteChannelListEditViewModel = hiltViewModel()) {
    val channels by viewModel.channelListState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val query by viewModel.searchQuery.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.favorite_channels_edit_title), style = MaterialTheme.typography.titleLarge)
        TextField(query, { viewModel.searchQuery.value = it }, Modifier.fillMaxWidth().padding(vertical = 8.dp), singleLine = true)
        when (val state = channels) {
            is LoadedState<*> -> LazyColumn(Modifier.weight(1f)) {
                @Suppress("UNCHECKED_CAST")
                items(state.data as List<UiChannel>, key = { it.id }) { channel ->
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.toggle(channel) }.padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(channel.number)
                        Text(channel.name, Modifier.weight(1f))
                        Checkbox(channel.isChecked, { viewModel.toggle(channel) })
                    }
                }
            }
            is ErrorState2 -> Text(state.error.resolve(LocalContext.current), Modifier.weight(1f))
            else -> Column(Modifier.weight(1f).fillMaxWidth(), Arrangement.Center, Alignment.CenterHorizontally) { CircularProgressIndicator() }
        }
        Button(viewModel::save, Modifier.fillMaxWidth(), enabled = uiState.isValidateButtonEnabled) { Text(stringResource(R.string.validate)) }
    }
}
