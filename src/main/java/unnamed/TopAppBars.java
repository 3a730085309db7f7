/*
 * Top app bar composables written in the Compose runtime's calling convention. Each function
 * receives a Composer and changed bitmasks with 3 bits per argument starting at bit 1, where bit 0
 * forces a run; some also take a defaults mask. The four restartable functions use those bits and
 * the composer to decide whether to run their body or skip to the group end, then register a
 * restart lambda that replays the call. topAppBar resolves defaulted arguments, wraps the title
 * string into a remembered lambda and delegates to appBar, which sizes the bar from the status-bar
 * inset and draws it in a surface. The two animate functions animate a colour toward a bar colour
 * or transparent.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.WeakHashMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.material3.IconButtonKt;

public abstract class TopAppBars {

    /**
     * Built once at class load and shared by every back button, so the same modifier instance is
     * passed on each recomposition.
     */
    public static final Modifier backButtonModifier = TestTagKt.testTag(SizeModifier.size(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 48.0f), "BACK_BUTTON_TEST_TAG");

    /**
     * Bit 0 of defaults means onClick was left out. A remembered empty lambda then stands in, and
     * it stays the same instance across recompositions.
     */
    public static final void backButton(Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1996736976);
        int defaultOnClick = defaults & 1;
        int dirty;
        // The value 6 marks onClick's slot (bits 1 to 3) as static, so no comparison is made.
        // Otherwise 4 means changed and 2 means unchanged. With changed 0, an unchanged onClick
        // gives dirty 2, and 2 & 3 == 2 lets a skipping composer skip. A new onClick gives dirty
        // 4, and 4 & 3 == 0 forces the body to run.
        if (defaultOnClick != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        }
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            if (defaultOnClick != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(rememberedValue);
                }
                onClick = (Function0) rememberedValue;
            }
            // 196656 is 48 + 196608. These flag the modifier (second argument) and the icon content (sixth)
            // like a defaulted argument, and defaults 28 lets enabled, colours and interaction source fall back.
            IconButtonKt.IconButton(onClick, backButtonModifier, false, null, null, ContextUtil.backIcon, composer, (dirty & 14) | 196656, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // The restart lambda captures onClick after the default is substituted, together with the
        // original defaults mask. A restart therefore takes the defaulted path again and reuses
        // the remembered lambda, and changed | 1 sets the force bit.
        if (endRestartGroup != null) {
            final Function0 restart0 = onClick;
            final int restart1 = changed;
            final int restart2 = defaults;
            endRestartGroup.updateScope((restartComposer, restartForce) -> { backButton(restart0, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart1 | 1), restart2); return Unit.INSTANCE; });
        }
    }

    /**
     * Same flow as backButton, but with no modifier, the secondary icon and its own restart group
     * key.
     */
    public static final void secondaryButton(Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2006402965);
        int defaultOnClick = defaults & 1;
        int dirty;
        if (defaultOnClick != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        }
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            if (defaultOnClick != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(rememberedValue);
                }
                onClick = (Function0) rememberedValue;
            }
            // No modifier is passed here, so defaults 30 also marks the null modifier as
            // defaulted.
            IconButtonKt.IconButton(onClick, null, false, null, null, ContextUtil.secondaryIcon, composer, (dirty & 14) | 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0 restart0 = onClick;
            final int restart1 = changed;
            final int restart2 = defaults;
            endRestartGroup.updateScope((restartComposer, restartForce) -> { secondaryButton(restart0, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart1 | 1), restart2); return Unit.INSTANCE; });
        }
    }

    public static final void appBar(androidx.compose.runtime.internal.ComposableLambda navigation, androidx.compose.runtime.internal.ComposableLambda title, Modifier modifier, Function3 actions, long backgroundColor, boolean edgeToEdge, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-782579911);
        // Each block asks the composer only when the caller left that argument's slot bits at 0
        // (uncertain). The slot values are navigation 6, title 48, modifier 384, actions 3072,
        // backgroundColor 24576 and edgeToEdge 196608.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(navigation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(actions) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(backgroundColor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(edgeToEdge) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 and the lowest bit of each of the six slots. Equality with 74898 means
        // there is no force bit and every argument was reported unchanged or static; only then may
        // the composer skip.
        if (((dirty & 74899) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-440007765);
            Density drmConfig = composer.consume(CompositionLocalsKt.getLocalDensity());
            WindowInsets statusBars = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6);
            // Divides the status-bar inset in pixels by the density. For example, top 96 px,
            // bottom 0 and density 3.0 give 32. With edgeToEdge the content lambda receives 56 +
            // 32 = 88 and 32; without it, it receives 56 and 0.
            float insetHeight = (statusBars.getTop(drmConfig) - statusBars.getBottom(drmConfig)) / drmConfig.getDensity();
            composer.endReplaceGroup();
            // ((dirty >> 6) & 896) moves backgroundColor's slot from bits 13-15 to bits 7-9, which
            // is the third argument of surface. 12582912 marks the eighth argument, the remembered
            // content lambda, as static. Defaults 122 (bits 1, 3, 4, 5 and 6) lets the second and
            // the fourth to seventh arguments fall back.
            AppBarSurface.surface(TestTagKt.testTag(modifier, "APP_BAR_TEST_TAG"), null, backgroundColor, 0L, null, null, false, ComposableLambdaKt.rememberComposableLambda(594050261, true, new AppBarContentLambda(edgeToEdge ? 56.0f + insetHeight : 56.0f, !edgeToEdge ? 0.0f : insetHeight, actions, navigation, title, (byte) 1), composer, 54), composer, ((dirty >> 6) & 896) | 12582912, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final androidx.compose.runtime.internal.ComposableLambda restart0 = navigation;
            final androidx.compose.runtime.internal.ComposableLambda restart1 = title;
            final Modifier restart2 = modifier;
            final Function3 restart3 = actions;
            final long restart4 = backgroundColor;
            final boolean restart5 = edgeToEdge;
            final int restart6 = changed;
            endRestartGroup.updateScope((restartComposer, restartForce) -> { appBar(restart0, restart1, restart2, restart3, restart4, restart5, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart6 | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void topAppBar(androidx.compose.runtime.internal.ComposableLambda navigation, String title, Modifier modifier, long titleColor, TextStyle titleStyle, PaddingValues titlePadding, int maxLines, int overflow, Function3 actions, long backgroundColor, boolean edgeToEdge, Composer composer, int changed, int changed1, int defaults) {
        // A null title throws NullPointerException before any group is opened.
        title.getClass();
        composer.startRestartGroup(-84466927);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(navigation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(title) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        Modifier modifier2;
        // A defaulted argument has its slot marked static (384 for modifier) and is never
        // compared. The default value itself is substituted later, inside the defaults block.
        if (defaultModifier != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 3072) == 0) {
            // A defaulted titleColor is recorded as unchanged (1024) without any comparison. Once
            // the default colour is substituted, its slot bits are cleared to 0, which means
            // uncertain.
            dirty |= (defaults & 8) == 0 && composer.changed(titleColor) ? 2048 : 1024;
        }
        TextStyle titleStyle2;
        if ((changed & 24576) == 0) {
            int styleBits;
            if ((defaults & 16) == 0) {
                titleStyle2 = titleStyle;
                styleBits = composer.changedInstance(titleStyle) ? 16384 : 8192;
            } else {
                titleStyle2 = titleStyle;
                styleBits = 8192;
            }
            dirty |= styleBits;
        } else {
            titleStyle2 = titleStyle;
        }
        int defaultPadding = defaults & 32;
        PaddingValues titlePadding2;
        if (defaultPadding != 0) {
            dirty |= 196608;
            titlePadding2 = titlePadding;
        } else if ((196608 & changed) == 0) {
            titlePadding2 = titlePadding;
            dirty |= composer.changedInstance(titlePadding) ? 131072 : 65536;
        } else {
            titlePadding2 = titlePadding;
        }
        // 0xd80000 sets slots 6 and 7 (maxLines and overflow) to static, so those two arguments
        // are never compared. 0x6d80000 also makes a defaulted actions slot static.
        int dirty2 = 0xd80000 | dirty;
        int defaultActions = defaults & 256;
        Function3 actions2;
        if (defaultActions != 0) {
            dirty2 = 0x6d80000 | dirty;
            actions2 = actions;
        } else if ((0x6000000 & changed) == 0) {
            actions2 = actions;
            dirty2 |= composer.changed(actions) ? 67108864 : 33554432;
        } else {
            actions2 = actions;
        }
        if ((changed & 0x30000000) == 0) {
            // Slot 9 (bits 28 to 30) holds backgroundColor. A defaulted colour is recorded as
            // unchanged without any comparison.
            dirty2 |= (defaults & 512) == 0 && composer.changed(backgroundColor) ? 536870912 : 268435456;
        }
        int defaultEdgeToEdge = defaults & 1024;
        int dirty1;
        // edgeToEdge is the eleventh argument, so its bits live in slot 0 of changed1 rather than
        // in changed.
        if (defaultEdgeToEdge != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(edgeToEdge) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        boolean edgeToEdge2 = false;
        int maxLines2 = 1;
        // 306783379 selects bit 0 and the lowest bit of slots 0 to 9. Together with the check on
        // changed1's slot, the body skips only when nothing is forced, every argument is unchanged
        // or static, and the composer is skipping.
        if (((dirty2 & 306783379) != 306783378 || (dirty1 & 3) != 2 || !composer.getSkipping())) {
            composer.startDefaults();
            // This path is taken on a forced restart with valid defaults. The values the restart
            // lambda captured after defaults were resolved are used as passed, and only the slot
            // bits of the defaulted arguments are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
                if ((defaults & 16) != 0) {
                    dirty2 &= ~0xe000;
                }
                if ((defaults & 512) != 0) {
                    // 0x8fffffff clears bits 28 to 30, which form the backgroundColor slot.
                    dirty2 &= 0x8fffffff;
                }
                maxLines2 = maxLines;
                edgeToEdge2 = edgeToEdge;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    titleColor = ColorDefaults.primaryText;
                    dirty2 &= ~0x1c00;
                }
                if ((defaults & 16) != 0) {
                    // Reads the title style from the typography composition local.
                    titleStyle2 = composer.consume(TypographyLocals.local).titleStyle;
                    dirty2 &= ~0xe000;
                }
                if (defaultPadding != 0) {
                    titlePadding2 = PaddingModifier.paddingValues(0.0f, 0.0f, 0.0f, 0.0f, 0);
                }
                if (defaultActions != 0) {
                    actions2 = ContextUtil.defaultActions;
                }
                if ((defaults & 512) != 0) {
                    // The background falls back to the colour scheme provided by the
                    // LocalDefaultColor composition local.
                    backgroundColor = ((AppColorScheme) composer.consume(ColorDefaults.LocalDefaultColor)).background();
                    dirty2 = 0x8fffffff & dirty2;
                }
                if (defaultEdgeToEdge == 0) {
                    edgeToEdge2 = edgeToEdge;
                }
                overflow = 2;
            }
            composer.endDefaults();
            // The title string, style, padding, colour and text settings are captured in a
            // remembered composable lambda, which appBar receives in its title slot.
            androidx.compose.runtime.internal.ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(892911894, true, new TitleContent(titleStyle2, titlePadding2, title, titleColor, overflow, maxLines2), composer, 54);
            int shifted = dirty2 >> 15;
            // Slots are remapped to appBar's parameter order. Navigation and modifier keep their
            // bits, and the title lambda is marked static (48). dirty2 >> 15 moves actions from
            // slot 8 to slot 3 and backgroundColor from slot 9 to slot 4, and dirty1 << 15 moves
            // edgeToEdge into slot 5. For example, a changed actions value (67108864, bit 26)
            // becomes bit 11, which is 2048.
            appBar(navigation, titleContent, modifier2, actions2, backgroundColor, edgeToEdge2, composer, (dirty2 & 14) | 48 | (dirty2 & 896) | (shifted & 7168) | (shifted & 57344) | (458752 & (dirty1 << 15)));
        } else {
            composer.skipToGroupEnd();
            maxLines2 = maxLines;
            edgeToEdge2 = edgeToEdge;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // On restart, the resolved values rather than the raw arguments are replayed, together
        // with the original defaults mask.
        if (endRestartGroup != null) {
            final androidx.compose.runtime.internal.ComposableLambda restart0 = navigation;
            final String restart1 = title;
            final Modifier restart2 = modifier2;
            final long restart3 = titleColor;
            final TextStyle restart4 = titleStyle2;
            final PaddingValues restart5 = titlePadding2;
            final int restart6 = maxLines2;
            final int restart7 = overflow;
            final Function3 restart8 = actions2;
            final long restart9 = backgroundColor;
            final boolean restart10 = edgeToEdge2;
            final int restart11 = changed;
            final int restart12 = changed1;
            final int restart13 = defaults;
            endRestartGroup.updateScope((restartComposer, restartForce) -> { topAppBar(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restart9, restart10, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart11 | 1), RecomposeScopeImplKt.updateChangedFlags(restart12), restart13); return Unit.INSTANCE; });
        }
    }

    /**
     * key1 and key2 only invalidate the remembered derived state; their values are never read. For
     * key1's slot (mask 14), 0 (uncertain) asks the composer, 4 (different) invalidates directly,
     * and 2 or 6 (same or static) never invalidate. For example, 0 ^ 6 = 6 > 4 triggers the query,
     * while 2 ^ 6 = 4 does not. key2 follows the same rule in the next slot (mask 112).
     */
    public static final State animateBackgroundColor(State key1, State key2, Function0 condition, Composer composerImpl, int changed) {
        // both keys are always checked, so the composer records each of them
        boolean invalid = ((changed & 14 ^ 6) > 4 && composerImpl.changedInstance(key1) || (changed & 6) == 4)
                | !(((changed & 112 ^ 48) <= 32 || !composerImpl.changedInstance(key2)) && (changed & 48) != 32);
        Object rememberedValue = composerImpl.rememberedValue();
        // A new derived state is built only when a key has changed or nothing is remembered yet;
        // otherwise the existing state keeps tracking condition.
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.derivedStateOf(condition);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        // The derived boolean picks barBackground or transparent as the target. The colour
        // animates there over the default duration with no delay and fast-out-slow-in easing, and
        // 384 marks the third argument, the label, as static.
        return ColorAnimations.animateColor(((Boolean) ((State) rememberedValue).getValue()).booleanValue() ? ColorDefaults.barBackground : ComposeColors.TRANSPARENT, AnimationSpecKt.tween(AnimationConstants.DefaultDurationMillis, 0, EasingKt.getFastOutSlowInEasing()), "topAppBarBackgroundColor", composerImpl, 384);
    }

    /**
     * Single-key version of the same invalidation rule.
     */
    public static final State animateTitleColor(State key1, Function0 condition, Composer composerImpl, int changed) {
        boolean invalid = (changed & 14 ^ 6) > 4 && composerImpl.changedInstance(key1) || (changed & 6) == 4;
        Object rememberedValue = composerImpl.rememberedValue();
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.derivedStateOf(condition);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        // Same animation as the background colour, but targeting primaryText or transparent.
        return ColorAnimations.animateColor(((Boolean) ((State) rememberedValue).getValue()).booleanValue() ? ColorDefaults.primaryText : ComposeColors.TRANSPARENT, AnimationSpecKt.tween(AnimationConstants.DefaultDurationMillis, 0, EasingKt.getFastOutSlowInEasing()), "topAppBarTitleColor", composerImpl, 384);
    }
}
