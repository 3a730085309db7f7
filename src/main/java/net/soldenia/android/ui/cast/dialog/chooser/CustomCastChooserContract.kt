package net.soldenia.android.ui.cast.dialog.chooser

import unnamed.CastDevice

/**
 * View side of the cast chooser. It shows the found devices or cancels.
 */
interface CustomCastChooserContract {
    fun showDevices(devices: List<CastDevice>)
    fun cancel()
}
