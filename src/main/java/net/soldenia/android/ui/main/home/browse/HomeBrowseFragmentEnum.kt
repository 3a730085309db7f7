/*
 * Pairs each of two browse entries with a title string resource and builds a new fragment for it
 * on every getFragment call.
 */
package net.soldenia.android.ui.main.home.browse

import androidx.annotation.StringRes

import androidx.core.os.bundleOf

import androidx.fragment.app.Fragment

import net.soldenia.androidmobile.R

import replay.ReplayFragment

import tabs.FragmentProvider

import vod.VodCatalogFragment

enum class HomeBrowseFragmentEnum(@StringRes val title: Int) : FragmentProvider {
    REPLAY(title = R.string.replay) {
        override fun getFragment(): Fragment = ReplayFragment()
    },
    VOD_CATALOG(title = R.string.vod) {
        override fun getFragment(): Fragment = VodCatalogFragment().apply {
            // The catalog fragment always receives its portal id argument, explicitly set to null.
            arguments = bundleOf("PORTAL_ID_ARG" to null)
        }
    };

    abstract override fun getFragment(): Fragment
}
