package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The search screens' content (BaseScreenActivity variant 1, ContentBuilder): the query field
 * (with the screen's hint) searching as it is typed, the results (title, subtitle, kind), each opened by its key, and the
 * view model's events handled by the activity (BaseScreenActivity.Content).
 */
@Composable
fun SearchScreenContent(activity: BaseScreenActivity) {
    val controller = activity.getController()
    val context = LocalContext.current
    var query by remember { mutableStateOf(controller.currentQuery()) }
    val results = controller.resultsFlow.collectAsState().value
    activity.Content(controller.queryFlow, currentComposer, 0)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextField(
            value = query,
            onValueChange = {
                query = it
                controller.setQuery(it)
                controller.startSearch(it)
            },
            placeholder = { Text(activity.getSearchHint().resolve(context)) },
            modifier = Modifier.fillMaxWidth(),
        )
        LazyColumn(Modifier.fillMaxWidth()) {
            items(results) { item ->
                // the result's title, then its subtitle and its kind's label where it has them
                Column(Modifier.fillMaxWidth().clickable { controller.fetchByKey(item.id) }.padding(12.dp)) {
                    Text(item.title.orEmpty())
                    item.subtitle?.let { Text(it) }
                    item.typeLabel?.let { Text(it.resolve(context)) }
                }
            }
        }
    }
}
