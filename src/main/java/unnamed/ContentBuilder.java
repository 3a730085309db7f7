package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a BaseScreenActivity (kind 0: the search screens, variant 1): draws
 * SearchScreenContent for the activity.
 */
public final class ContentBuilder implements Function2<Composer, Integer, Unit> {
    public final BaseScreenActivity activity;
    public final byte kind;

    public ContentBuilder(BaseScreenActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            SearchScreenContentKt.SearchScreenContent(activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
