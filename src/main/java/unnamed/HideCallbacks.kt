package unnamed

import android.app.Activity

/**
 * Who to tell when the pre-content overlay has shown all its medias (PreContentOverlayView): the
 * player screen holding the overlay, and the action that starts the content.
 */
class HideCallbacks(val activity: Activity, val onHidden: HideAction)
