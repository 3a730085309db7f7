package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of TopAppBars.appBar's surface (kind 1, the only one created): the bar's row of
 * {@code height} dp, its content {@code topPadding} dp below the top (the status bar in edge-to-edge
 * mode), holding the navigation button, the title and the actions ({@link AppBarLayout#row}).
 */
public final class AppBarContentLambda implements Function2<Composer, Integer, Unit> {
    private final float height;
    private final float topPadding;
    private final Function3 actions;
    private final Function2 navigation;
    private final Function2 title;
    public final byte kind;

    public AppBarContentLambda(float height, float topPadding, Function3 actions, Function2 navigation, Function2 title, byte kind) {
        this.height = height;
        this.topPadding = topPadding;
        this.actions = actions;
        this.navigation = navigation;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppBarLayout.row(height, topPadding, navigation, title, actions, composer, 0);
        return Unit.INSTANCE;
    }
}
