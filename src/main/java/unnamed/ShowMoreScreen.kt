package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import net.soldenia.android.ui.moregrid.ShowMoreActivity

/**
 * The "show more" screen (ShowMoreActivity's content, ShowMoreScreenContent kind 0): the title,
 * a loader while the items load, and the grid of the items (its columns after the row's layout);
 * an item opens its content (NavigationHost.openItem, in the namespace of the collection's
 * portal). The activity's effects (showMoreEffects) run with the grid's state.
 */
@Composable
fun ShowMoreScreen(activity: ShowMoreActivity) {
    val model = activity.getGridViewModel()
    val state by model.state.collectAsState()
    val gridState = rememberLazyGridState()
    activity.sourceState = gridState
    val context = LocalContext.current
    val navigator: NavigationHost = MeasurementFlag(0.toByte())
    val current = state ?: return
    activity.showMoreEffects(current, gridState, currentComposer, 0)
    val namespace = when (val source = model.filtering.value?.source) {
        is VodGrid -> source.portalId
        is VodGroup -> source.portalId
        else -> null
    }
    Column(Modifier.fillMaxSize()) {
        Text(current.title.orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        if (current.isLoading) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
        LazyVerticalGrid(GridCells.Fixed(columnsOf(current.layout)), state = gridState) {
            items(current.items) { entry ->
                Text(
                    entry.title.orEmpty(),
                    Modifier.clickable { navigator.openItem(context, entry, namespace.orEmpty()) }.padding(12.dp),
                )
            }
        }
    }
}

private fun columnsOf(layout: ShowMoreLayout): Int = when (layout) {
    ShowMoreLayout.BANNER -> 1
    ShowMoreLayout.LANDSCAPE -> 2
    ShowMoreLayout.SQUARE, ShowMoreLayout.PORTRAIT -> 3
    ShowMoreLayout.PORTRAIT_SMALL -> 4
}
