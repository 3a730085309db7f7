package net.soldenia.android.ui.main.mylist.mylistSection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.MyListGroup
import unnamed.AdultSectionMarker
import unnamed.AllowedAccess
import unnamed.ChannelViewModel
import unnamed.ListEntry
import unnamed.LockState
import unnamed.MeasurementFlag
import unnamed.NavigationItem2
import unnamed.PosterContent
import unnamed.RecordContent
import unnamed.VodContent
import unnamed.toVodEntry
import net.soldenia.stats.enums.Source

/**
 * The screen of MyListSectionActivity: the section's title, then the items of the user's list
 * group of that title (its recordings, VODs, portals and adult section, loaded through the view
 * model); an item opens what it leads to (MeasurementFlag.openItem).
 */
@Composable
fun MyListSectionActivityContent(sectionTitle: String, viewModel: ChannelViewModel) {
    val context = LocalContext.current
    // read here, in composition, so that the list handed to LazyColumn is a new one when it arrives
    val entries = produceState(emptyList<ListEntry>(), sectionTitle) {
        val groups = withContext(viewModel.backgroundScope) { viewModel.getAdapter().getMyListGroups() }
        value = groups?.global?.firstOrNull { it.title == sectionTitle }?.sectionEntries().orEmpty()
    }.value
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = sectionTitle, style = MaterialTheme.typography.titleLarge)
        LazyColumn(Modifier.fillMaxWidth()) {
            items(entries) { entry ->
                Text(
                    entry.title ?: stringResource(R.string.activity_adult_vod_title),
                    Modifier.fillMaxWidth().clickable { MeasurementFlag(0).openItem(context, entry, "") }.padding(12.dp),
                )
            }
        }
    }
}

/** The items of a my-list group as the entries that open them. */
private fun MyListGroup.sectionEntries(): List<ListEntry> =
    records.orEmpty().mapIndexedNotNull { index, record ->
        val info = record.record ?: return@mapIndexedNotNull null
        val content = RecordContent(info.id ?: return@mapIndexedNotNull null, info, record.live, null, AllowedAccess, null, Source.OTHER, index, 0, false)
        PosterContent(record.pictures?.main.orEmpty(), content, record.live?.title, accessBadge = LockState.UNLOCKED)
    } + vods.orEmpty().mapNotNull { item ->
        val vod = item.vodPurchase?.vod ?: return@mapNotNull null
        PosterContent(item.pictures?.main.orEmpty(), VodContent(vod.contentId ?: return@mapNotNull null, null, vod.title, vod.id, false), vod.title, accessBadge = LockState.UNLOCKED)
    } + portals.orEmpty().mapNotNull { it.toVodEntry() } +
        adultSection.orEmpty().map { NavigationItem2(it.pictures?.main.orEmpty(), AdultSectionMarker.INSTANCE, it.title) }
