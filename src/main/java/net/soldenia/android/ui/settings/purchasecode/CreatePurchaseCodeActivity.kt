/*
 * Configures the inherited LoginParams screen for creating a purchase code, reporting no screen
 * name and supplying its title and success message.
 */
package net.soldenia.android.ui.settings.purchasecode

import net.soldenia.androidmobile.R
import unnamed.LoginParams
import unnamed.ScreenName

class CreatePurchaseCodeActivity : LoginParams() {
    override fun screenName(): ScreenName? = null

    override val titleResId = R.string.activity_create_purchase_code
    override val successMessageResId = R.string.create_purchase_code_success
}
