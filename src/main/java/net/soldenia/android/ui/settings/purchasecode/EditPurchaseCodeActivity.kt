/*
 * Configures the inherited LoginParams screen for changing a purchase code, with a standard
 * toolbar and a three-step scenario.
 */
package net.soldenia.android.ui.settings.purchasecode

import net.soldenia.androidmobile.R
import unnamed.EditPurchaseCodeScreen
import unnamed.LoginParams
import unnamed.ScreenName
import unnamed.ToolbarConfig
import unnamed.ToolbarDefaults

class EditPurchaseCodeActivity : LoginParams() {

    /**
     * Lazy because the intent can only be read once the activity is running; it is resolved on the
     * first screenName call and reused afterwards.
     */
    private val screen: ScreenName by lazy { EditPurchaseCodeScreen.fromIntent(intent) }

    override val toolbarConfig: ToolbarConfig
        get() = ToolbarDefaults.standard

    override fun screenName(): ScreenName = screen
    override val titleResId = R.string.activity_edit_purchase_code
    override val successMessageResId = R.string.edit_purchase_code_validate

    /** Changing the code asks for the current code, the new one and its confirmation. */
    override val scenarioSteps = listOf(PurchaseCodeStep.EDIT_STEP_1, PurchaseCodeStep.EDIT_STEP_2, PurchaseCodeStep.EDIT_STEP_3)
}
