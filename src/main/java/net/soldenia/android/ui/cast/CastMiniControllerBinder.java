package net.soldenia.android.ui.cast;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.cast.CastDevice;

import net.soldenia.androidmobile.R;

import unnamed.fv0;
import unnamed.hm3;
import unnamed.p5a;
import unnamed.pw0;
import unnamed.yy7;

/**
 * Keeps the custom mini controller's visibility, status text and play/pause description in sync with the cast
 * session.
 */
public final class CastMiniControllerBinder extends p5a {

    /** The mini controller this binder updates. */
    public final CustomCastMiniController miniController;

    public final ImageView playPauseButton;

    public final TextView statusTextView;

    /**
     * The two views are supplied by the caller and only updated here: the button's content
     * description and the text view's status text.
     */
    public CastMiniControllerBinder(CustomCastMiniController miniController, ImageView playPauseButton, TextView statusTextView) {
        this.miniController = miniController;
        this.playPauseButton = playPauseButton;

        this.statusTextView = statusTextView;
    }

    /**
     * Takes no session argument and only refreshes visibility and the play/pause description.
     */
    @Override
    public final void b() {
        updatePlaybackState();
    }

    /**
     * Shows the casting-device text when the session's device has a name. Otherwise it clears the
     * status text before refreshing playback state.
     */
    @Override
    public final void d(pw0 castSession) {
        super.d(castSession);
        hm3.w();

        CastDevice castDevice = castSession.k;
        String deviceName;
        String castText;
        if (castDevice != null && (deviceName = castDevice.d) != null) {
            castText = miniController.getString(R.string.cast_casting_device, deviceName);
        } else {
            castText = null;
        }

        // Setting empty text rather than keeping the old value means a previous session's device
        // name never lingers.
        if (castText == null) {
            castText = "";
        }

        statusTextView.setText(castText);
        updatePlaybackState();
    }

    /**
     * Hides the controller and drops a, so a later updatePlaybackState keeps it hidden until a is
     * set again.
     */
    @Override
    public final void e() {
        setMiniControllerVisible(false);
        a = null;
    }

    /**
     * The controller is visible only while a is non-null and its j() returns true. When p() is
     * true, the content description is left as the last pass set it.
     */
    public final void updatePlaybackState() {
        yy7 client = a;
        if (client != null && client.j()) {
            setMiniControllerVisible(true);
            if (client.p()) {
                return;
            }
            if (client.o()) {
                playPauseButton.setContentDescription(miniController.getText(R.string.cast_mini_controller_pause));
            } else {
                playPauseButton.setContentDescription(miniController.getText(R.string.cast_mini_controller_play));
            }
        } else {
            setMiniControllerVisible(false);
        }
    }

    /**
     * The listener fires only on a real change, so repeated calls with the same value notify
     * nobody. With a null listener only the flag is updated.
     */
    public final void setMiniControllerVisible(boolean visible) {
        if (miniController.visible != visible) {
            miniController.visible = visible;
            fv0 visibilityListener = miniController.visibilityListener;
            if (visibilityListener != null) {
                visibilityListener.onControllerVisibilityChanged(visible);
            }
        }
    }
}
