/*
 * Shows a list of profiles to pick a starting profile from, and hands loading and selection to a
 * presenter that reports back through the view methods. On every resume the presenter gets the
 * profiles passed in the intent extra, or an empty list, and then calls back to show loading,
 * profiles, the description or errors, to skip selection, or to open profile creation.
 */
package net.soldenia.android.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.l_2
import by.kirich1409.viewbindingdelegate.viewBinding
import errors.toErrorMessage
import messages.showMessage
import net.soldenia.android.databinding.ActivitySelectStartProfileBinding
import net.soldenia.android.ui.settings.profile.ProfileAdapter
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.SharedPrefService
import startprofile.SelectStartProfilePresenter
import startprofile.SelectStartProfileView

class SelectStartProfileActivity :
    BaseActivity(),
    SelectStartProfileView {
    /**
     * The presenter holds this activity as its view, so its callbacks arrive in the override
     * methods below.
     */
    private var presenter = SelectStartProfilePresenter(this)

    private val binding by viewBinding<ActivitySelectStartProfileBinding>()

    val adapter: ProfileAdapter = ProfileAdapter(this::onProfileClicked)

    override fun getPresenter(): SelectStartProfilePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // SetUp toolbar
        binding.toolbar.apply {
            if (profilesFromIntent.isEmpty()) {
                // Back arrow only when no profile list was passed in
                setNavigationIcon(R.drawable.ic_arrow_left)
            }
            // The listener is set in both cases, but without the icon there is nothing visible to
            // tap.
            setNavigationOnClickListener { finish() }
        }

        // Set up button
        binding.button.setOnClickListener {
            // Open create profile page
            openCreateProfile()
        }

        // Set up recycler view
        binding.profiles.apply {
            setHasFixedSize(true)
            adapter = this@SelectStartProfileActivity.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only in onCreate, so returning from another screen
        // reloads the list.
        presenter.loadProfiles(profilesFromIntent)
    }

    /**
     * The list and the loader are never visible together: loading hides the list, and finishing
     * hides the loader.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.profiles.visibility = View.GONE
            binding.loader.show()
        } else {
            binding.profiles.visibility = View.VISIBLE
            binding.loader.hide()
        }
    }

    override fun showDescription() {
        binding.description.visibility = View.VISIBLE
    }

    override fun showProfiles(profiles: List<ProfileItem>) {
        // The loader is hidden in the commit callback, only after the adapter has applied the new
        // list.
        adapter.submitList(profiles) {
            binding.loader.hide()
        }
    }

    override fun skipProfileSelection() {
        // The flag is cleared before leaving, so this selection step is not asked for again.
        SharedPrefService.writeNeedSelectProfile(false)
        l_2.w(this)
    }

    override fun showError(error: ApiException) {
        showMessage(this, error.toErrorMessage(), true)
    }

    override fun openCreateProfile() {
        Intent(this, CreateProfileActivity::class.java).apply {
            // An empty ProfileItem is passed so the create screen starts from blank data.
            putExtra("CURRENT_PROFILE_KEY", ProfileItem())
            startActivity(this)
        }
        finish()
    }

    private fun onProfileClicked(profile: ProfileItem) {
        presenter.profileSelected(profile)
    }

    /**
     * The getter reads the intent again on each access; missing extras give an empty list.
     */
    private val profilesFromIntent
        get() =
            intent.extras?.getParcelableArrayList<Profile>(EXTRA_PICK_FROM_LIST) ?: emptyList()

    companion object {
        private const val EXTRA_PICK_FROM_LIST = "EXTRA_PICK_FROM_LIST"

        fun createIntent(context: Context): Intent {
            return Intent(context, SelectStartProfileActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
