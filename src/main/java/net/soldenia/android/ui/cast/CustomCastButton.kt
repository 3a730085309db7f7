package net.soldenia.android.ui.cast

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import net.soldenia.androidmobile.R
import unnamed.ActivityListener
import unnamed.ActivityResultOwner
import unnamed.CastButtonBase
import unnamed.CastListener
import unnamed.ContextUtil
import unnamed.DialogFactory
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher

/**
 * Cast button that asks for local-network permission through a launcher that exists only while the
 * view is attached.
 */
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
                    CastListener(
                        activity
                    )
                )
                .setNegativeButton(R.string.dialog_local_network_permission_negative_action, null)
                .show()
        }
    }

    var permissionLauncher: ActivityResultLauncher<String>? = null

    init {
        setDialogFactory(DialogFactory())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The launcher is registered only when the found activity is an ActivityResultOwner.
        // Otherwise permissionLauncher stays null.
        permissionLauncher =
            ContextUtil
                .findActivity(context)
                .let { it as? ActivityResultOwner }
                ?.activityResultRegistry
                ?.register(
                    "ACCESS_LOCAL_NETWORK_PERMISSION",
                    ActivityResultContracts.RequestPermission(),
                    ActivityListener(this, 11.toByte())
                )
    }

    override fun onDetachedFromWindow() {
        // Unregistering on detach drops the registry's callback to this view. A later attach
        // registers again under the same key.
        permissionLauncher?.unregister()
        permissionLauncher = null
        super.onDetachedFromWindow()
    }
}
