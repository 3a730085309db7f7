/*
 * View side of the replay portal screen, covering loading, portal content and errors, plus a
 * suspending parental code request that implementors must provide.
 */
package net.soldenia.android.ui.replay

import net.soldenia.core.repository.ApiException
import unnamed.BaseContract
import unnamed.ReplayPortal

interface ReplayPortalContract : BaseContract {
    fun showLoading(isLoading: Boolean)
    fun showPortal(portal: ReplayPortal)
    /**
     * The null default lets the presenter report a failure that has no exception.
     */
    fun showError(exception: ApiException? = null)

    override suspend fun requestParentalCode(): String?
}
