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
// case 21 (from ActivityInjector2.onContextAvailable; PlayerActivity, as written now, registers no ActivityInjector2 and has no injected flag or generatedComponent)
            case 21:
                PlayerActivity playerActivity = (PlayerActivity) this.$host;
                if (!playerActivity.getInjected()) {
                    playerActivity.setInjected(true);
                    ((PlayerActivity_GeneratedInjector) playerActivity.generatedComponent()).injectPlayerActivity(playerActivity);
                    return;
                }
                return;
// case 14 (from ActivityInjector2.onContextAvailable; MyListSectionActivity, as written now, is a plain @AndroidEntryPoint ComponentActivity: it registers no ActivityInjector2 and has no inject())
            case 14:
                ((MyListSectionActivity) this.$host).inject();
                return;
