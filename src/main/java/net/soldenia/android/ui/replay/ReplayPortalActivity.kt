/*
 * Displays a replay portal's categories, which a presenter loads each time the screen resumes, and
 * routes taps to programme details, collection pages, a show-more grid or the portal search. The
 * portal id comes from the second path segment of the intent's URI when there is one, otherwise
 * from an extra. The name comes from another extra and serves as the title and search hint until
 * the loaded portal supplies its own title. The presenter reports back through the contract
 * methods, which toggle a progress bar and switch between the list and an empty view. The
 * presenter can also suspend until the parental code screen returns a code.
 */
package net.soldenia.android.ui.replay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import net.soldenia.android.databinding.ActivityReplayPortalBinding
import net.soldenia.android.ui.replay.search.ReplayPortalSearchActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.player.googleanalytics.GAVideoSource
import unnamed.BaseActivity
import unnamed.mapApiErrorToMessage
import unnamed.GaStatsProvider
import unnamed.AppUtilsBridge
import unnamed.ReplayNavArgs
import net.soldenia.android.ui.player.parentalcode.PlayerParentalCodeActivity
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CompletableDeferred
import unnamed.ReplayPortal
import unnamed.ReplayPortalAdapter
import unnamed.ReplayPortalPresenter
import unnamed.ScreenName
import unnamed.ViewBindingHost
import unnamed.UiHelpers
import net.soldenia.core.repository.model.PortalProgram
import net.soldenia.core.repository.model.PortalCategory
import net.soldenia.core.repository.model.PortalCollection
import net.soldenia.android.ui.program.multi.MultiProgramActivity
import net.soldenia.stats.enums.Source
import unnamed.AllowedAccess
import unnamed.CategoryKind
import unnamed.CategoryRow
import unnamed.LandscapeItem
import unnamed.LockState
import unnamed.MeasurementFlag
import unnamed.PosterContent
import unnamed.ProgramNavArgs
import unnamed.ReplayCollectionContent
import unnamed.ReplayContent
import by.kirich1409.viewbindingdelegate.viewBinding

class ReplayPortalActivity : BaseActivity(), ReplayPortalContract, ViewBindingHost {
    override fun screenName(): ScreenName = ScreenName.REPLAY_PORTAL

    private val binding: ActivityReplayPortalBinding by viewBinding { ActivityReplayPortalBinding.inflate(layoutInflater) }
    /**
     * The click callbacks are this activity's navigation methods passed as function references,
     * and the first lambda hands the adapter this activity.
     */
    val adapter: ReplayPortalAdapter = ReplayPortalAdapter({ this }, ::openProgramDetails, ::openCollection, ::openShowMore)

    /**
     * Both are empty strings until onCreate fills them from the intent.
     */
    private var portalId: String = ""
    private var portalName: String = ""

    override val presenter = ReplayPortalPresenter(this)

    /** The parental code asked through the parental code screen; null when the user leaves it. */
    private var parentalCodeResult: CompletableDeferred<String?>? = null

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity starts. A non-OK result, or an OK result without the TOKEN_CAT_5_KEY
     * extra, completes the pending deferred with null.
     */
    private val parentalCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        parentalCodeResult?.complete(if (result.resultCode == RESULT_OK) result.data?.getStringExtra("TOKEN_CAT_5_KEY") else null)
    }

    override suspend fun requestParentalCode(): String? {
        // Each call replaces the pending deferred, so the launcher callback completes only the
        // most recent request.
        val result = CompletableDeferred<String?>()
        parentalCodeResult = result
        parentalCodeLauncher.launch(Intent(this, PlayerParentalCodeActivity::class.java))
        // Suspends the caller until the parental code screen finishes and the launcher callback
        // completes the deferred.
        return result.await()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Example: a URI with the path /portal/abc gives segment 1, abc; without a URI or a second
        // segment, the PORTAL_ID_KEY extra is used, and failing that an empty string.
        portalId = intent.data?.pathSegments?.getOrNull(1) ?: intent.getStringExtra(PORTAL_ID_KEY) ?: ""

        portalName = intent.getStringExtra(PORTAL_NAME_KEY) ?: ""

        setSupportActionBar(binding.toolbar)
        with(binding.toolbar) {
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            title = portalName
        }

        with(binding.portalCategoryList) {
            // Tells the RecyclerView that its own size does not depend on its contents, so item
            // changes need not trigger a relayout of the list itself.
            setHasFixedSize(true)
            adapter = this@ReplayPortalActivity.adapter
        }

        // Clicking either the search container or its input opens the search screen.
        with(binding.searchLayout) {
            setOnClickListener { openSearch() }
        }

        with(binding.searchInput) {
            hint = resources.getString(R.string.search_portal_hint, portalName)
            setOnClickListener { openSearch() }
        }

        // The empty view's animation starts here; whether the view shows is decided later by
        // setContentVisible.
        with(binding.emptyContentView) {
            setTitle(R.string.activity_replay_portal_empty_content_title)
            setDescription(R.string.activity_replay_portal_empty_content_description)
            play()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloaded on every resume, so coming back from any screen opened here fetches the portal
        // again.
        presenter.getPortal(portalId)

        // Tags later video playback as coming from replay in the analytics statistics.
        GaStatsProvider.gaVideoStatsManager().source = GAVideoSource.REPLAY
    }

    override fun showLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }

    override fun showPortal(portal: ReplayPortal) {
        with(binding) {
            // The title taken from the intent is replaced by the loaded portal's own title.
            toolbar.title = portal.title
            adapter.submitList(portal.ids)
        }
        setContentVisible(true)
    }

    override fun showError(exception: ApiException?) {
        // The exception may be null, since the contract gives it a null default, and the mapper is
        // still called in that case.
        UiHelpers.showErrorMessage(this, exception.mapApiErrorToMessage())
        setContentVisible(false)
    }

    /**
     * Permet d'afficher ou non le contenu de l'activité selon sa visibilité
     */
    private fun setContentVisible(isVisible: Boolean) {
        // The list and the search bar are shown together, and the empty view always takes the
        // opposite state.
        binding.portalCategoryList.isVisible = isVisible
        binding.searchLayout.isVisible = isVisible
        binding.emptyContentView.isGone = isVisible
    }

    /**
     * Permet d'ouvrir l'activité de recherche
     */
    private fun openSearch() {
        // The search screen receives the id and name under its own keys, PORTAL_ID and
        // PORTAL_NAME, not under this activity's keys.
        startActivity(Intent(this, ReplayPortalSearchActivity::class.java).putExtra("PORTAL_ID", portalId).putExtra("PORTAL_NAME", portalName))
    }

    /**
     * Permet d'ouvrir l'activité de détails du programme
     */
    private fun openProgramDetails(program: PortalProgram) {
        // Programmes without an id are ignored. Both parental code flags are read from this
        // activity's intent and default to false when absent.
        val replayId = program.id ?: return
        // The programme's screen asks the parental code as this portal was opened with.
        startActivity(AppUtilsBridge.buildSingleProgramIntent(this, ReplayNavArgs(replayId, false),
            intent.getBooleanExtra("NEED_PARENTAL_CODE_KEY", false), intent.getBooleanExtra("PARENT_NEED_PARENTAL_CODE_KEY", false)))
    }

    /** Opens a collection's programmes (its replay collection's page). */
    private fun openCollection(collection: PortalCollection) {
        val collectionId = collection.id ?: return
        // Collections without an id are ignored; the id is passed as the Channel variant of
        // ProgramNavArgs.
        startActivity(Intent(this, MultiProgramActivity::class.java).putExtra("EXTRA_NAV_ARGS", ProgramNavArgs.Channel(collectionId)))
    }

    /** Opens a category's show-more grid: its programmes and collections, each opening as it does here. */
    private fun openShowMore(category: PortalCategory) {
        // mapNotNull drops entries that are neither a replay with an id nor a collection with an
        // id. The image prefers the replay's main picture, then the entry's own, and falls back to
        // an empty string.
        val entries = category.entries.orEmpty().mapNotNull { item ->
            val image = (item.replay?.pictures?.main ?: item.pictures?.main).orEmpty()
            val program = item.replay
            val collection = item.collection
            // A replay wins over a collection when an entry has both. Example: a replay with id r1
            // and no contentId gets r1 as both its programme id and its content id.
            when {
                // as the home rows make a replay's entry: its programme id, then its content id
                program?.id != null -> PosterContent(image, ReplayContent(program.id, AllowedAccess, program.contentId ?: program.id, null, program.collectionId,
                    null, null, Source.OTHER, 0, 0, false), program.title, accessBadge = LockState.UNLOCKED)
                collection?.id != null -> PosterContent(image, ReplayCollectionContent(collection.id, AllowedAccess, null, null),
                    collection.title, accessBadge = LockState.UNLOCKED)
                else -> null
            }
        }
        // The grid's title is the category name, or an empty string when the category has none.
        MeasurementFlag(0).openShowMore(this, CategoryRow(LandscapeItem(category.name.orEmpty()), CategoryKind.STANDARD, entries), 0, null)
    }

    companion object {
        const val PORTAL_ID_KEY = "PORTAL_ID_KEY"
        const val PORTAL_NAME_KEY = "PORTAL_NAME_KEY"

        /**
         * Builds an intent with the two extras onCreate reads; when the intent carries a URI with
         * a second path segment, that segment overrides this id.
         */
        fun newIntent(
            context: Context,
            portalId: String,
            portalName: String
        ): Intent {
            return Intent(context, ReplayPortalActivity::class.java).apply {
                putExtra(PORTAL_ID_KEY, portalId)
                putExtra(PORTAL_NAME_KEY, portalName)
            }
        }
    }
}
