package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;

/**
 * The content ShowMoreActivity sets (kind 0, the only kind the tree creates): the "show more"
 * screen for the activity (ShowMoreScreen), skipped when nothing asks to recompose it.
 */
public final class ShowMoreScreenContent implements Function2<Composer, Integer, Unit> {
    public final Object activity;
    public final byte kind;

    public ShowMoreScreenContent(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (this.kind != 0) {
            throw new IllegalStateException("ShowMoreScreenContent kind " + this.kind);
        }
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ShowMoreScreenKt.ShowMoreScreen((ShowMoreActivity) this.activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
