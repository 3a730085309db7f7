package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import net.soldenia.android.ui.onboarding.startupmessage.StartupMessageActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.StartupMessage

/**
 * The startup message screen's content (StartupMessageActivity): a spinner while the next message
 * loads, then the message with its button (marks it seen and shows the next one), and the screen
 * closes once none is left; back marks the message seen and closes (the view model's event).
 */
@Composable
fun StartupMessageContent(activity: StartupMessageActivity) {
    val viewModel: StartupMessageViewModel = viewModel()
    val state = viewModel.state.collectAsState().value
    BackHandler { viewModel.onBackPress() }
    activity.messageEventEffect(viewModel.eventFlow, currentComposer, 0)
    Box(Modifier.fillMaxSize().systemBarsPadding()) {
        when (state) {
            is LoadedState<*> -> StartupMessageBody(state.data as StartupMessage, viewModel::onButtonClicked)
            is Done -> activity.finish()
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/** One message: its header or title, its text and its button, whichever its type carries. */
@Composable
private fun StartupMessageBody(message: StartupMessage, onButtonClick: () -> Unit) {
    val generic = message.genericMessage
    val dsl = message.dslShutdown
    val canal = message.canalPlusActivation
    val canalNewUser = message.canalPlusActivationNewUser
    val canalQrCode = message.canalPlusActivationQrCode
    val title = generic?.title ?: dsl?.title ?: canal?.title ?: canalNewUser?.title ?: canalQrCode?.title
    val text = generic?.msg ?: dsl?.message ?: canal?.legalMentions ?: canalNewUser?.legalMentions
    val button = generic?.button ?: dsl?.button
    MessageScreen(title, text.orEmpty()) {
        Button(onClick = onButtonClick) { Text(button ?: stringResource(R.string.ok)) }
    }
}
