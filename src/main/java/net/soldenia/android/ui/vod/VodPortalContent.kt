package net.soldenia.android.ui.vod

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel
import net.soldenia.android.ui.main.home.vod.VodScreenKt

/**
 * The VOD portal screen (VodPortalActivity's content): the portal's name (PORTAL_NAME_KEY), then
 * its lines (VodScreen) with the view model of the portal ([VodPortalActivity.portalId]); the
 * activity opens what they lead to, and the view model's messages show while the screen is there.
 */
@Composable
fun VodPortalActivity.VodPortalContent() {
    val model = hiltViewModel<HomeVodViewModel, HomeVodViewModel.HomeVodViewModelFactory>(
        creationCallback = { factory -> factory.create(portalId) }
    )
    contextContent(model)
    Column(Modifier.fillMaxSize()) {
        Text(
            intent.getStringExtra("PORTAL_NAME_KEY").orEmpty(),
            Modifier.padding(16.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        VodScreenKt.VodScreen(model, this@VodPortalContent, {}, false, PaddingValues(0.dp), currentComposer, 0, 0)
    }
}
