/*
 * Shows replay portals in a RecyclerView under a toolbar whose back arrow finishes the activity.
 * onCreate wires the toolbar and gives the list's adapter to its recycler view. Each onResume asks
 * the presenter to load replays for the HOME_ID_KEY extra and marks video stats as coming from
 * replay. onStop detaches the presenter, pairing with that resume-time load.
 */
package net.soldenia.android.ui.main.replay

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import net.soldenia.android.databinding.ActivityReplayPortalsBinding
import net.soldenia.androidmobile.R
import net.soldenia.core.services.player.googleanalytics.GAVideoSource
import unnamed.ActivityCompanion
import unnamed.ActivityViews
import unnamed.AnalyticsActivity
import unnamed.Home
import unnamed.NoHome
import unnamed.OqeeScreen
import unnamed.ReplayPortalsList
import unnamed.ScreenAnalyticsSession
import unnamed.ScreenHome
import unnamed.GaStatsProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import unnamed.ReplaySectionProvider
import by.kirich1409.viewbindingdelegate.viewBinding

/** The activity for the portals Replay view. */
class ReplayPortalsActivity : AnalyticsActivity(), OqeeScreen {

  val binding: ActivityReplayPortalsBinding by viewBinding { ActivityReplayPortalsBinding.inflate(layoutInflater) }

  val replayList = ReplayPortalsList(
    ReplaySectionProvider(this, 0.toByte()),
    ReplaySectionProvider(this, 1.toByte()),
    ReplaySectionProvider(this, 2.toByte())
  )

  val analyticsSession = ScreenAnalyticsSession(this)

  companion object {
    @JvmField
    val companionInstance = ActivityCompanion(14.toByte())
  }

  /** The home id that will be displayed by this activity. */
  override val screenHomeId: ScreenHome
    get() {
      // A missing intent or extra yields NoHome rather than a Home with a null id.
      val homeId = intent?.getStringExtra("HOME_ID_KEY") ?: return NoHome
      return Home(homeId)
    }

  override fun getScreenAnalyticsImplementation(): Any = analyticsSession

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.rootView)
    binding.toolbar.apply {
      setNavigationIcon(R.drawable.ic_arrow_left)
      setNavigationOnClickListener { finish() }
    }
    // init list
    replayList.apply {
      val recyclerView = recyclerViewProvider.invoke() as RecyclerView
      recyclerView.setHasFixedSize(true)
      recyclerView.adapter = adapter
    }
  }

  override fun onResume() {
    super.onResume()
    ActivityViews.adjust(this, binding.rootView)
    val homeId = intent?.getStringExtra("HOME_ID_KEY")
    replayList.presenter.let {
      // The loading indicator is shown only while the adapter is empty, so returning to a filled
      // list reloads without covering it.
      if (replayList.adapter.itemCount == 0) {
        it.view.showLoading(true)
      }
      // Runs on every resume, including after a stop; homeId may be null and is passed on
      // unchanged.
      it.launch { it.loadReplays(homeId) }
    }
    GaStatsProvider.gaVideoStatsManager().source = GAVideoSource.REPLAY
  }

  override fun onStop() {
    // Detached before the base onStop runs.
    replayList.presenter.detach()
    super.onStop()
  }
}
