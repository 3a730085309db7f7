package mediaroute

import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory
import unnamed.CastChooserDialogFragment

/**
 * The media route dialogs of the app's cast buttons: the device chooser is the app's own bottom
 * sheet (CastChooserDialogFragment); the controller dialog stays the library's.
 */
class CastDialogFactory : MediaRouteDialogFactory() {
    override fun onCreateChooserDialogFragment(): MediaRouteChooserDialogFragment = CastChooserDialogFragment()
}
