package net.soldenia.android.ui.main.home.record.delete

import android.os.Bundle
import base.BaseActivity
import com.bumptech.glide.d_2
import helpers.AndroidHelpers
import navigation.ActivityArguments
import net.soldenia.android.R
import net.soldenia.android.databinding.ActivityRecordingDeleteListBinding
import recorddelete.RecordingDeleteAdapter
import recorddelete.RecordingDeletePresenter
import recorddelete.RecordingDeleteView

/**
 * Display a list of recordings that will be deleted.
 */
class RecordingDeleteListActivity : BaseActivity(0), RecordingDeleteView {
    private val binding by d_2.E(
        this,
        ActivityRecordingDeleteListBinding::class.java,
        2,
    )

    /**
     * The lambda reads presenter only when an item is clicked, after construction, so declaring
     * presenter on the next line is fine.
     */
    private val adapter: RecordingDeleteAdapter = RecordingDeleteAdapter { presenter.onItemClicked(it) }
    private val presenter: RecordingDeletePresenter = RecordingDeletePresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener { finish() }
        // Back only finishes here when the list is empty, so a loaded list is not dropped by an
        // accidental back press.
        AndroidHelpers.addBackPressedCallback(onBackPressedDispatcher, this) {
            // If there are no recordings, just close the activity
            if (adapter.itemCount == 0) finish()
        }

        binding.recyclerView.apply {
            adapter = this@RecordingDeleteListActivity.adapter
        }

        // Apply on click listener
        binding.secondButton.setOnClickListener { presenter.onCancelDeleteClicked() }
        binding.firstButton.setOnClickListener { presenter.onConfirmDeleteClicked() }
    }

    /**
     * Returning from another screen keeps the loaded list instead of reloading it.
     */
    override fun onResume() {
        super.onResume()

        // If there are already items, keep them.
        if (adapter.itemCount > 0) return

        // Fetch the list of recordings to delete
        when (
            val list =
                ActivityArguments.values.toMap().get(ARG_DELETE_OLD_RECORDINGS) as? List<*>
        ) {
            // Any empty list equals emptyList(), so both a missing and an empty argument fall
            // through to the error below.
            null, emptyList<Any>() -> Unit // Skip no parameter case
            // We have a non-nullable/non-empty list of something to display
            else -> {
                presenter.loadRecordings(list)
                return
            }
        }

        // Show a error state when nothing is provided.
        d_2.Q(this, R.string.error_generic, true)
        // The screen needs a list, so after the error it closes.
        finish()
    }

    override fun finish() {
        // The list lives in shared ActivityArguments, so every exit clears it and a later launch
        // never sees a stale one.
        ActivityArguments.values.remove(ARG_DELETE_OLD_RECORDINGS)
        super.finish()
    }

    override fun providePresenter(): Any = presenter

    companion object {
        const val ARG_DELETE_OLD_RECORDINGS = "ARG_DELETE_OLD_RECORDINGS"
    }
}
