package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.soldenia.android.ui.error.NoNetworkErrorActivity;

/**
 * The content of NoNetworkErrorActivity (the block of its composableLambdaInstance): the
 * activity's NoNetworkContent screen, skipped when the composer may skip it.
 */
public final class NoNetworkContentHost implements Function2<Composer, Integer, Unit> {
    public final NoNetworkErrorActivity activity;

    public NoNetworkContentHost(NoNetworkErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            activity.NoNetworkContent(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
