package unnamed;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content lambdas for several screens, selected by tag.
public final class ContentLambda2 implements Function2 {
    public final byte tag;
    public final Action callback;

    public ContentLambda2(Action callback, byte tag) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Action callback = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    UiModifier modifier = Spacing.padding(ModifierRoot.EMPTY, 0.0F, 0.0F, 4.0F, 4.0F, 3);
                    String label = StringResources.get(composer, R.string.cancel);
                    SecondaryButtonStyle style = SecondaryButtonStyle.INSTANCE;
                    AppButtons.button(callback, modifier, null, style, label, false, false, null, null, 0.0F, null, null, 0, composer, 3120, 0, 8164);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3: {
                ComposeScope scope = (ComposeScope) p1;
                LifecycleEffect.effect(callback, scope, ComposeFlags.updateChanged(1));
                return unit;
            }
            case 4: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 5: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.topBar(ComposableLambdas.remember(-1667259462, composer, new ContentLambda2(callback, (byte) 6)),
                            StringResources.get(composer, R.string.in_app_subscription_screen_title), null, 0L, null, null, 0, 0, null,
                            AppBarColors.DEFAULT, false, composer, 805306374, 0, 1532);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 6: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 7: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 8: {
                ComposeScope scope = (ComposeScope) p1;
                ActionPanel.render(callback, scope, ComposeFlags.updateChanged(1));
                return unit;
            }
            case 9: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 10: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 11: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    String label = StringResources.get(composer, R.string.go_to_records);
                    UiModifier modifier = Sizing.fillMaxWidth(Spacing.padding(ModifierRoot.EMPTY, 0.0F, 48.0F, 0.0F, 8.0F, 5), 1.0F);
                    PrimaryButtonStyle style = PrimaryButtonStyle.INSTANCE;
                    AppButtons.button(callback, modifier, null, style, label, false, false, null, null, 0.0F, null, null, 0, composer, 3120, 0, 8164);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 12: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    String label = StringResources.get(composer, R.string.cancel);
                    UiModifier modifier = Sizing.fillMaxWidth(Spacing.padding(ModifierRoot.EMPTY, 0.0F, 0.0F, 0.0F, 40.0F, 7), 1.0F);
                    SecondaryButtonStyle style = SecondaryButtonStyle.INSTANCE;
                    AppButtons.button(callback, modifier, null, style, label, false, false, null, null, 0.0F, null, null, 0, composer, 3120, 0, 8164);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 13: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.closeButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 14: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 15: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.closeButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 16: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 17: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 18: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 19: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    ScreenBody.render(callback, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 20: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.closeButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 21: {
                ComposeScope scope = (ComposeScope) p1;
                ScreenBody.render(callback, scope, ComposeFlags.updateChanged(1));
                return unit;
            }
            case 22: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    String label = StringResources.get(composer, R.string.cancel);
                    SecondaryButtonStyle style = SecondaryButtonStyle.INSTANCE;
                    AppButtons.button(callback, null, null, style, label, false, false, null, null, 0.0F, null, null, 0, composer, 3072, 0,
                            8166);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 23: {
                ComposeScopeImpl composer = (ComposeScopeImpl) p1;
                int changed = (Integer) p2;
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TopBarComposables.backButton(callback, composer, 0, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                ComposeScope scope = (ComposeScope) p1;
                DialogBody.render(callback, scope, ComposeFlags.updateChanged(1));
                return unit;
            }
        }
    }

    public ContentLambda2(Action callback, int marker, byte tag) {
        this.tag = tag;
        this.callback = callback;
    }
}
