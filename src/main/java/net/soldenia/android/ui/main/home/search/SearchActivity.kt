/*
 * Shows a search bar and its results, backed by SearchViewModel, and acts as a ComponentManager
 * whose generatedComponent comes from a lazily created ActivityComponentManager. In onCreate, when
 * the application is also a ComponentManager, the activity takes that component's
 * SavedStateHandleHolder and, if the holder is invalid, hands it the default view-model creation
 * extras. onDestroy clears those extras again. The view-model factory comes from AndroidHelpers
 * wrapping the default factory.
 */
package net.soldenia.android.ui.main.home.search

import activitycomponent.ActivityComponentManager
import analytics.AnalyticsScreen
import analytics.SearchScreen
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import base.TrackedScreen
import component.ComponentManager
import helpers.AndroidHelpers
import net.soldenia.android.R
import savedstate.SavedStateHandleHolder
import searchresults.SearchViewModel
import viewmodel.BaseViewModel

/**
 * Activity that display a search bar with the search results.
 */
class SearchActivity :
    BaseActivity(1),
    TrackedScreen,
    ComponentManager {
    override val screenTitle: String
        get() = getString(R.string.general_search_title)

    override fun generatedComponent(): Any = getComponent().generatedComponent()

    override val analyticsScreen: AnalyticsScreen = SearchScreen

    /**
     * Set only when the application is a ComponentManager; otherwise it stays null and the safe
     * call in onDestroy does nothing.
     */
    private var componentHolder: SavedStateHandleHolder? = null
    private val viewModel: SearchViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = application

        if (application is ComponentManager) {
            componentHolder = getComponent().getSavedStateHandleHolder()
            componentHolder?.also {
                if (it.isInvalid()) {
                    it.extras = defaultViewModelCreationExtras
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentHolder?.extras = null
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        AndroidHelpers.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
    // endregion LIFECYCLE

    // Dagger stuff

    @Volatile
    private var component: ActivityComponentManager? = null
    private val componentLock = Any()

    /**
     * Double-checked locking: the volatile field is read without the lock, then checked again
     * inside it, so concurrent callers create at most one ActivityComponentManager and all of them
     * get the same instance.
     */
    fun getComponent(): ActivityComponentManager {
        if (this.component == null) {
            synchronized(this.componentLock) {
                if (this.component == null) {
                    val component = ActivityComponentManager(this)
                    this.component = component
                }
            }
        }

        return this.component!!
    }

    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
            }
        }
    }
    // End Dagger stuff

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
