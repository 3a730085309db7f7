package net.soldenia.android.ui.main.channels.components

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import unnamed.ChannelCategoryFilter

/**
 * The category filter menu of the channels header: one entry a filter, the one of [selectedId]
 * marked; a choice goes to [onSelect], a click outside to [onDismiss].
 */
@Composable
fun HomeChannelsFilterMenu(
    filters: List<ChannelCategoryFilter>,
    selectedId: String?,
    onDismiss: () -> Unit,
    onSelect: (ChannelCategoryFilter) -> Unit,
) {
    DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
        filters.forEach { filter ->
            DropdownMenuItem(
                text = { Text(filter.name, fontWeight = if (filter.id == selectedId) FontWeight.Bold else FontWeight.Normal) },
                onClick = { onSelect(filter) },
            )
        }
    }
}
