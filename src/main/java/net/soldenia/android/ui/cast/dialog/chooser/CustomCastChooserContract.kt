/*
 * Callbacks a device chooser view implements to list routes or cancel.
 */
package net.soldenia.android.ui.cast.dialog.chooser

import androidx.mediarouter.media.MediaRouter

interface CustomCastChooserContract {
    fun showDevices(devices: List<MediaRouter.RouteInfo>)
    fun cancel()
}
