// Cases of unnamed.ActivityInjector2 that no file of the tree creates, moved here as they stood (see README)
// imports used by the moved cases
import net.soldenia.android.ui.player.PlaybackPlayerActivity;
// case 20 (from ActivityInjector2.onContextAvailable)
            case 20:
                ((PlaybackPlayerActivity) this.$host).inject();
                return;
// case 26 (from ActivityInjector2.onContextAvailable)
            case 26:
                ((LoginParams) this.$host).inject();
                return;
