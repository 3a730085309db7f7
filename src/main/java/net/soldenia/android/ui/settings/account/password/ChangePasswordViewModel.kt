/*
 * Holds the state of a change-password form in a MutableStateFlow of PasswordState. Each of the
 * three setters replaces one typed field through PasswordState.copy. changeNewPassword also checks
 * the new value against every PasswordRule and maps each rule's label to a colour. events is a
 * replaying shared flow of PasswordChangeResult values.
 */
package net.soldenia.android.ui.settings.account.password

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.UserRepository
import unnamed.ColorDefaults
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.PasswordChangeResult

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * The label is both the instruction text and the key in the rule-colour map, so two rules with
     * the same label would overwrite each other's entry.
     */
    enum class PasswordRule(@StringRes val label: Int, val predicate: (String) -> Boolean) {
        /**
         * Counts UTF-16 chars, so "abcdefghijk1" (12) passes and an 11-character value fails.
         */
        LengthRule(
            R.string.account_settings_change_password_new_password_length_instruction,
            { password -> password.length >= 12 }
        ),
        DigitRule(
            R.string.account_settings_change_password_new_password_digit_instruction,
            { password -> password.any { it.isDigit() } }
        ),
        LowerCaseLetterRule(
            R.string.account_settings_change_password_new_password_lower_case_letter_instruction,
            { password -> password.any { it.isLowerCase() } }
        ),
        UpperCaseLetterRule(
            R.string.account_settings_change_password_new_password_capital_letter_instruction,
            { password -> password.any { it.isUpperCase() } }
        ),
        /**
         * Any char that is neither a letter nor a digit counts, including a space: "pass word"
         * passes, "Password1" does not.
         */
        SpecialCharRule(
            R.string.account_settings_change_password_new_password_special_char_instruction,
            { password -> password.any { !it.isLetterOrDigit() } }
        )
    }

    /**
     * With replay = 1, a collector that subscribes after an emission still receives the latest
     * result.
     */
    private val _events = MutableSharedFlow<PasswordChangeResult>(replay = 1)
    val events: MutableSharedFlow<PasswordChangeResult> = _events

    private val _uiState = MutableStateFlow(
        PasswordState(
            "",
            null,
            "",
            buildMap {
                // Before any typing, every rule shows as Inactive, in enum order.
                PasswordRule.entries.forEach { rule -> put(rule.label, ColorDefaults.Inactive) }
            },
            null,
            "",
            null
        )
    )
    val uiState: MutableStateFlow<PasswordState> = _uiState

    /** The current password as typed; the other fields stay. */
    fun changeCurrentPassword(value: String) {
        _uiState.update { PasswordState.copy(it, value, null, null, null, null, null, null, 126) }
    }

    /** The new password as typed, and each rule's colour: met, or still inactive. */
    fun changeNewPassword(value: String) {
        // A LinkedHashMap keeps the rules in enum order, as the initial map does. For
        // "Abcdefghijk1", the length, digit, lower-case and upper-case rules get white, and
        // SpecialCharRule stays Inactive.
        val instructions = LinkedHashMap<Int, Long>()
        PasswordRule.entries.forEach { rule ->
            instructions[rule.label] = if (rule.predicate(value)) ColorDefaults.white else ColorDefaults.Inactive
        }
        _uiState.update { PasswordState.copy(it, null, null, value, instructions, null, null, null, 115) }
    }

    /** The confirmation of the new password as typed. */
    fun changeNewPasswordConfirmation(value: String) {
        _uiState.update { PasswordState.copy(it, null, null, null, null, null, value, null, 95) }
    }
}
