package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What UiHelpers.ProvideAppTheme draws inside its composition locals (kind 0, the one kind it creates):
 * the theme's content, with the theme typography's body style as the default text style (as AppTheme does).
 */
public final class ThemeContent implements Function2<Composer, Integer, Unit> {
    private final AppTypography typography;
    private final Function2 content;
    private final byte kind;

    public ThemeContent(AppTypography typography, Function2 content, byte kind) {
        this.typography = typography;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            TextKt.ProvideTextStyle(typography.bodyStyle, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
