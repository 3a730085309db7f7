package unnamed

/**
 * What the account settings screen shows (AccountSettingsViewModel.uiState): the zip code of the
 * personal info being edited, and the error shown under it (null when there is none).
 */
data class AccountSettingsUiState(
    val zipCode: String = "",
    val error: ErrorText? = null,
)
