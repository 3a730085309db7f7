package net.soldenia.android.chromecast

import android.content.Context
import net.soldenia.androidmobile.R
import unnamed.ArgumentChecks
import unnamed.CastConfig
import unnamed.CastLaunchConfig
import unnamed.CastMediaConfig
import unnamed.CastSessionProvider
import unnamed.NotificationConfigBuilder
import unnamed.NullChecks

class CastOptionsProvider {

    fun getAdditionalSessionProviders(context: Context): List<CastSessionProvider>? {
        return null
    }

    /**
     * Returns null instead of a config when a compat-action check fails or
     * CastConfig.optionalDefault is null.
     */
    fun getCastOptions(context: Context): CastConfig? {
        val notificationBuilder = NotificationConfigBuilder()
        val compatActions = listOf(
            "com.google.android.gms.cast.framework.action.REWIND",
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.FORWARD",
            "com.google.android.gms.cast.framework.action.STOP_CASTING",
        )
        // TOGGLE_PLAYBACK and FORWARD are used as compat actions
        val compatActionIndices = intArrayOf(1, 2)
        val size = compatActions.size
        // Two compat indices are copied below, so the action list needs at least two entries. With
        // four entries this check passes.
        if (2 > size) {
            ArgumentChecks.fail("Invalid number of compat actions: 2 > $size.")
            return null
        }
        // Each compat index must point into compatActions, which here means [0, 3]. An
        // out-of-range index stops the build and returns null.
        for (index in compatActionIndices) {
            if (index < 0 || index >= size) {
                ArgumentChecks.fail("Index $index in compatActionIndices out of range: [0, ${size - 1}]")
                return null
            }
        }
        notificationBuilder.actions = ArrayList(compatActions)
        // copyOf(2) keeps exactly two indices. A longer array would be truncated and a shorter one
        // padded with zeros.
        notificationBuilder.compatActionIndices = compatActionIndices.copyOf(2)
        notificationBuilder.targetActivityClassName = CastPlayerActivity::class.java.name
        val notificationConfig = notificationBuilder.build()
        NotificationConfigBuilder().build()

        // The notification target and the expanded controller are the same activity.
        val expandedControllerClassName = CastPlayerActivity::class.java.name
        val mediaIntentReceiverClassName = OqeeMediaIntentReceiver::class.java.name
        val mediaConfig = CastMediaConfig(
            mediaIntentReceiverClassName,
            expandedControllerClassName,
            null,
            notificationConfig,
            false,
            true,
        )

        val namespaces = ArrayList<String>()
        val launchConfig = CastLaunchConfig()
        val extraEntries = ArrayList<String>()
        // The receiver application id is read from a string resource.
        val receiverApplicationId = context.getString(R.string.chromecast_app_id)
        // When optionalDefault is null, no config is built and the method ends with the failure
        // below.
        if (CastConfig.optionalDefault != null) {
            return CastConfig(
                receiverApplicationId,
                namespaces,
                false,
                launchConfig,
                true,
                mediaConfig,
                true,
                0.05000000074505806,
                false,
                false,
                false,
                extraEntries,
                true,
                false,
                CastConfig.defaultSessionSettings,
                CastConfig.defaultTransferSettings,
                false,
                false,
            )
        }
        NullChecks.fail("use Optional.orNull() instead of Optional.or(null)")
        return null
    }
}
