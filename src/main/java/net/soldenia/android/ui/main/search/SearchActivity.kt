package net.soldenia.android.ui.main.search

import unnamed.InjectOnContextAvailable
import androidx.lifecycle.ViewModelLazy
import unnamed.OqeeScreen
import unnamed.PowerActivity
import unnamed.PowerViewModel
import unnamed.SearchHome
import unnamed.SearchViewModel

class SearchActivity : PowerActivity(1.toByte()), OqeeScreen {

    var injected = false

    init {
        addOnContextAvailableListener(InjectOnContextAvailable(this, 1.toByte()))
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

    override val screenHomeId = SearchHome.INSTANCE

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
     * Exposes SearchViewModel to the base class as its PowerViewModel. The first read creates the
     * lazy view model.
     */
    override val powerViewModel: PowerViewModel
        get() = viewModel.value as SearchViewModel
}
