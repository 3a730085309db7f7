/*
 * Shows the user survey screen by setting its content to UserSurveyNavHost in onCreate.
 * SurveyContent reports a visit to the feedback view model, then reacts to the continuation stream
 * of the given UserEvaluationViewModel. Only the thank-you continuation has a visible effect: a
 * short toast, then the activity closes.
 */
package net.soldenia.android.ui.settings.evaluation.survey

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import dagger.hilt.android.AndroidEntryPoint
import net.soldenia.androidmobile.R
import unnamed.BaseNavigationActivity
import unnamed.FeedbackViewModel
import unnamed.UserEvaluationViewModel
import unnamed.UserSurveyNavHost

@AndroidEntryPoint
class UserSurveyActivity : BaseNavigationActivity() {
    private val viewModel by viewModels<FeedbackViewModel>()

    @Composable
    fun SurveyContent(lastContinuation: UserEvaluationViewModel) {
        // The Unit key starts this effect once when it enters composition and keeps it running
        // across recompositions, so notifyVisit fires once per entry and collect keeps running.
        LaunchedEffect(Unit) {
            viewModel.notifyVisit()
            lastContinuation.continuation.collect { continuation ->
                when (continuation) {
                    UserEvaluationViewModel.Continuation.NONE -> {}
                    UserEvaluationViewModel.Continuation.ERROR_MESSAGE -> {}
                    UserEvaluationViewModel.Continuation.THANK_YOU_MESSAGE -> {
                        Toast.makeText(this@UserSurveyActivity, R.string.fragment_user_evaluation_thank_you_message, Toast.LENGTH_SHORT).show()
                        this@UserSurveyActivity.finish()
                    }
                }
                // Runs after every emitted value, including NONE and ERROR_MESSAGE, and also after
                // finish() has been requested.
                lastContinuation.consumeContinuation()
            }
        }
    }

    override fun onCreate(lastContinuation: Bundle?) {
        super.onCreate(lastContinuation)
        setContent {
            UserSurveyNavHost()
        }
    }
}
