package net.soldenia.android.ui.vod

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel
import net.soldenia.android.ui.main.home.vod.VodScreenKt
import net.soldenia.android.ui.vod.partner.PartnerSplashComposables
import net.soldenia.core.repository.model.SplashscreenData
import net.soldenia.core.repository.model.VodPartnerResponse

/**
 * The VOD portal screen (VodPortalActivity's content): the portal's name (PORTAL_NAME_KEY), then
 * its lines (VodScreen) with the view model of the portal ([VodPortalActivity.portalId]); the
 * activity opens what they lead to, and the view model's messages show while the screen is there.
 * A loaded portal whose data has a partner splash (`splashscreen`) shows it over the lines
 * (PartnerSplashRoute, which decides whether it is due); a button's link goes on as a VIEW intent.
 */
@Composable
fun VodPortalActivity.VodPortalContent() {
    val model = hiltViewModel<HomeVodViewModel, HomeVodViewModel.HomeVodViewModelFactory>(
        creationCallback = { factory -> factory.create(portalId) }
    )
    contextContent(model)
    var splash by remember { mutableStateOf<SplashscreenData?>(null) }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Text(
                intent.getStringExtra("PORTAL_NAME_KEY").orEmpty(),
                Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            val onLoaded: (Any?) -> Unit = { portal -> splash = (portal as? VodPartnerResponse)?.splashscreen }
            VodScreenKt.VodScreen(model, this@VodPortalContent, onLoaded, false, PaddingValues(0.dp), currentComposer, 0, 0)
        }
        splash?.let { data ->
            val onFinished: (String?) -> Unit = { link -> openSplashLink(link) }
            PartnerSplashComposables.PartnerSplashRoute(data, portalId, null, onFinished, currentComposer, 0)
        }
    }
}

/** A splash button's link, opened by the activity that handles it (none: the portal stays). */
private fun VodPortalActivity.openSplashLink(link: String?) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link ?: return)).addCategory(Intent.CATEGORY_BROWSABLE)
    if (intent.resolveActivity(packageManager) != null) startActivity(intent)
}
