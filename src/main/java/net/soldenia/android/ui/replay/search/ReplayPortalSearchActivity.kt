package net.soldenia.android.ui.replay.search

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.soldenia.androidmobile.R
import unnamed.BaseScreenActivity
import unnamed.ReplaySearchViewModel
import unnamed.ScreenName
import unnamed.SearchViewModel2
import unnamed.TextResource
import unnamed.ViewBindingHost

/**
 * Displays the search screen specific to a portal.
 */
@AndroidEntryPoint
class ReplayPortalSearchActivity : BaseScreenActivity(1), ViewBindingHost {

    private val viewModel by viewModels<ReplaySearchViewModel>()

    override fun screenName(): ScreenName = ScreenName.REPLAY_PORTAL_SEARCH

    /** The search screen (variant 1) keeps no state holder to notify on stop. */
    override fun getStateHolder(): Any? = null

    override fun getController(): SearchViewModel2 {
        return viewModel
    }

    override fun getSearchHint(): TextResource {
        // The portal name comes from the launching intent's "PORTAL_NAME" extra. If that extra is
        // absent, null is passed as the hint argument.
        return TextResource(R.string.search_portal_hint, intent.extras?.getString("PORTAL_NAME"))
    }
}
