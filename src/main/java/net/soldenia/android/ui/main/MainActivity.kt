/*
 * Hosts the main Compose navigation and turns incoming deep links into either an in-app
 * ACTION_VIEW launch or a home route sent to MainNavigationViewModel. handleDeepLink runs from
 * onCreate and again from onNewIntent, after setIntent has swapped in the new intent. Registration
 * of resettable views is passed unchanged to one ResettableViewsHelper. Session watching and the
 * refresh in onStart run as coroutines in the view model's viewModelScope.
 */
package net.soldenia.android.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment as q
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import net.soldenia.android.ui.main.navigation.Route
import net.soldenia.android.ui.views.resettablescroll.IResettableScrollViewOwner
import net.soldenia.core.repository.model.Feature
import unnamed.BaseActivity
import unnamed.BaseNavigationActivity
import androidx.compose.runtime.mutableFloatStateOf
import unnamed.MainNavigationViewModel
import net.soldenia.android.ui.views.resettablescroll.OnMenuItemReselectedListener as ResettableScrollOwner
import net.soldenia.android.ui.views.resettablescroll.OnMenuItemReselectedDispatcher as ResettableScrollRegistry
import androidx.lifecycle.LifecycleOwner as ResettableScrollTarget
import net.soldenia.android.ui.views.resettablescroll.ResettableViewsHelper
import unnamed.sendRoute

/**
 * Main activity hosting the main part of the application.
 */
class MainActivity : BaseNavigationActivity(), ResettableScrollOwner, IResettableScrollViewOwner {

    companion object {
        /**
         * The offset that the scrollToTop lambda in onCreate writes back into scrollState, as
         * 0.0f.
         */
        const val DEFAULT_VALUE = 0
    }

    // region IResettableViewsHelper
    private val resettableViewsHelper = ResettableViewsHelper()
    /**
     * Each of the three overloads forwards its arguments to resettableViewsHelper and keeps
     * nothing itself.
     */
    override fun setResettableViews(registry: ResettableScrollRegistry, target: ResettableScrollTarget, vararg views: View) =
        resettableViewsHelper.setResettableViews(registry, target, *views)

    override fun setResettableViews(owner: ResettableScrollOwner, vararg views: View) =
        resettableViewsHelper.setResettableViews(owner, *views)

    override fun setResettableViews(fragmentManager: q, vararg views: View) =
        resettableViewsHelper.setResettableViews(fragmentManager, *views)

    /**
     * Created once for each activity instance and exposed through IResettableScrollViewOwner.
     */
    override val resettableOwner: ResettableScrollRegistry = ResettableScrollRegistry()
    // endregion

    // region Properties
    private val viewModel by viewModels<MainNavigationViewModel>()

    /**
     * The scrollToTop lambda passed to MainNavigation resets this to 0f; visibleState starts false
     * and nothing in this class writes it.
     */
    val scrollState = mutableFloatStateOf(0.0f)
    val visibleState = mutableStateOf(false)
    // endregion

    // region Methods
    override fun observeSession() {
        viewModel.apply {
            // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
            // cleared rather than when the activity stops.
            viewModelScope.launch {
                watchSession(this@MainActivity)
            }
        }
    }

    /**
     * Example: an extras link ending in "/home/epg" contains "/home", so it takes the second
     * branch; with no intent data it is parsed, its segments are ["home", "epg"], and
     * Route.Channels(true) is sent.
     */
    fun handleDeepLink() {
        // a deeplink from the extras that does not target home is opened with an ACTION_VIEW intent,
        // otherwise the home route is read from the intent data or from the extras deeplink.
        val deepLink = intent?.extras?.getString("deeplink")
        // A plain substring test, so any link with "/home" anywhere in it is treated as a home
        // link.
        if (
            deepLink != null && !deepLink.contains("/home")
        ) {
            val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            deepLinkIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Resolution is limited to this app's own package; if resolveActivity finds no match,
            // nothing is started and no error is raised.
            deepLinkIntent.setPackage(packageName)
            // Assigning flags replaces any flags already set on the intent.
            deepLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val targetActivity = deepLinkIntent.resolveActivity(packageManager)
            if (targetActivity != null) {
                startActivity(deepLinkIntent)
            }
        } else {
            // Intent data wins over the extras link when both are present.
            val uriData = intent.data ?: deepLink?.let { Uri.parse(it) }
            uriData ?: return

            // clear the consumed uri from the intent
            intent.data = null
            intent.removeExtra("deeplink")
            val pathSegments = uriData.pathSegments
            if (pathSegments.isNotEmpty() && pathSegments.first() == "home") {
                // check if deeplinks is accessing home screen
                val route = when (pathSegments.size) {
                    1 -> Route.HomePager
                    2 -> when (pathSegments[1]) {
                        "channels",
                        "favorite_channels" -> Route.Channels()
                        "search",
                        "browse" -> Route.HomeSearch
                        "vod",
                        "replay",
                        "suggestions" -> Route.HomePager
                        "my_list",
                        "npvr" -> {
                            // "my_list" and "npvr" route only when the MY_LIST feature is present;
                            // otherwise the link is dropped without a message.
                            if (
                                viewModel.sharedPrefs.hasFeature(
                                    Feature.MY_LIST
                                )
                            ) Route.MyList else return
                        }
                        "epg" -> Route.Channels(true)
                        "oqee_cine" -> Route.OqeeCine
                        else -> return
                    }
                    else -> return
                }
                viewModel.eventChannel.sendRoute(route)
            }
        }
    }
    // endregion

    // region Overridden methods
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            MainNavigation(
                mainActivityOwner = WeakReference(this),
                viewModel = viewModel,
                scrollToTop = { scrollState.value = DEFAULT_VALUE.toFloat() },
            )
        }

        handleDeepLink()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleDeepLink reads the activity's intent property, so the new intent must be stored
        // first.
        setIntent(intent)
        handleDeepLink()
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            // Runs on every onStart, with the view model's scope added to the launch context.
            viewModelScope.launch(scope) {
                refreshOnStart()
            }
        }
    }
    // endregion
}
