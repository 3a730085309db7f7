/*
 * Owns an optional media session for picture-in-picture and keeps the session's active flag in
 * step with a three-value state, and it also checks whether the device supports PiP and whether
 * PiP is permitted. The session exists only between createMediaSession and releaseMediaSession.
 * While the session is null, state changes and metadata updates still succeed but do nothing. The
 * capability checks take the SDK level and manufacturer as parameters, so they can be called with
 * values other than the running device's.
 */
package net.soldenia.core.services.player.v2

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.support.v4.media.MediaMetadataCompat
import unnamed.ErrorText as ContextProvider
import android.support.v4.media.session.MediaSessionCompat as PipMediaSession

class PlayerPipManager constructor(
    private val context: Context,
    private var mediaSessionCompatProvider: (() -> PipMediaSession?)?
) {

    constructor(context: Context) : this(context, null)

    private var mediaSessionCompat: PipMediaSession? = null

    var state: State = State.Inactive
        set(newState) {
            // Only a real change reaches the session: Inactive to Entering calls setActive(true),
            // Entering to Active calls setActive(true) again, Active to Inactive calls
            // setActive(false), and Inactive to Inactive calls nothing. A change made before
            // createMediaSession is not replayed onto the new session.
            val hasChanged = field != newState
            field = newState
            if (hasChanged) {
                mediaSessionCompat?.setActive(isPipEnteringOrActive)
            }
        }

    val isPipEnteringOrActive: Boolean
        get() = state !is State.Inactive

    fun createMediaSession() {
        if(mediaSessionCompat == null) {
            mediaSessionCompat = mediaSessionCompatProvider?.invoke() ?: PipMediaSession(context, "Oqee Player v2", null, null)
        }
    }

    fun releaseMediaSession() {
        mediaSessionCompat?.release()
        mediaSessionCompat = null
    }

    fun setMediaSessionMetadata(title: ContextProvider) {
        mediaSessionCompat?.let {
            val metadata = MediaMetadataCompat.Builder()
                .putString(
                    MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                    title.resolve(context)
                )
                .build()
            it.setMetadata(metadata)
        }
    }

    val isPipFeatureAvailable: Boolean
        get() = isPipFeatureAvailable(Build.VERSION.SDK_INT, Build.MANUFACTURER)

    fun isPipFeatureAvailable(sdkInt: Int, manufacturer: String): Boolean {
        // All three must hold: API level 26 or higher, the PiP system feature, and a manufacturer
        // string that, upper-cased, does not contain the excluded name.
        return sdkInt >= Build.VERSION_CODES.O &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                !manufacturer.uppercase().contains("NVIDIA")
    }

    val isPipPermissionAllowed: Boolean
        get() = isPipPermissionAllowed(Build.VERSION.SDK_INT)

    fun isPipPermissionAllowed(sdkInt: Int): Boolean {
        val appOps = context.getSystemService(AppOpsManager::class.java)
        // Both branches compare against MODE_ALLOWED, so a missing AppOpsManager gives null and
        // therefore false. API 29 and above uses unsafeCheckOpNoThrow, 26 to 28 uses
        // checkOpNoThrow, and anything lower is denied.
        return when {
            sdkInt >= 29 -> appOps?.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                context.packageName
            ) == AppOpsManager.MODE_ALLOWED
            sdkInt >= 26 -> appOps?.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                context.packageName
            ) == AppOpsManager.MODE_ALLOWED
            else -> false
        }
    }

    sealed interface State {
        data object Inactive : State
        data object Entering : State
        data object Active : State
    }
}
