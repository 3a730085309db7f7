/*
 * Shows the replay portals for an optional home id read from the intent; that same id also picks
 * the analytics screen name. ReplayPortalsController owns the adapter and the loading, and reaches
 * the list and the error view only through provider lambdas over the binding. onCreate sets the
 * layout and attaches the controller's adapter to the list. Each onResume applies insets, reloads
 * the portals and sets the video tracking source, and onStop cancels the controller's pending
 * tasks.
 */
package net.soldenia.android.ui.main.home.replay

import analytics.AnalyticsScreen
import analytics.CustomScreen
import analytics.ReplayPortalScreen
import android.os.Bundle
import base.TrackedScreen
import com.bumptech.glide.d_2
import insets.InsetsHelper
import net.soldenia.android.R
import net.soldenia.android.databinding.ActivityReplayPortalsBinding
import net.soldenia.core.services.player.googleanalytics.GAVideoSource
import presenter.PresenterActivity
import presenter.ScreenPresenter
import replayportals.ReplayPortalsController
import tracking.VideoTracking

/**
 * REplay portal activity containing a recycle view with portals.
 */
class ReplayPortalsActivity : PresenterActivity(), TrackedScreen {
    private val binding by d_2.E(
        this,
        ActivityReplayPortalsBinding::class.java,
        2,
    )

    /**
     * The providers are lambdas so the binding is only touched when the controller invokes them,
     * not while this field is initialised before onCreate has set the content view.
     */
    private val portalController: ReplayPortalsController = ReplayPortalsController(
        recyclerViewProvider = { binding.list },
        rootViewProvider = { binding.errorView },
    )
    private val lifecycleHelper = ScreenPresenter(this)

    /**
     * With a home id "abc" in the intent this yields CustomScreen("replay_portal_abc"); with no
     * id, or a null intent, it falls back to ReplayPortalScreen.
     */
    override val analyticsScreen: AnalyticsScreen
        get() = intent
            ?.getStringExtra(HOME_ID_KEY)
            ?.let { homeId -> CustomScreen("replay_portal_$homeId") }
            ?: ReplayPortalScreen

    override fun providePresenter(): Any = lifecycleHelper

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_navigate_back)
            setNavigationOnClickListener { finish() }
        }

        // Set up adapters
        portalController.recyclerViewProvider.invoke().apply {
            setHasFixedSize(true)
            adapter = portalController.adapter
        }
    }

    override fun onResume() {
        super.onResume()

        InsetsHelper.applyTo(this, binding.contentLayout)

        // run is called on the nullable result, so a missing home id still reaches loadPortals as
        // null rather than skipping the load.
        intent
            ?.getStringExtra(HOME_ID_KEY)
            .run(portalController::loadPortals)

        // Update the source for GA
        VideoTracking.getTracker().setSource(GAVideoSource.REPLAY)
    }

    /**
     * Pending controller tasks are cancelled before super.onStop; onResume loads again when the
     * screen comes back.
     */
    override fun onStop() {
        portalController.tasks.cancelAll()
        super.onStop()
    }
    // endregion LIFECYCLE

    companion object {
        const val HOME_ID_KEY = "HOME_ID_KEY"
    }
}
