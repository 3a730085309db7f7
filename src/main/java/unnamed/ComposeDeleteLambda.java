package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity;

/**
 * The recordings delete screen's content lambda (SwitchLambda case 26, the activity's setContent):
 * kind 0, the one its creator makes, draws RecordingsDeleteScreen for the activity. It is the content of
 * ScreenSurface.show, so it takes the surface's scope first.
 */
public final class ComposeDeleteLambda implements Function3<Object, Composer, Integer, Unit> {
    public final RecordingsDeleteActivity activity;
    public final byte kind;

    public ComposeDeleteLambda(RecordingsDeleteActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RecordingsDeleteScreenKt.RecordingsDeleteScreen(activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
