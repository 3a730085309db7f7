/*
 * Holds at most one MediaSession, made active and titled with the current media's name.
 */
package net.soldenia.core.services.player

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaSession

object MediaSessionManager {
    private var currentSession: MediaSession? = null

    fun startSession(context: Context, mediaTitle: String) {
        // Releasing the previous session first means repeated starts never leave an older session
        // active; when no session exists, closeSession does nothing.
        closeSession()

        val mediaMetadata = MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, mediaTitle)
            .putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, mediaTitle)
            .build()

        val session = MediaSession(context, "Oqee")

        session.isActive = true
        session.setMetadata(mediaMetadata)

        currentSession = session
    }

    fun closeSession() {
        currentSession?.release()
        currentSession = null
    }
}
