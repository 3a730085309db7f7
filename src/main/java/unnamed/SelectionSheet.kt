package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A bottom sheet to pick one of [items] (SelectionSheets.show in stubs/): [title] over one row an
 * item drawn by [itemContent], scrolled to the selected row ([selectedIndex]); a click hands the row's
 * index and item to [onSelect] and closes the sheet through [onDismiss], as does a swipe or a tap outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionSheet(
    onDismiss: () -> Unit,
    title: String,
    items: List<*>,
    selectedIndex: () -> Any?,
    onSelect: (Any?, Any?) -> Any?,
    itemContent: @Composable (Any?) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Text(title, Modifier.padding(horizontal = 24.dp, vertical = 8.dp), style = LocalAppTypography.current.titleStyle)
        val listState = rememberLazyListState()
        val selected = (selectedIndex() as? Int) ?: -1
        LaunchedEffect(selected) { if (selected >= 0) listState.scrollToItem(selected) }
        LazyColumn(state = listState) {
            itemsIndexed(items) { index, item ->
                Box(Modifier.clickable { onSelect(index, item); onDismiss() }) { itemContent(item) }
            }
        }
    }
}
