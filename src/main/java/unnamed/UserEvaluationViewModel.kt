package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.soldenia.android.ui.settings.evaluation.survey.UserSurveyActivity
import net.soldenia.androidmobile.R

/**
 * The outcome of the user survey (UserSurveyActivity.SurveyContent): [continuation] tells the screen
 * what to do next, and is set back to NONE once the screen has done it.
 */
class UserEvaluationViewModel : ViewModel() {
    enum class Continuation { NONE, ERROR_MESSAGE, THANK_YOU_MESSAGE }

    private val state = MutableStateFlow(Continuation.NONE)
    val continuation: StateFlow<Continuation> = state

    /** The survey was handed over (true) or could not be opened (false). */
    fun onSurveyOpened(opened: Boolean) {
        state.value = if (opened) Continuation.THANK_YOU_MESSAGE else Continuation.ERROR_MESSAGE
    }

    fun consumeContinuation() {
        state.value = Continuation.NONE
    }
}

/**
 * The user survey screen: the feedback form (FeedbackViewModel.events, sent when the screen is
 * visited) opens in the browser; then the screen thanks the user and closes.
 */
@Composable
fun UserSurveyNavHost() {
    val context = LocalContext.current
    val evaluation: UserEvaluationViewModel = viewModel()
    val feedback: FeedbackViewModel = viewModel()
    // Collecting before SurveyContent notifies the visit, so the form's address is not missed.
    LaunchedEffect(feedback) {
        feedback.events.collect { url -> evaluation.onSurveyOpened(openUrl(context, url)) }
    }
    generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        .filterIsInstance<UserSurveyActivity>().firstOrNull()
        ?.SurveyContent(evaluation)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.activity_settings_menu_entry_app_settings_evaluation_survey))
    }
}

private fun openUrl(context: Context, url: String): Boolean = try {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    true
} catch (e: ActivityNotFoundException) {
    false
}
