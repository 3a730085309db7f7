/*
 * Pairs each step of two flows with its title string and an optional navigation action. There are
 * three edit steps and two create steps, and the final step of each flow has no action, so its id
 * defaults to null.
 */
package net.soldenia.android.ui.settings.purchasecode

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import net.soldenia.android.R

enum class PurchaseCodeStep(
    @StringRes val titleResId: Int,
    @IdRes val nextNavActionId: Int? = null
) {
    EDIT_STEP_1(R.string.purchase_code_step_enter_current_code, R.id.forgot_step_1_action),
    EDIT_STEP_2(R.string.purchase_code_step_enter_new_code, R.id.forgot_step_2_action),
    EDIT_STEP_3(R.string.purchase_code_step_confirm_new_code),

    CREATE_STEP_1(R.string.purchase_code_step_enter_new_code, R.id.create_step_1_action),
    CREATE_STEP_2(R.string.purchase_code_step_confirm_new_code)
}
