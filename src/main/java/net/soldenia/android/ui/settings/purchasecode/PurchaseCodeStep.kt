package net.soldenia.android.ui.settings.purchasecode

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import net.soldenia.android.R

/**
 * A step's nextNavActionId is null when its first text has no navigation. Some title ids are
 * shared between edit and create steps.
 */
enum class PurchaseCodeStep(
    @StringRes val titleResId: Int,
    @IdRes val nextNavActionId: Int? = null
) {
    EDIT_STEP_1(2132017680, R.id.forgot_step_1_action),
    EDIT_STEP_2(2132017682, R.id.forgot_step_2_action),
    EDIT_STEP_3(2132017681),

    CREATE_STEP_1(2132017682, 2131361854),
    CREATE_STEP_2(2132017681)
}
