/*
 * Builds the Cast framework's configuration on each call and keeps no state. A media notification
 * gets four actions, two of which also show in the compact view. Notification taps and the
 * expanded controller both go to CastPlayerActivity, and media button intents go to
 * OqeeMediaIntentReceiver. These pieces are then wrapped in CastOptions, with the receiver app id
 * read from string resources.
 */
package net.soldenia.android.chromecast

import android.content.Context
import net.soldenia.androidmobile.R
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {

    /**
     * Returning null registers no session providers besides the standard Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }

    /**
     * Throws IllegalArgumentException instead of building a config when a compat-action check
     * fails.
     */
    override fun getCastOptions(context: Context): CastOptions {
        val notificationBuilder = NotificationOptions.Builder()
        // Order matters here: compatActionIndices picks entries of this list by position, so
        // reordering it changes which buttons the compact notification shows.
        val compatActions = listOf(
            "com.google.android.gms.cast.framework.action.REWIND",
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.FORWARD",
            "com.google.android.gms.cast.framework.action.STOP_CASTING",
        )
        // TOGGLE_PLAYBACK and FORWARD are used as compat actions
        val compatActionIndices = intArrayOf(1, 2)
        val size = compatActions.size
        // Covers the two compat slots: with four actions listed, size is 4 and 2 <= 4 passes,
        // while a list shorter than two throws IllegalArgumentException.
        require(2 <= size) { "Invalid number of compat actions: 2 > $size." }
        // Each compat index must point into compatActions, which here means [0, 3]. An
        // out-of-range index stops the build with IllegalArgumentException.
        for (index in compatActionIndices) {
            require(index in 0 until size) { "Index $index in compatActionIndices out of range: [0, ${size - 1}]" }
        }
        // The builder receives a new ArrayList and a new two-element copy of the indices, so
        // neither shares storage with the locals above.
        notificationBuilder.setActions(ArrayList(compatActions), compatActionIndices.copyOf(2))
        // Tapping the notification opens CastPlayerActivity, the same class that serves as the
        // expanded controller below.
        notificationBuilder.setTargetActivityClassName(CastPlayerActivity::class.java.name)
        val notificationConfig = notificationBuilder.build()
        NotificationOptions.Builder().build()

        val expandedControllerClassName = CastPlayerActivity::class.java.name
        val mediaIntentReceiverClassName = OqeeMediaIntentReceiver::class.java.name
        // Forward and rewind intents from the notification reach OqeeMediaIntentReceiver, which
        // seeks the remote player; no image picker is set.
        val mediaConfig = CastMediaOptions.Builder()
            .setMediaIntentReceiverClassName(mediaIntentReceiverClassName)
            .setExpandedControllerActivityClassName(expandedControllerClassName)
            .setImagePicker(null)
            .setNotificationOptions(notificationConfig)
            .setMediaSessionEnabled(true)
            .build()

        val namespaces = ArrayList<String>()
        val launchConfig = LaunchOptions()
        val extraEntries = ArrayList<String>()
        val receiverApplicationId = context.getString(R.string.chromecast_app_id)
        // Ending a session leaves the receiver app running, and a saved session is resumed, with
        // the reconnection service enabled.
        return CastOptions.Builder()
            .setReceiverApplicationId(receiverApplicationId)
            .setSupportedNamespaces(namespaces)
            .setStopReceiverApplicationWhenEndingSession(false)
            .setLaunchOptions(launchConfig)
            .setResumeSavedSession(true)
            .setCastMediaOptions(mediaConfig)
            .setEnableReconnectionService(true)
            .setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806)
            .build()
    }
}
