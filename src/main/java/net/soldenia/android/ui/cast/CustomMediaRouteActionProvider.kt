package net.soldenia.android.ui.cast

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ActionProvider
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.app.MediaRouteButtonAccess
import androidx.mediarouter.app.MediaRouteDialogFactory
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import mediaroute.CastDialogFactory

/**
 * The ActionProvider to be associated with a [MediaRouteButton].
 *
 * The button it creates uses the app's own dialog factory for the route
 * chooser and controller dialogs.
 */
class CustomMediaRouteActionProvider(context: Context) : ActionProvider(context) {

    private var routeSelector: MediaRouteSelector = MediaRouteSelector.EMPTY
    private var dialogFactory: MediaRouteDialogFactory = MediaRouteDialogFactory.getDefault()
    private var mediaRouteButton: MediaRouteButton? = null

    init {
        MediaRouter.getInstance(context)
        val factory = CastDialogFactory()
        if (dialogFactory != factory) {
            dialogFactory = factory
            mediaRouteButton?.setDialogFactory(factory)
        }
    }

    /**
     * Creates the media route button used as the action view of the corresponding menu item.
     */
    override fun onCreateActionView(): View {
        // A second call replaces the stored button, so later default actions only reach the newest
        // one.
        if (mediaRouteButton != null) {
            Log.e(
                    "MRActionProvider",
                    "onCreateActionView: this ActionProvider is already associated "
                            + "with a menu item. Don't reuse MediaRouteActionProvider instances! "
                            + "Abandoning the old menu item..."
            )
        }
        // Each new button takes the provider's selector and dialog factory as they are at
        // creation.
        mediaRouteButton = MediaRouteButton(context, null).apply {
            MediaRouteButtonAccess.setCheatSheetEnabled(this, true)
            routeSelector = this@CustomMediaRouteActionProvider.routeSelector
            dialogFactory = this@CustomMediaRouteActionProvider.dialogFactory
            // Wraps its width but fills the height of the row that holds it.
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Non-null here because it was assigned just above.
        return mediaRouteButton!!
    }

    /**
     * Shows the media route chooser dialog.
     */
    override fun onPerformDefaultAction(): Boolean {
        // Returns false when no action view has been created yet, so the action is not reported as
        // handled.
        return mediaRouteButton?.showDialog() ?: false
    }
}
