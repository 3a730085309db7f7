package unnamed

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Base class for media session callbacks.
 */
abstract class MediaSessionCallback {
    /**
     * Guards reads of sessionRef and handler.
     */
    private val lock: Any
    private val stub: Any
    private var sessionRef: Any?
    private var handler: Any? = null

    constructor() {
        lock = Any()
        stub = MediaSessionStub(this)
        sessionRef = WeakReference<Any?>(null)
    }

    /**
     * Called for a custom action sent to the session.
     */
    open fun onCustomAction(action: String) {}

    /**
     * Override to handle requests to begin playback.
     */
    open fun onPlay() {}

    /**
     * Override to handle requests to pause playback.
     */
    open fun onPause() {}

    /**
     * Override to handle requests to stop playback.
     */
    open fun onStop() {}

    /**
     * Override to handle requests to skip to the next media item.
     */
    open fun onSkipToNext() {}

    /**
     * Override to handle requests to seek to a specified position in ms.
     *
     * @param pos New position to move to, in milliseconds.
     */
    open fun onSeekTo(pos: Long) {}

    /**
     * Handles media button events below API 27: a single tap on the headset hook or
     * play/pause key toggles playback, a double tap skips to the next item.
     *
     * @return `true` if the event was handled, `false` otherwise.
     */
    open fun handleMediaButtonEvent(mediaButtonIntent: Intent): Boolean {
        // From API 27 on, this always returns false.
        if (Build.VERSION.SDK_INT < 27) {
            val session: MediaSessionHost?
            val handler: CodecHandler?
            synchronized(lock) {
                // Reading both under the lock keeps them consistent; a cleared weak reference
                // yields null and the event goes unhandled.
                session = (sessionRef as WeakReference<*>).get() as MediaSessionHost?
                handler = this.handler as CodecHandler?
            }
            if (session != null && handler != null) {
                val ke = mediaButtonIntent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                // Only key-down events are handled; key-up returns false.
                if (ke != null && ke.action == KeyEvent.ACTION_DOWN) {
                    val helper = session.createEvent()
                    val keyCode = ke.keyCode
                    // Any other key first acts on a pending single tap, then is left unhandled.
                    if (keyCode != KeyEvent.KEYCODE_HEADSETHOOK && keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                        handleDoubleTapTimeout(session, handler)
                        return false
                    }
                    // A repeat count above zero means the key is held down; that settles a pending
                    // tap instead of counting as a new one.
                    if (ke.repeatCount == 0) {
                        if (doubleTapPending) {
                            // A second tap within the timeout cancels the pending single tap and
                            // skips only if the state allows it; either way the event is consumed.
                            handler.removeMessages(1)
                            doubleTapPending = false
                            val state = session.playbackState
                            val validActions = state?.actions ?: 0L
                            if (validActions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L) {
                                onSkipToNext()
                            }
                            return true
                        }
                        doubleTapPending = true
                        // The first tap waits one system double-tap timeout before it counts as a
                        // single tap.
                        handler.sendMessageDelayed(
                            handler.obtainMessage(1, helper),
                            ViewConfiguration.getDoubleTapTimeout().toLong(),
                        )
                        return true
                    }
                    handleDoubleTapTimeout(session, handler)
                    return true
                }
            }
        }
        return false
    }

    open fun handleDoubleTapTimeout(session: MediaSessionHost, handler: Handler) {
        // Does nothing unless a tap is pending.
        if (doubleTapPending) {
            doubleTapPending = false
            handler.removeMessages(1)
            val state = session.playbackState
            val validActions = state?.actions ?: 0L
            // A null state counts as not playing with no allowed actions, so neither onPlay nor
            // onPause runs.
            val isPlaying = state != null && state.state == PlaybackStateCompat.STATE_PLAYING
            val canPlay = validActions and (
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY
                    ) != 0L
            val canPause = validActions and (
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PAUSE
                    ) != 0L
            // Toggles playback: pause if playing and pausing is allowed, play if stopped and
            // playing is allowed, otherwise nothing.
            if (isPlaying && canPause) {
                onPause()
            } else if (!isPlaying && canPlay) {
                onPlay()
            }
        }
    }

    companion object {
        @JvmStatic
        fun notifyListeners(listeners: ListenerSet) {
            val list = listeners.listeners
            for (i in 0 until list.size) {
                (list[i] as ChangeListener).notifyChanged()
            }
        }
    }

    // Keeps the flag raised while the block runs in its own coroutine scope.
    open suspend fun runWithDoubleTapTimeout(block: suspend CoroutineScope.() -> Unit) {
        doubleTapPending = true
        try {
            coroutineScope {
                block()
            }
        } finally {
            doubleTapPending = false
        }
    }


    private var doubleTapPending = false

    constructor(target: ActionTarget, action: (Any?, Any?) -> Any?, settings: ActionSettings) {
        lock = target
        stub = action
        sessionRef = settings
        handler = ActionLock(14.toByte())
    }
}
