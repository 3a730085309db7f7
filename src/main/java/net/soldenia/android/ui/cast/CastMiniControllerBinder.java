package net.soldenia.android.ui.cast;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.cast.CastDevice;

import net.soldenia.androidmobile.R;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Keeps the custom mini controller's visibility, status text and play/pause description in sync with the cast
 * session.
 */
public final class CastMiniControllerBinder extends UIController {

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
    public final void onMediaStatusUpdated() {
        updatePlaybackState();
    }

    /**
     * Shows the casting-device text when the session's device has a name. Otherwise it clears the
     * status text before refreshing playback state.
     */
    @Override
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        Preconditions.checkMainThread();

        CastDevice castDevice = castSession.getCastDevice();
        String deviceName;
        String castText;
        if (castDevice != null && (deviceName = castDevice.getFriendlyName()) != null) {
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
     * Hides the controller and drops the media client, so a later updatePlaybackState keeps it hidden until one is
     * set again.
     */
    @Override
    public final void onSessionEnded() {
        setMiniControllerVisible(false);
        super.onSessionEnded();
    }

    /**
     * The controller is visible only while the media client exists and has a media session. While an ad plays
     * the content description is left as the last pass set it.
     */
    public final void updatePlaybackState() {
        RemoteMediaClient client = getRemoteMediaClient();
        if (client != null && client.hasMediaSession()) {
            setMiniControllerVisible(true);
            if (client.isPlayingAd()) {
                return;
            }
            if (client.isPlaying()) {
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
            CustomCastMiniController.VisibilityListener visibilityListener = miniController.visibilityListener;
            if (visibilityListener != null) {
                visibilityListener.onControllerVisibilityChanged(visible);
            }
        }
    }
}
