/*
 * Timer task that runs on the timer's thread and posts a ControlViewAction for the control view
 * onto the given view's message queue. The action therefore runs on the UI thread. Kind 0 posts
 * action tag 0, and any other kind posts tag 1.
 */
package unnamed;

import android.view.View;

import java.util.TimerTask;

import net.soldenia.android.ui.views.ExoPlayerControlView;

public final class ViewPostTask extends TimerTask {

    public final byte kind;

    public final View view;
    public final ExoPlayerControlView controlView;

    public ViewPostTask(byte kind, View view, ExoPlayerControlView controlView) {
        this.kind = kind;
        this.view = view;
        this.controlView = controlView;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                view.post(new ControlViewAction(controlView,(byte)0));
                break;
            default:
                view.post(new ControlViewAction(controlView,(byte)1));
        }
    }
}
