/*
 * Receives audio focus changes and does not act on them in the callback: each change is wrapped in
 * a DispatchRunnable, together with this object, and posted to the stored Handler. The Handler's
 * looper thread runs it later, and through this object the runnable can reach the stored
 * controller.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController controller;
    public final Handler handler;

    public AudioFocusHandler(AudioFocusController audioFocusCallback, Handler handler) {
        this.controller = audioFocusCallback;
        this.handler = handler;
    }

    @Override  // android.media.AudioManager$OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        DispatchRunnable runnable = new DispatchRunnable(this, focusChange, (byte) 1);
        // post returns at once, so the focus callback never waits for the work to finish.
        this.handler.post(runnable);
    }
}
