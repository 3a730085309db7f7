/*
 * Runs the search screen. Text typed into the input goes through SearchTextWatcher to
 * SearchViewModel, which calls back into the SearchView methods here to show history, results, a
 * no-results state or errors. A child SearchHistoryFragment is added to or removed from its
 * container depending on lifecycle state and the back key. onResume resubmits the current query
 * and starts observing search, and onPause stops it. Result clicks record stats, store the query,
 * send a select-content event and then navigate according to the result type.
 */
package net.soldenia.android.ui.main.home.search

import analytics.PlayerAnalytics
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import cast.CastHelper
import unnamed.PromoInfo
import errors.ErrorHelper
import history.SearchHistoryFragment
import log.Logger
import main.BackPressHandler
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.core.repository.model.SearchResult
import net.soldenia.android.databinding.FragmentHomeSearchBinding
import net.soldenia.android.ui.program.multi.MultiProgramActivity
import net.soldenia.android.ui.program.single.ProgramActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.player.googleanalytics.GAEventHelper
import net.soldenia.core.services.player.googleanalytics.GAVideoSource
import net.soldenia.core.ui.services.StatModelDataService
import page.PageSource
import results.SearchResultsAdapter
import search.SearchEditorActionListener
import search.SearchTextWatcher
import search.SearchTouchListener
import search.SearchView
import search.SearchViewModel
import util.toErrorMessage

private const val TAG = "SearchFragment"

class SearchFragment :
    BaseFragment(R.layout.fragment_home_search), SearchView, BackPressHandler {

    /**
     * Created when the fragment is constructed, with this fragment as its view, so it exists
     * before any lifecycle callback runs.
     */
    override val viewModel: SearchViewModel = SearchViewModel(this)

    /**
     * Assigned in onViewCreated. onPause, handleBackPressed and updateHistoryVisibility read it,
     * so they must not run before the view has been created.
     */
    lateinit var historyFragment: SearchHistoryFragment

    /**
     * Set from history visibility in onPause, or set to true when an existing history fragment is
     * reused. onViewCreated uses it to decide whether to focus the input.
     */
    var hasHistory = false

    private val binding by viewBinding(FragmentHomeSearchBinding::bind)

    private val resultsAdapter = SearchResultsAdapter(::onSearchResultItemClicked)

    private var inputMethodManager: InputMethodManager? = null

    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Hides the keyboard as soon as the user starts dragging the results list. Nothing
                // happens if no InputMethodManager was obtained.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    inputMethodManager?.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
                }
            }
        }

    private val statService = StatModelDataService()

    override val pageSource = PageSource.SEARCH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The stat service observes this fragment's lifecycle from onCreate until onDestroy
        // removes it.
        lifecycle.addObserver(statService)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(statService)

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        viewModel.onStop()

        // Recorded here so that a later onViewCreated, after the view is re-created, can put focus
        // back on the input.
        hasHistory = historyFragment.isVisible
    }

    override fun onResume() {
        super.onResume()

        CastHelper.attach(requireContext(), binding.mediaRouteButton)

        // Feeds the text already in the input back to the view model, so the shown results match
        // it after the screen resumes.
        viewModel.onQueryChanged(binding.searchInput.text)
        viewModel.observeSearch()

        PlayerAnalytics.get().setSource(GAVideoSource.SEARCH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // reuse fragment if view is re-created
        historyFragment = (childFragmentManager.fragments.lastOrNull() as? SearchHistoryFragment)
            ?.also { hasHistory = true }
            ?: SearchHistoryFragment()

        val recyclerView = binding.searchResults
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = resultsAdapter

        // Kept nullable. The scroll listener uses a safe call, so a missing service only skips
        // hiding the keyboard.
        inputMethodManager = recyclerView.context?.getSystemService()

        // Removing before adding keeps this one listener object from being registered twice on the
        // list.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)

        val textInput = binding.searchInput

        if (hasHistory) {
            textInput.requestFocus()
        }

        textInput.addTextChangedListener(SearchTextWatcher(viewModel))
        textInput.setOnEditorActionListener(SearchEditorActionListener(this))
        textInput.setOnTouchListener(SearchTouchListener(this))
    }

    override fun showError(apiException: ApiException) {
        ErrorHelper.show(this, apiException.toErrorMessage())
    }

    override fun showGenericError() {
        ErrorHelper.show(this, R.string.error_generic)
    }

    override fun showHistory(history: List<String>) {
        val historyAdapter = historyFragment.historyAdapter
        historyAdapter.update(history)
    }

    override fun showResults(results: List<SearchResult>, query: String) {
        // The callback captures the query the results belong to.
        resultsAdapter.submit(results, SearchResultAdapterCallback(this, query))
    }

    override fun showNoResults() {
        binding.run {
            searchResults.visibility = View.GONE
            noResultsImage.visibility = View.VISIBLE
            noResultsLabel.visibility = View.VISIBLE
            popularItemsLabel.visibility = View.GONE
        }
        // Showing no results also closes the history panel.
        updateHistoryVisibility(false)
    }

    fun updateHistoryVisibility(visible: Boolean) {
        // Transactions are committed only while the fragment is resumed. Calls made at other times
        // are dropped, not queued.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        // Stops the same history fragment from being added twice. Removal has no such check.
        if (visible && historyFragment.isVisible) {
            return
        }

        childFragmentManager.commit {
            if (visible) {
                add(R.id.search_history_container, historyFragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            } else {
                remove(historyFragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            }
        }
    }

    override fun navigateToLive(url: String, channelId: String, access: PromoInfo) {
        // activity may be null or a different activity. In both cases nothing opens and an error
        // is logged.
        activity.let {
            if (it is MainActivity) {
                it.openLive(url, channelId, access)
            } else {
                Logger.e(TAG, "[navigateToLive] context was null!", null)
            }
        }
    }

    override fun navigateToSingleProgram(dataQueryId: String) {
        context?.also {
            startActivity(
                ProgramActivity.createIntent(it, ProgramActivity.Source.Single(dataQueryId)),
            )
        } ?: Logger.e(TAG, "[navigateToSingleProgram] context was null!", null)
    }

    override fun navigateToMultiProgram(dataQueryId: String, contentType: SearchResult.Type) {
        context?.also {
            startActivity(
                MultiProgramActivity.createIntent(
                    it,
                    MultiProgramActivity.Source.Collection(dataQueryId, contentType),
                ),
            )
        } ?: Logger.e(TAG, "[navigateToMultiProgram] context was null!", null)
    }

    /**
     * Consumes the back press only when history is visible, and closes it. Otherwise it returns
     * false so the press is handled elsewhere.
     */
    override fun handleBackPressed(): Boolean =
        historyFragment.let {
            if (it.isVisible) {
                updateHistoryVisibility(false)
                true
            } else {
                false
            }
        }

    private fun onSearchResultItemClicked(result: SearchResult) {
        statService.recordClick(result)

        val editable = binding.searchInput.text
        // Only non-blank queries are stored. The editable is passed along with a string copy of
        // its text.
        if (!editable.isNullOrBlank()) {
            viewModel.recordSearch(editable, editable.toString())
        }

        // Builds the analytics label. For example, an EVENT whose badge label is R.string.replay
        // gives "replay", an EVENT with no badge gives "live", and PEOPLE gives an empty string.
        val resultType =
            when (result.type) {
                SearchResult.Type.COLLECTION -> "collection"
                SearchResult.Type.CONTENT -> "content"
                SearchResult.Type.EVENT -> {
                    val label = result.badge?.labelRes
                    if (label != null && label == R.string.replay) {
                        "replay"
                    } else {
                        "live"
                    }
                }
                else -> ""
            }
        GAEventHelper.onSelectContentEvent(resultType, result.dataQueryId)

        // PEOPLE results are handled by the view model. COLLECTION and CONTENT open the
        // multi-program screen, which receives the type. EVENT opens the single-program screen.
        when (result.type) {
            SearchResult.Type.PEOPLE -> viewModel.handleClick(result)
            SearchResult.Type.COLLECTION,
            SearchResult.Type.CONTENT,
            -> navigateToMultiProgram(result.dataQueryId, result.type)
            SearchResult.Type.EVENT -> navigateToSingleProgram(result.dataQueryId)
        }
    }
}
