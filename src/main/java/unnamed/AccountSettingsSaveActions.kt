package unnamed

/**
 * The outcome of saving the account's personal info, emitted on AccountSettingsViewModel.saveEvents
 * once the update request returns.
 */
sealed interface AccountSettingsSaveActions {
    /** The update was accepted. */
    data object SuccessAction : AccountSettingsSaveActions

    /** The update failed; [messageId] is the string resource to show. */
    data class ErrorAction(val messageId: Int) : AccountSettingsSaveActions
}
