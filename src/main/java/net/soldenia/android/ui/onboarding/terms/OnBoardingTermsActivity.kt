/*
 * Runs the onboarding step where the user accepts terms that are still missing. onCreate reads a
 * MissingTermsError from the intent and hands it to OnBoardingTermsPresenter. The presenter then
 * calls back through the view methods to show the policy page, a term's details or an error, and
 * closing restarts the app.
 */
package net.soldenia.android.ui.onboarding.terms

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import unnamed.BaseActivity
import unnamed.ViewBindingHost
import errors.ErrorMapper
import extensions.restartApp
import extensions.showErrorDialog
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.MissingTermsError
import net.soldenia.core.repository.model.Term
import onboardingterms.OnBoardingTermsPresenter
import onboardingterms.OnBoardingTermsView
import onboardingterms.PolicyFragment
import termdetails.TermFragment
import unnamed.ScreenName

class OnBoardingTermsActivity : BaseActivity(), OnBoardingTermsView, ViewBindingHost {

    override val viewModel: OnBoardingTermsPresenter = OnBoardingTermsPresenter(this)

    override fun screenName(): ScreenName = ScreenName.ON_BOARDING_TERMS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding_terms)

        Log.d("OnBoardingTermsActivity", "onCreate with terms needed: ${intent.getParcelableExtra<MissingTermsError>(
                "TERMS_TO_VALIDATE_KEY")}")
        intent.getParcelableExtra<MissingTermsError>("TERMS_TO_VALIDATE_KEY")?.let {
            viewModel.launchRefreshTermsId(it)
            // Returning Unit makes the let block non-null, so the error branch below runs only
            // when the extra is absent, whatever launchRefreshTermsId returns.
            Unit
        } ?: run {
            showError(null)
        }
    }

    override fun onClose() {
        restartApp()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
        // The presenter is told first, then the default handling pops the fragment back stack or
        // finishes the activity.
        super.onBackPressed()
    }

    override fun showPolicyFragment(urlPolicy: String?, termDateValue: String?) {
        supportFragmentManager.commit {
            add(R.id.onBoardingTermsContainer,
                PolicyFragment().apply {
                    arguments = bundleOf("URL_POLICY_ARG" to urlPolicy,
                                         "TERM_DATE_VALUE_ARG" to termDateValue)
                })
        }
    }

    override fun showTermsFragment(term: Term) {
        supportFragmentManager.commit {
            // Unlike the policy page, which is added without a back stack entry, the term screen
            // replaces the container content and is recorded, so Back returns to the previous
            // content.
            addToBackStack(null)
            replace(R.id.onBoardingTermsContainer, TermFragment.newInstance(term, true))
        }
    }

    override fun showError(e: ApiException?) {
        showErrorDialog(ErrorMapper.fromException(e), true)
    }

}
