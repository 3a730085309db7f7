/*
 * Provides a Cast route button that can also handle a local-network permission result. While the
 * button is attached, it registers a permission launcher with the hosting activity's result
 * registry. A grant then opens the route dialog, and a refusal shows a dialog pointing to app
 * settings. The launcher exists only between attach and detach, and it stays null if the context's
 * activity is not an ActivityResultRegistryOwner.
 */
package net.soldenia.android.ui.cast

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import net.soldenia.androidmobile.R
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultRegistryOwner as ActivityResultOwner
import androidx.mediarouter.app.MediaRouteButton as CastButtonBase
import androidx.mediarouter.app.MediaRouteDialogFactory
import unnamed.findActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher

class CustomCastButton constructor(context: Context, attrs: AttributeSet?) :
    CastButtonBase(context, attrs) {
    constructor(context: Context) : this(context, null)

    companion object {
        @JvmStatic
        fun showLocalNetworkPermissionDialog(activity: Activity) {
            AlertDialog.Builder(activity, R.style.DarkAlertDialog)
                .setTitle(R.string.dialog_local_network_permission_title)
                .setMessage(R.string.dialog_local_network_permission_message)
                .setPositiveButton(
                    R.string.dialog_local_network_permission_positive_action,
                    { _, _ -> activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))) }
                )
                .setNegativeButton(R.string.dialog_local_network_permission_negative_action, null)
                .show()
        }
    }

    /**
     * Null while detached or when the host activity has no result registry, so callers must check
     * it before launching.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null

    init {
        // Uses the stock MediaRouter dialog factory, so showDialog opens the default chooser or
        // controller dialog.
        setDialogFactory(MediaRouteDialogFactory.getDefault())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A grant opens the route dialog; a refusal shows the settings dialog, unless no activity
        // can be found from the context.
        permissionLauncher =
            context
                .findActivity()
                .let { it as? ActivityResultOwner }
                ?.activityResultRegistry
                ?.register(
                    "ACCESS_LOCAL_NETWORK_PERMISSION",
                    ActivityResultContracts.RequestPermission(),
                    { granted -> if (granted) showDialog() else context.findActivity()?.let { showLocalNetworkPermissionDialog(it) } }
                )
    }

    override fun onDetachedFromWindow() {
        // Unregistering drops the callback held by the activity's registry; that callback captures
        // this view and would otherwise outlive the detach.
        permissionLauncher?.unregister()
        permissionLauncher = null
        super.onDetachedFromWindow()
    }
}
