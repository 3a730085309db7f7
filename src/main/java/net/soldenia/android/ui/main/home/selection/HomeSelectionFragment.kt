/*
 * Shows the user home's categories in a list whose adapter forwards item selections and retry taps
 * to HomeSelectionPresenter, which is asked to load again on every resume. The presenter answers
 * through the HomeSelectionView callbacks: showLoadState swaps the list for the error view, and
 * updateEmptyState shows or hides the progress bar. Menu reselection is delegated to a
 * MenuReselectHandler, attached to the list once the view exists. A ScreenLifecycleObserver stays
 * registered on the fragment lifecycle from onCreate until onDestroy.
 */
package net.soldenia.android.ui.main.home.selection

import unnamed.ScreenName
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.A_2
import animation.ListItemAnimator
import base.BaseFragment
import unnamed.ViewBindingHost
import category.CategoryAdapter
import homeselection.HomeSelectionPresenter
import homeselection.HomeSelectionView
import menu.MenuItemReselectedDispatcher
import menureselect.MenuReselectHandler
import menureselect.MenuReselectOwner
import net.soldenia.android.R
import net.soldenia.android.databinding.FragmentHomeSelectionBinding
import net.soldenia.android.model.CategoryItem
import net.soldenia.core.services.player.googleanalytics.GAVideoSource
import observer.ScreenLifecycleObserver
import tracking.VideoTracking

/**
 * Fragment displaying the categories of the user home.
 */
class HomeSelectionFragment :
    BaseFragment<HomeSelectionPresenter>(R.layout.fragment_home_selection),
    HomeSelectionView,
    ViewBindingHost,
    MenuReselectOwner {
    private val binding by com.bumptech.glide.e_2.v0(1, this, FragmentHomeSelectionBinding::class.java)
    override fun screenName(): ScreenName = ScreenName.USER_HOME

    /**
     * Despite its name this is the screen's presenter: it loads the categories, handles item
     * clicks and is returned by providePresenter.
     */
    private val connectivityChecker = HomeSelectionPresenter(this)
    private val menuReselectHandler = MenuReselectHandler(true)
    /**
     * The last lambda reloads using requireContext, which throws if the fragment is detached, so
     * it must only run while the fragment is attached.
     */
    private val categoryAdapter =
        CategoryAdapter(
            true,
            ::onCategoryItemSelected,
            { connectivityChecker.load(requireContext()) },
        )
    private val lifecycleObserver = ScreenLifecycleObserver()
    // ---- Lifecycle ----

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Loading on every resume refreshes the categories each time the screen returns; the video
     * source is then set to USER_HOME for tracking.
     */
    override fun onResume() {
        super.onResume()
        connectivityChecker.load(requireContext())
        VideoTracking.getTracker().setSource(GAVideoSource.USER_HOME)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(lifecycleObserver)
        super.onDestroy()
    }

    override fun providePresenter(): Any = connectivityChecker

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        attachMenu(binding.list)
        // Build the UI
        binding.list.run {
            setHasFixedSize(true)
            itemAnimator = ListItemAnimator(0)
            adapter = categoryAdapter
        }

        // Add action if any error occurs
        binding.loadError.setDoOnRetry { connectivityChecker.load(requireContext()) }
    }
    // endregion LIFECYCLE

    override fun registerMenuReselect(
        onMenuItemReselectedDispatcher: MenuItemReselectedDispatcher,
        lifecycleOwner: A_2,
        vararg views: View,
    ) = menuReselectHandler.registerMenuReselect(onMenuItemReselectedDispatcher, lifecycleOwner, *views)

    // region INTERACTION

    override fun Fragment.attachMenu(
        vararg fastReselectTrigger: View,
    ) = menuReselectHandler.attach(this, *fastReselectTrigger)

    private fun onCategoryItemSelected(categoryItem: CategoryItem) {
        connectivityChecker.onCategoryItemSelected(categoryItem)
    }
    // endregion INTERACTION

    override fun showLoadState(
        message: Int?,
        isError: Boolean,
    ) {
        // An error hides the list and shows the retry view; a non-null message is shown in either
        // case, not only on errors.
        binding.list.isVisible = !isError
        message?.let { com.bumptech.glide.e_2.t0(this, it) }
        binding.loadError.isVisible = isError
    }

    override fun updateEmptyState(isEmpty: Boolean) {
        // The progress bar shows only when the presenter reports empty and the adapter holds no
        // items, so a list that already has items never shows the spinner.
        if (isEmpty && categoryAdapter.currentList.isEmpty()) {
            binding.progressBar.show()
        } else {
            binding.progressBar.hide()
        }
    }
}
