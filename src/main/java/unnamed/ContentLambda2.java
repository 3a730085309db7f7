package unnamed;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.StringResources_androidKt;

// Composable content lambdas for several screens, selected by tag.
public final class ContentLambda2 implements Function2 {
    public final byte tag;
    public final Function0 callback;

    public ContentLambda2(Function0 callback, byte tag) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Function0 callback = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    Modifier modifier = Spacing.padding(Modifier.Companion, 0.0F, 0.0F, 4.0F, 4.0F, 3);
                    String label = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
                    SecondaryButtonStyle style = SecondaryButtonStyle.INSTANCE;
                    AppButtons.button(callback, modifier, null, style, label, false, false, null, null, 0.0F, null, null, 0, composer, 3120, 0, 8164);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer scope = (Composer) p1;
                LifecycleEffect.effect(callback, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.topAppBar(ComposableLambdaKt.rememberComposableLambda(-1667259462, true, new ContentLambda2(callback, (byte) 6), composer, 54),
                            StringResources_androidKt.stringResource(R.string.in_app_subscription_screen_title, composer, 0), null, 0L, null, null, 0, 0, null,
                            AppBarColors.DEFAULT, false, composer, 805306374, 0, 1532);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer scope = (Composer) p1;
                ActionPanel.render(callback, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String label = StringResources_androidKt.stringResource(R.string.go_to_records, composer, 0);
                    Modifier modifier = Sizing.fillMaxWidth(Spacing.padding(Modifier.Companion, 0.0F, 48.0F, 0.0F, 8.0F, 5), 1.0F);
                    PrimaryButtonStyle style = PrimaryButtonStyle.INSTANCE;
                    AppButtons.button(callback, modifier, null, style, label, false, false, null, null, 0.0F, null, null, 0, composer, 3120, 0, 8164);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String label = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
                    Modifier modifier = Sizing.fillMaxWidth(Spacing.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 40.0F, 7), 1.0F);
                    SecondaryButtonStyle style = SecondaryButtonStyle.INSTANCE;
                    AppButtons.button(callback, modifier, null, style, label, false, false, null, null, 0.0F, null, null, 0, composer, 3120, 0, 8164);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.secondaryButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.secondaryButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ScreenBody.render(callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.secondaryButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer scope = (Composer) p1;
                ScreenBody.render(callback, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String label = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
                    SecondaryButtonStyle style = SecondaryButtonStyle.INSTANCE;
                    AppButtons.button(callback, null, null, style, label, false, false, null, null, 0.0F, null, null, 0, composer, 3072, 0,
                            8166);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    TopAppBars.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer scope = (Composer) p1;
                DialogBody.render(callback, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    public ContentLambda2(Function0 callback, int marker, byte tag) {
        this.tag = tag;
        this.callback = callback;
    }
}
