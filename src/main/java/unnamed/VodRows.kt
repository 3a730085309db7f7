@file:JvmName("VodRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.VodCollection

/**
 * The lines of a VOD portal (VodScreenKt.VodContent, from its VodContentData): each line's title
 * with a button that shows all of it ([onLineAction] gets the line and the position to open at),
 * then its items, each handed to [onItemClick] when tapped. [header] is drawn above the lines;
 * [contentPadding] pads the list.
 */
@Composable
fun show(
    items: List<*>,
    header: (@Composable () -> Unit)? = null,
    isTv: Boolean,
    contentPadding: PaddingValues,
    modifier: Modifier? = null,
    state: LazyListState? = null,
    onItemClick: (Any?) -> Any?,
    onLineAction: (Any?, Any?) -> Any?,
) {
    val lines = items.filterIsInstance<VodCollection>()
    LazyColumn(
        (modifier ?: Modifier).fillMaxSize(),
        state = state ?: rememberLazyListState(),
        contentPadding = contentPadding,
    ) {
        header?.let { item { it() } }
        itemsIndexed(lines) { _, line ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(line.title.orEmpty(), Modifier.weight(1f).padding(top = 12.dp), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = { onLineAction(line, 0) }) { Text(stringResource(R.string.all)) }
            }
            LazyRow(contentPadding = PaddingValues(horizontal = if (isTv) 48.dp else 16.dp)) {
                items(line.entries.orEmpty()) { entry ->
                    Text(
                        entry.vod?.title ?: entry.group?.title ?: entry.grid?.title ?: entry.portal?.name
                            ?: if (entry.vodAdultSection != null) stringResource(R.string.activity_adult_vod_title) else "",
                        Modifier.clickable { onItemClick(entry) }.padding(8.dp),
                    )
                }
            }
        }
    }
}
