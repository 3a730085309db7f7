package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.launch
import net.soldenia.android.ui.settings.account.password.ChangePasswordViewModel
import net.soldenia.androidmobile.R

/** Opens the account settings' routes ([StringPairCallback.send]) in ManageAccountActivity's graph. */
class AccountNavigator(private val navController: NavController) : StringPairCallback {
    /** The Java route objects (no generated serializer) go by their route names; the Kotlin ones as they are. */
    override fun send(event: Any) {
        when (event) {
            is DeleteAccountInformation -> navController.navigate(DELETE_ACCOUNT_INFORMATION)
            else -> navController.navigate(event)
        }
    }

    /** Opens the confirmation of the account deletion. */
    fun toDeleteConfirmation() {
        navController.navigate(DELETE_ACCOUNT_CONFIRMATION)
    }

    fun back(): Boolean = navController.popBackStack()
}

/**
 * The account settings: the menu ([ManageAccountRoute]: change password, delete account), the
 * password change form with its rules ([AccountActionEvent], saved by ReceiverInvoker2 kind 3), and the account deletion (information, then confirmation,
 * which deletes through AccountDeletionViewModel: MultiActionCoroutine kind 5).
 */
fun NavGraphBuilder.accountSettingsGraph(navigator: AccountNavigator, onFinish: () -> Unit, activity: ComponentActivity) {
    composable<ManageAccountRoute> {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onFinish) { Text(stringResource(R.string.close)) }
            TextButton(onClick = { ManageAccountCallback(navigator, 0).invoke() }) {
                Text(stringResource(R.string.account_settings_menu_change_password))
            }
            TextButton(onClick = { ManageAccountCallback(navigator, 1).invoke() }) {
                Text(stringResource(R.string.account_settings_action_delete_account))
            }
        }
    }
    composable<AccountActionEvent> {
        val viewModel: ChangePasswordViewModel by activity.viewModels()
        val state = viewModel.uiState.collectAsState().value
        // The outcome of a save: a success closes the form, an error shows its message.
        LaunchedEffect(viewModel) {
            viewModel.events.collect { event ->
                if (event is PasswordChangeError) {
                    activity.makeToastFromResource(event.message, true)
                } else {
                    activity.makeToastFromResource(R.string.account_settings_change_password_success, true)
                    navigator.back()
                }
            }
        }
        val context = LocalContext.current
        @Composable
        fun field(label: Int, value: String, error: ErrorText?, onChange: (String) -> Unit) {
            TextField(value, onChange, label = { Text(stringResource(label)) }, visualTransformation = PasswordVisualTransformation())
            error?.let { Text(it.resolve(context)) }
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            TextButton(onClick = { navigator.back() }) { Text(stringResource(R.string.close)) }
            Text(stringResource(R.string.account_settings_menu_change_password))
            field(R.string.account_settings_change_password_current, state.currentPassword, state.currentPasswordError, viewModel::changeCurrentPassword)
            field(R.string.account_settings_change_password_new, state.newPassword, state.newPasswordError, viewModel::changeNewPassword)
            ChangePasswordViewModel.PasswordRule.entries.forEach { rule ->
                Text(stringResource(rule.label), color = Color(((state.newPasswordInstructions[rule.label] as? Long) ?: ColorDefaults.Inactive).toULong()))
            }
            field(R.string.account_settings_change_password_confirmation, state.confirmNewPassword, state.confirmNewPasswordError, viewModel::changeNewPasswordConfirmation)
            Button(onClick = { ReceiverInvoker2(0, viewModel, ChangePasswordViewModel::class.java, "save", "save()V", 0, 3).invoke() }) {
                Text(stringResource(R.string.validate))
            }
        }
    }
    composable(DELETE_ACCOUNT_INFORMATION) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = { navigator.back() }) { Text(stringResource(R.string.close)) }
            Text(stringResource(R.string.account_settings_delete_account_information_title))
            Text(stringResource(R.string.account_settings_delete_account_information_description))
            Button(onClick = { navigator.toDeleteConfirmation() }) {
                Text(stringResource(R.string.account_settings_delete_account_action_delete))
            }
        }
    }
    composable(DELETE_ACCOUNT_CONFIRMATION) {
        val viewModel: AccountDeletionViewModel by activity.viewModels()
        val scope = rememberCoroutineScope()
        LaunchedEffect(Unit) {
            viewModel.deletionStatus.collect { event ->
                if (event == AccountDeleted) onFinish() else activity.makeToastFromResource(R.string.load_error_view_message_text, true)
            }
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = { navigator.back() }) { Text(stringResource(R.string.close)) }
            Text(stringResource(R.string.account_settings_delete_account_confirmation_description))
            Button(onClick = { scope.launch { MultiActionCoroutine(viewModel, "", null, null, 5).invoke(null) } }) {
                Text(stringResource(R.string.account_settings_delete_account_action_delete))
            }
        }
    }
}

private const val DELETE_ACCOUNT_INFORMATION = "account/delete/information"
private const val DELETE_ACCOUNT_CONFIRMATION = "account/delete/confirmation"
