/*
 * Defers one of two actions on an ExoPlayerControlView behind a no-argument function, chosen by
 * the kind byte given at construction: kind 0 binds the center-controls view and returns the
 * binding, and any other kind switches the controls off, refreshes the seek buttons and returns
 * Unit.
 */
package unnamed;

import android.view.View;

import net.soldenia.android.databinding.ExoPlayerControlViewBinding;
import net.soldenia.android.databinding.ExoPlayerMenuSeekbarAndControlsBinding;
import net.soldenia.android.ui.views.ExoPlayerControlView;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.Feature;
import net.soldenia.core.services.SharedPrefService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExoPlayerControlLambda implements Function0 {
    public final byte kind;
    public final ExoPlayerControlView view;

    public ExoPlayerControlLambda(ExoPlayerControlView exoPlayerControlView, byte b) {
        this.kind = b;
        this.view = exoPlayerControlView;
    }

    @Override
    public final Object invoke() {
        ExoPlayerControlView exoPlayerControlView = this.view;
        switch (this.kind) {
            case 0:
                // findViewById searches the control view's own hierarchy, so the binding covers
                // only the child under exo_center_controls.
                return ExoPlayerControlViewBinding.bind(exoPlayerControlView.findViewById(R.id.exo_center_controls));
            default:
                // Controls are disabled before updateSeekButtons runs.
                exoPlayerControlView.setControlsEnabled(false);
                exoPlayerControlView.updateSeekButtons();
                return Unit.INSTANCE;
        }
    }
}
