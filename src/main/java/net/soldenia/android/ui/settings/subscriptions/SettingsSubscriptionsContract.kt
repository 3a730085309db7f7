/*
 * Declares the callbacks a subscriptions view receives: an error, loading changes, and a list of
 * subscriptions to show.
 */
package net.soldenia.android.ui.settings.subscriptions

import net.soldenia.core.repository.model.TvSubscription

interface SettingsSubscriptionsContract {

    fun onError()

    /**
     * Status loading.
     */
    fun isLoading(isLoading: Boolean)

    fun showSubscriptions(tvSubscriptions: List<TvSubscription>)
}
