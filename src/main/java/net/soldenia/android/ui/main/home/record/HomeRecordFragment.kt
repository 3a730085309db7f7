/*
 * Shows recorded programs in a tabbed pager whose tabs follow the LibraryFragmentOrder enum, with
 * titles taken from each entry's titleResId. A HomeRecordPresenter built with this fragment as its
 * view is asked to reload records on every resume and from the pager adapter's refresh callback.
 * The adapter's delete callback leads to showDeleteList, which opens a bottom sheet with the
 * recordings passed under "ARG_RECORDINGS".
 */
package net.soldenia.android.ui.main.home.record

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import analytics.PlayerAnalytics
import unnamed.ViewBindingHost
import basefragment.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import net.soldenia.android.databinding.FragmentHomeRecordBinding
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.Record
import net.soldenia.core.services.player.googleanalytics.GAVideoSource
import recorddelete.RecordingDeleteListBottomSheetDialogFragment
import records.HomeRecordPresenter
import records.HomeRecordView
import records.RecordPagerAdapter
import unnamed.ScreenName

class HomeRecordFragment : BaseFragment(R.layout.fragment_home_record), HomeRecordView, ViewBindingHost {

    /** Used to store pager info */
    lateinit var pagerAdapter: RecordPagerAdapter

    private val binding by viewBinding(FragmentHomeRecordBinding::bind)

    override val viewModel: HomeRecordPresenter = HomeRecordPresenter(this)

    override fun onResume() {
        super.onResume()
        y5.a_2.b(requireActivity(), binding.navView)
        // Reloading here, not only when the view is created, refreshes the lists each time the
        // screen comes back to the foreground.
        viewModel.launchLoadRecords()
        PlayerAnalytics.getInstance().source = GAVideoSource.RECORDS
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        pagerAdapter = RecordPagerAdapter(this, { viewModel.launchLoadRecords() },
            { recordings: List<Record> -> showDeleteList(recordings) })
        binding.pager.adapter = pagerAdapter
        // Tab titles are looked up by position in LibraryFragmentOrder.values(), so position 0 is
        // ALL and 3 is SERIES; the adapter must not report more pages than the enum's four
        // entries.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = getString(LibraryFragmentOrder.values()[position].titleResId)
        }.attach()
    }

    /**
     *  Display a delete dialog with list of recordings
     */
    override fun showDeleteList(recordings: List<Record>) {
        RecordingDeleteListBottomSheetDialogFragment()
            .apply { arguments = bundleOf("ARG_RECORDINGS" to recordings) }
            .show(parentFragmentManager, null)
    }

    override fun screenName(): ScreenName? = null

}
