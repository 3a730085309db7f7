/*
 * Hosts a settings screen for a single Term passed in the launching intent under
 * "CURRENT_TERM_KEY". The term's name becomes the toolbar title, and the term itself is handed to
 * a TermFragment placed in the layout's host container. A TermSettingsHelper built with this
 * activity is exposed through getHost. The overridden callbacks let other code toggle the progress
 * bar, show an API error dialog or close the screen with RESULT_OK.
 */
package net.soldenia.android.ui.settings.terms

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import unnamed.BaseActivity
import base.HostProvider
import dialog.ErrorDialog
import error.ErrorUtils
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.Term
import termsettings.TermFragment
import termsettings.TermSettingsHelper
import termsettings.ToolbarStateProvider
import theme.ThemeHelper
import toolbar.ToolbarState

class TermSettingsActivity : BaseActivity(), ToolbarStateProvider, HostProvider {
    private val helper = TermSettingsHelper(this)

    /**
     * The title is null when the extra is absent.
     */
    override fun createToolbarState(): ToolbarState =
        ToolbarState.Title(intent.getParcelableExtra<Term>("CURRENT_TERM_KEY")?.name)

    override fun finishWithResult() {
        // The result is set before finish so that the caller receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    override fun showLoading(isLoading: Boolean) {
        findViewById<ProgressBar>(R.id.termSettingsLoading).visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showError(e: ApiException) {
        ErrorDialog.show(this, ErrorUtils.getMessage(e), true)
    }

    override fun getHost() = helper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeHelper.apply()
        setContentView(R.layout.term_settings_activity)
        // Without the extra no fragment is added and the host container stays empty.
        intent.getParcelableExtra<Term>("CURRENT_TERM_KEY")?.let { term ->
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.termSettingsHostFragment,
                    TermFragment.newInstance(term, false)
                )
                .commit()
        }
    }
}
