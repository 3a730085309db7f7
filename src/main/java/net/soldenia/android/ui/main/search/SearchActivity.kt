package net.soldenia.android.ui.main.search

import androidx.lifecycle.ViewModelLazy
import unnamed.BaseScreenActivity
import unnamed.ScreenName
import unnamed.SearchViewModel
import unnamed.SearchViewModel2
import unnamed.ViewBindingHost

class SearchActivity : BaseScreenActivity(1.toByte()), ViewBindingHost {

    init {
        addOnContextAvailableListener { inject() }
    }

    val viewModel = run {
        val factoryProducer = { defaultViewModelProviderFactory }
        ViewModelLazy(
            SearchViewModel::class,
            { viewModelStore },
            factoryProducer,
            { defaultViewModelCreationExtras }
        )
    }

    /** No file names an analytics screen for this search, so it logs no screen view. */
    override fun screenName(): ScreenName? = null

    /** The search screen (variant 1) keeps no state holder to notify on stop. */
    override fun getStateHolder(): Any? = null

    /**
     * The flag makes injection run once per instance, even though the context listener and other
     * callers may both invoke it.
     */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as SearchActivity_GeneratedInjector).injectSearchActivity(this)
        }
    }

    /**
     * Exposes SearchViewModel to the base class as its controller. The first read creates the
     * lazy view model.
     */
    override fun getController(): SearchViewModel2 = viewModel.value as SearchViewModel
}
