package net.soldenia.android.ui.main

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import net.soldenia.android.databinding.FragmentCastMiniControllerBinding
import unnamed.CastVisibilityState
import unnamed.ComposeActivityLambda
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import java.lang.ref.WeakReference
import net.soldenia.android.ui.main.navigation.Route
import net.soldenia.android.ui.settings.menu.SettingsMenuActivity
import net.soldenia.android.ui.settings.profile.ProfilesActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.Profile
import unnamed.MainNavigationViewModel

/**
 * The main screen: the top-level destinations of [viewModel] in a bottom bar, the selected one's
 * screen above it. A route sent on the view model's events (deep links) selects its destination;
 * selecting the current destination again scrolls it back to the top ([scrollToTop], and the
 * activity's reselection dispatcher for its resettable views). The top bar (MainNavigationKt's
 * MainContent) holds the current profile, whose button opens the profiles, and the settings button.
 */
@Composable
fun MainNavigation(
    mainActivityOwner: WeakReference<MainActivity>,
    viewModel: MainNavigationViewModel,
    scrollToTop: () -> Unit,
) {
    val destinations = viewModel.destinations
    var selected by remember { mutableIntStateOf(0) }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { route ->
            val index = destinations.indexOfFirst { it.route::class == (route as? Route)?.let { r -> r::class } }
            if (index >= 0) selected = index
            // The guide link (home/epg): the channels tab, then the EPG over it (as RouteNavigationContinuation does).
            if ((route as? Route.Channels)?.launchEpg == true) mainActivityOwner.get()
                ?.let { it.startActivity(android.content.Intent(it, net.soldenia.android.ui.main.channels.epg.EpgActivity::class.java)) }
        }
    }
    val profile = viewModel.state.collectAsState().value as? Profile
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().statusBarsPadding(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { mainActivityOwner.get()?.let { it.startActivity(Intent(it, ProfilesActivity::class.java)) } }) {
                    Text(profile?.username ?: stringResource(R.string.main_top_bar_profiles))
                }
                TextButton(onClick = { mainActivityOwner.get()?.let { it.startActivity(Intent(it, SettingsMenuActivity::class.java)) } }) {
                    Text(stringResource(R.string.main_top_bar_settings))
                }
            }
        },
        bottomBar = {
          Column {
            CastMiniController()
            NavigationBar {
                destinations.forEachIndexed { index, destination ->
                    val isSelected = index == selected
                    NavigationBarItem(
                        selected = isSelected,
                        onClick = {
                            if (isSelected) {
                                scrollToTop()
                                mainActivityOwner.get()?.resettableOwner?.dispatch()
                            } else {
                                selected = index
                            }
                        },
                        icon = {
                            Icon(
                                painterResource(if (isSelected) destination.selectedIcon else destination.unselectedIcon),
                                contentDescription = null,
                            )
                        },
                        label = { Text(stringResource(destination.iconTextId)) },
                    )
                }
            }
          }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            destinations.getOrNull(selected)?.composable?.invoke()
        }
    }
}

/** The cast mini controller (CustomCastMiniController), above the tabs while a media plays on the cast session. */
@Composable
private fun CastMiniController() {
    val state = remember { CastVisibilityState() }
    AndroidView(
        factory = { context ->
            (ComposeActivityLambda(state, 4).invoke(LayoutInflater.from(context), FrameLayout(context), false) as FragmentCastMiniControllerBinding).root
        },
        modifier = if (state.visible) Modifier.fillMaxWidth() else Modifier.fillMaxWidth().height(0.dp),
    )
}
