package net.soldenia.android.ui.player.parentalcode

import android.content.Intent
import android.os.Bundle
import net.soldenia.android.databinding.ActivityParentalCodeBinding
import net.soldenia.android.ui.error.ErrorActivity
import net.soldenia.android.ui.views.NumericCodeView
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import unnamed.BaseCodeActivity
import unnamed.CodeValidator
import unnamed.ErrorText
import unnamed.PlayerParentalCodePresenter
import unnamed.ScreenName
import unnamed.SearchViewModel2
import unnamed.TextResource
import unnamed.ViewBindingHost
import unnamed.makeToastFromMessage
import unnamed.launchParentalCodeObservation
import unnamed.launchForgotParentalCodeWebPage
import kotlinx.coroutines.launch
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Allows the user to put in the parental control code or create one.
 */
class PlayerParentalCodeActivity : BaseCodeActivity(), PlayerParentalCodeContract, ViewBindingHost {

    companion object {}

    override fun screenName(): ScreenName = ScreenName.PARENTAL_CODE

    private val binding by viewBinding { ActivityParentalCodeBinding.inflate(layoutInflater) }

    override fun getCodeView(): NumericCodeView = binding.inputCode
    lateinit var presenter: PlayerParentalCodePresenter
        private set

    /** The presenter holds the code attempts and bans that BaseCodeActivity starts on start. */
    override fun getStateHolder(): Any = presenter

    /** A code screen (variant 0) loads no live channels, so it has no such controller. */
    override fun getController(): SearchViewModel2? = null

    /**
     * Posted to the input view so the observation runs later from its message queue instead of
     * inline inside the availability callback.
     */
    override fun onCodeAvailable() {
        binding.inputCode.post { launchParentalCodeObservation(presenter) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before launchCheck runs, because the availability callbacks read the lateinit
        // presenter and would throw if it were unset.
        presenter = PlayerParentalCodePresenter(this)

        setContentView(binding.root)

        // set on code complete callback
        binding.inputCode.codeCompleteCallback = { code -> submitCode(code) }

        // buttons click listeners
        binding.close.setOnClickListener { finish() }
        binding.forgotCode.setOnClickListener {
            launchForgotParentalCodeWebPage(resources)
        }
        // check if the code is available
        presenter.launchCheck()
    }

    override fun showToastMessage(message: ErrorText) {
        makeToastFromMessage(message)
    }

    /**
     * This is the only path that sets RESULT_OK. Every other finish sets no result, so the caller
     * receives RESULT_CANCELED and no token.
     */
    override fun onTokenCat5(tokenCat5: String) {
        val intent = Intent().putExtra("TOKEN_CAT_5_KEY", tokenCat5)
        setResult(RESULT_OK, intent)
        // end the activity
        finish()
    }

    override fun submitCode(code: String) {
        // An invalid code never reaches the presenter; the user only gets a toast.
        if (CodeValidator.isValid(code)) {
            presenter.submitCode(code)
        } else {
            showToastMessage(TextResource(R.string.error_code_empty))
        }
    }

    override fun onCheckCodeAvailabilityError(t: ErrorText) {
        // if the API failed, we do not know if the user has a parental code, so show the error and close the screen
        makeToastFromMessage(t)
        finish()
    }

    override fun onCreateCodeRequired() {
        // we clear the current code so that if the user goes back (after CreateParentalCodeActivity closed)
        // the current input field shows an empty code instead of the same invalid code that had been entered previously
        getCodeView().digits.forEach { it.setText("") }
        CreateParentalCodeActivity.launch(this)
    }

    /**
     * The error screen opens on top without finishing this one, so going back returns to code
     * entry.
     */
    override fun onError(error: ApiException) {
        // show the error screen
        val errorIntent = Intent(this, ErrorActivity::class.java)
            .putExtra("API_EXCEPTION_KEY", error)
        startActivity(errorIntent)
    }
}
