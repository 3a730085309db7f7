package net.soldenia.android.ui.main.channels.components.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import unnamed.ColorDefaults
import unnamed.ErrorText

/** A tab of the channels header (HomeChannelsScreenKt.HomeChannelsContent): its title and what a click does. */
sealed class HomeChannelsTab(val title: ErrorText, val onClick: () -> Unit) {
    /** A list of channels (included, live, favourites), marked while [selected]. */
    class Destination(title: ErrorText, val selected: Boolean, onClick: () -> Unit) : HomeChannelsTab(title, onClick)

    /** The category filter, whose click opens the filter menu; marked while [selected]. */
    class Filter(title: ErrorText, val selected: Boolean, onClick: () -> Unit) : HomeChannelsTab(title, onClick)

    /** A tab that opens another screen (the EPG); never marked. */
    class Action(title: ErrorText, onClick: () -> Unit) : HomeChannelsTab(title, onClick)
}

/** The channels header's tab row: the [tabs] in order, [spacing] dp apart, the selected one marked. */
@Composable
fun HomeChannelsTabRow(tabs: List<HomeChannelsTab>, modifier: Modifier = Modifier, spacing: Float = 0f) {
    val context = LocalContext.current
    Row(modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        tabs.forEach { tab ->
            val selected = when (tab) {
                is HomeChannelsTab.Destination -> tab.selected
                is HomeChannelsTab.Filter -> tab.selected
                is HomeChannelsTab.Action -> false
            }
            Text(
                text = tab.title.resolve(context),
                modifier = Modifier.clickable(onClick = tab.onClick).padding(horizontal = 16.dp, vertical = 12.dp),
                style = MaterialTheme.typography.titleSmall,
                color = Color(ColorDefaults.textPrimary.toULong()),
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                textDecoration = if (selected) TextDecoration.Underline else null,
            )
        }
    }
}
