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

/**
 * kind chooses the action, and every branch works on the same control view.
 */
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
                int i = ExoPlayerControlView.INITIAL_VALUE;
                return ExoPlayerControlViewBinding.bind(exoPlayerControlView.findViewById(R.id.exo_center_controls));
            case 1:
                int i2 = ExoPlayerControlView.INITIAL_VALUE;
                MutableItemList newItemList = CollectionsUtil.newItemList();
                ExoPlayerMenuSeekbarAndControlsBinding exoPlayerMenuSeekbarAndControlsBinding = exoPlayerControlView.seekbarAndControlsBinding;
                if (exoPlayerMenuSeekbarAndControlsBinding != null) {
                    // Buttons are added in a fixed order that callers of the returned list see.
                    newItemList.addAll(CollectionsUtil.asList(new View[]{exoPlayerMenuSeekbarAndControlsBinding.rewindButton, exoPlayerMenuSeekbarAndControlsBinding.playPauseButton, exoPlayerMenuSeekbarAndControlsBinding.forwardButton, exoPlayerMenuSeekbarAndControlsBinding.channelsListButton, exoPlayerMenuSeekbarAndControlsBinding.backToStartButton, exoPlayerMenuSeekbarAndControlsBinding.backToLiveButton, exoPlayerMenuSeekbarAndControlsBinding.infoButton, exoPlayerMenuSeekbarAndControlsBinding.audioSubtitleButton, exoPlayerMenuSeekbarAndControlsBinding.previousProgramButton, exoPlayerMenuSeekbarAndControlsBinding.nextProgramButton, exoPlayerMenuSeekbarAndControlsBinding.nextContentButton}));
                    // The record button is added at the end, and only when the NPVR feature is
                    // enabled.
                    if (SharedPrefService.INSTANCE.hasFeature(Feature.NPVR)) {
                        ExoPlayerMenuSeekbarAndControlsBinding exoPlayerMenuSeekbarAndControlsBinding2 = exoPlayerControlView.seekbarAndControlsBinding;
                        // Null here means the binding was never set, which throwUninitialized
                        // reports.
                        if (exoPlayerMenuSeekbarAndControlsBinding2 != null) {
                            newItemList.add(exoPlayerMenuSeekbarAndControlsBinding2.recordButton);
                        } else {
                            CommonHelpers.throwUninitialized("seekbarAndControls");
                            // If throwUninitialized returns, throw null still aborts the call with
                            // NullPointerException.
                            throw null;
                        }
                    }
                    return CollectionsUtil.toItemList(newItemList);
                }
                CommonHelpers.throwUninitialized("seekbarAndControls");
                throw null;
            default:
                // Controls are disabled before updateSeekButtons runs so that the update sees the
                // new state.
                exoPlayerControlView.controlsEnabled = false;
                exoPlayerControlView.updateSeekButtons();
                return Unit.INSTANCE;
        }
    }
}
