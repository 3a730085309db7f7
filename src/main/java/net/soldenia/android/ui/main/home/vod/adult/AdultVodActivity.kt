/*
 * Shows the adult VOD catalogue in Compose inside a ParentalCodeActivity, with the view model's
 * state choosing the screen: an empty state while loading, the program list once loaded, and a
 * side sheet for an error. Clicking a program starts the player with that program and its image
 * view, and back closes the activity.
 */
package net.soldenia.android.ui.main.home.vod.adult

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.VodViewModel as AdultVodViewModel
import unnamed.NavigationHost as ContentNavigator
import unnamed.MeasurementFlag as ContentNavigatorImpl
import unnamed.EmptyState2
import unnamed.ParentalCodeActivity
import unnamed.ProgramList
import unnamed.ScreenName
import unnamed.ViewBindingHost
import unnamed.SideSheetLayout
import unnamed.ErrorState2 as UiError
import unnamed.LoadingState as UiLoading
import unnamed.LoadedState as UiSuccess
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdultVodActivity :
    ParentalCodeActivity(),
    ContentNavigator by ContentNavigatorImpl(0.toByte()),
    ViewBindingHost {
    override fun screenName(): ScreenName = ScreenName.ADULT_VOD

    @Composable
    fun ShowContent() {
        val adultViewModel = hiltViewModel<AdultVodViewModel>()
        // collectAsState recomposes ShowContent each time the view model's state changes.
        val uiState by adultViewModel.state.collectAsState()
        // Binding the state to a local val lets the branches smart-cast it to read its data or
        // error.
        when (val state = uiState) {
            UiLoading -> EmptyState2()
            is UiSuccess<*> ->
                ProgramList(
                    programs = state.data,
                    onItemClicked = { program, imageView ->
                        PlayerActivity2.launch(this, program, imageView)
                    },
                    onBackClicked = { finish() },
                )
            is UiError -> SideSheetLayout(state.error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set once here; later changes come through recomposition rather than new
        // setContent calls.
        setContent { ShowContent() }
    }
}
