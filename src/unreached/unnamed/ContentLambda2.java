// Cases of unnamed.ContentLambda2 that no file of the tree creates, moved here as they stood (see README)
// case 1 (from ContentLambda2.invoke)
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
// case 3 (from ContentLambda2.invoke)
            case 3: {
                Composer scope = (Composer) p1;
                LifecycleEffect.effect(callback, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
// case 5 (from ContentLambda2.invoke)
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
// case 8 (from ContentLambda2.invoke)
            case 8: {
                Composer scope = (Composer) p1;
                ActionPanel.render(callback, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
// case 19 (from ContentLambda2.invoke)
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
// case 21 (from ContentLambda2.invoke)
            case 21: {
                Composer scope = (Composer) p1;
                ScreenBody.render(callback, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }

// case default (from ContentLambda2.invoke): no file creates ContentLambda2; DialogBody has no file
            default: {
                Composer scope = (Composer) p1;
                DialogBody.render(callback, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
