// Cases of unnamed.ExoPlayerControlLambda that no file of the tree creates, moved here as they stood (see README)
// case 1 (from ExoPlayerControlLambda.invoke; no file builds an ExoPlayerControlLambda, and the case reads ExoPlayerControlView.seekbarAndControlsBinding and CollectionsUtil/MutableItemList, which no file declares)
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
