/*
 * Holds two fixed lists of twenty title strings, the second with five null entries and one
 * repeated title, plus a composable grid and a width helper. mediaGrid resolves its defaulted
 * callbacks, grid state and padding, then hands all of them to a MediaGridContent lambda inside
 * ContentContainer. It follows the Compose restart pattern: it records change bits for each
 * argument, skips the body when nothing changed, and registers a MediaGridRestarter so that
 * recomposition can call it again. computeItemWidth derives an item width from the available
 * maximum width and remembers it until that width changes.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TitleLists {
    public static final List MOVIE_TITLES = CollectionsKt.listOf(new String[]{"Le Parrain", "Le Parrain, 2\u00e8me partie",
            "The Dark Knight : Le Chevalier noir", "12 hommes en col\u00e8re", "La Liste de Schindler",
            "Le Seigneur des anneaux : Le Retour du roi", "Pulp Fiction", "Le Bon, la Brute et le Truand", "Fight Club",
            "Forrest Gump", "Inception", "Les Affranchis", "La La Land", "Gladiator", "Le Silence des agneaux",
            "Interstellar", "Le Voyage de Chihiro", "Les Sept Samoura\u00efs", "Am\u00e9lie Poulain", "Le Grand Bleu"});
    /**
     * Entries 2, 5, 9, 14 and 17, counting from 1, are null, so readers of this list must handle
     * missing titles.
     */
    public static final List EPISODE_TITLES = CollectionsKt.listOf(new String[]{"The One Where Monica Gets a Roommate", null, "Pilot",
            "Days Gone Bye", null, "Chapter One: The Mandalorian", "The National Anthem", "The Entire History of You",
            null, "USS Callister", "The Waldo Moment", "Shut Up and Dance", "Nosedive", null, "Be Right Back",
            "The Entire History of You", null, "Crocodile", "Black Museum", "Hang the DJ"});

    public static final void mediaGrid(LayoutScope scope, ContentPadding contentPadding, MediaGridHandler handler,
            GridDisplayMode mode, List items, GridState gridState, ItemCallback firstCallback,
            SuspendItemAction suspendAction, ItemCallback secondCallback, ItemCallback thirdCallback,
            ItemCallback fourthCallback, ItemCallback fifthCallback, GridAction gridAction, Composer composer,
            int changed, int defaults) {
        // getClass() throws NullPointerException for a null handler or mode, rejecting them before
        // any composer work.
        handler.getClass();
        mode.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(549532537);
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = changed | 0x30;
        // Each argument owns a 3-bit slot in dirty: padding from bit 4 (set to 11 by the 0x30
        // above), handler from bit 7, mode from bit 10, and so on by threes. The low two bits hold
        // 01 when unchanged, 10 when changed and 11 when a default is used; a slot the caller
        // already filled in changed is not checked again.
        if ((changed & 0x180) == 0) {
            // When bit 0x200 of changed is set, the handler is compared by instance identity,
            // otherwise by equals.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(handler) : composerImpl.changedInstance(handler)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // mode is compared through its ordinal, so a different enum constant marks its slot
            // changed.
            dirty |= composerImpl.changed(mode.ordinal()) ? 2048 : 1024;
        }
        dirty |= composerImpl.changed(items) ? 16384 : 8192;
        GridState state = gridState;
        // Bit 0x20 of defaults means gridState was left out; its slot is then marked unchanged and
        // a remembered state replaces it below.
        if ((defaults & 0x20) == 0) {
            dirty |= composerImpl.changed(gridState) ? 131072 : 65536;
        } else {
            dirty |= 65536;
        }
        int firstDefault = defaults & 0x40;
        ItemCallback first = firstCallback;
        if (firstDefault != 0) {
            // A defaulted callback gets 11 in its slot, which still counts as unchanged for the
            // skip test.
            dirty |= 0x180000;
        } else {
            dirty |= composerImpl.changedInstance(firstCallback) ? 1048576 : 524288;
        }
        SuspendItemAction suspend = suspendAction;
        if ((defaults & 0x80) == 0) {
            dirty |= composerImpl.changed(suspendAction) ? 8388608 : 4194304;
        } else {
            dirty |= 4194304;
        }
        int secondDefault = defaults & 0x100;
        ItemCallback second = secondCallback;
        if (secondDefault != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= composerImpl.changedInstance(secondCallback) ? 67108864 : 33554432;
        }
        int thirdDefault = defaults & 0x200;
        ItemCallback third = thirdCallback;
        if (thirdDefault != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= composerImpl.changedInstance(thirdCallback) ? 536870912 : 268435456;
        }
        int fourthDefault = defaults & 0x400;
        ItemCallback fourth = fourthCallback;
        int dirty1;
        if (fourthDefault != 0) {
            // Slots carry on in dirty1 from bit 1 for the fourth callback, bit 4 for the fifth and
            // bit 7 for the action, with the same 01, 10 and 11 values.
            dirty1 = 6;
        } else if (composerImpl.changedInstance(fourthCallback)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        int fifthDefault = defaults & 0x800;
        if (fifthDefault != 0) {
            dirty1 |= 0x30;
        } else {
            dirty1 |= composerImpl.changedInstance(fifthCallback) ? 32 : 16;
        }
        int actionDefault = defaults & 0x1000;
        dirty1 = actionDefault != 0 ? dirty1 | 0x180 : dirty1 | (composerImpl.changedInstance(gridAction) ? 256 : 128);
        ItemCallback fifth;
        GridAction action;
        ContentPadding padding;
        // The masks keep bit 0 and the low bit of each slot, so equality with 0x12492492 and 0x92
        // means no forced bit and every slot unchanged or defaulted; the body is skipped only if
        // the composer is also skipping. For example, a changed handler sets 256, which leaves bit
        // 7 clear, so the body runs.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the composer reports valid defaults, default
            // resolution is skipped and the passed arguments are used as given.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                padding = contentPadding;
                action = gridAction;
                fifth = fifthCallback;
            } else {
                FixedContentPadding defaultPadding = new FixedContentPadding(0.0F, 0.0F, 0.0F, 0.0F);
                if ((defaults & 0x20) != 0) {
                    state = GridStates.remember(0, 3, composerImpl);
                }
                // Each defaulted value below is created once and then kept by the composer;
                // rememberedValue hands back slots in call order, so these blocks must keep their
                // order and see the same default bits between passes.
                Object empty = Composer.Companion.getEmpty();
                if (firstDefault != 0) {
                    Object value = composerImpl.rememberedValue();
                    if (value == empty) {
                        value = new TaggedCallback((byte) 4);
                        composerImpl.updateRememberedValue(value);
                    }
                    first = (ItemCallback) value;
                }
                if ((defaults & 0x80) != 0) {
                    Object value = composerImpl.rememberedValue();
                    if (value == empty) {
                        value = new TaggedSuspendAction(3, null, (byte) 2);
                        composerImpl.updateRememberedValue(value);
                    }
                    suspend = (SuspendItemAction) value;
                }
                if (secondDefault != 0) {
                    Object value = composerImpl.rememberedValue();
                    if (value == empty) {
                        value = new TaggedCallback((byte) 5);
                        composerImpl.updateRememberedValue(value);
                    }
                    second = (ItemCallback) value;
                }
                if (thirdDefault != 0) {
                    Object value = composerImpl.rememberedValue();
                    if (value == empty) {
                        value = new TaggedCallback((byte) 6);
                        composerImpl.updateRememberedValue(value);
                    }
                    third = (ItemCallback) value;
                }
                if (fourthDefault != 0) {
                    Object value = composerImpl.rememberedValue();
                    if (value == empty) {
                        value = new TaggedCallback((byte) 7);
                        composerImpl.updateRememberedValue(value);
                    }
                    fourth = (ItemCallback) value;
                }
                if (fifthDefault != 0) {
                    Object value = composerImpl.rememberedValue();
                    if (value == empty) {
                        value = new TaggedCallback((byte) 8);
                        composerImpl.updateRememberedValue(value);
                    }
                    fifth = (ItemCallback) value;
                } else {
                    fifth = fifthCallback;
                }
                if (actionDefault != 0) {
                    Object value = composerImpl.rememberedValue();
                    if (value == empty) {
                        value = new TaggedAction((byte) 17);
                        composerImpl.updateRememberedValue(value);
                    }
                    action = (GridAction) value;
                    padding = defaultPadding;
                } else {
                    action = gridAction;
                    padding = defaultPadding;
                }
            }
            composerImpl.endDefaults();
            // rememberComposableLambda keeps one composable lambda for this call site across
            // recompositions and gives it the latest MediaGridContent, which captures the resolved
            // defaults rather than the raw arguments.
            ContentContainer.render(null, null,
                    ComposableLambdaKt.rememberComposableLambda(253986403, true, new MediaGridContent(items, state, scope, padding,
                            first, second, third, fourth, fifth, action, suspend, handler, mode), composerImpl, 54),
                    composerImpl, 3072, 7);
        } else {
            // Nothing changed, so the group is skipped and the arguments are carried over as given
            // for the restarter.
            composerImpl.skipToGroupEnd();
            padding = contentPadding;
            fifth = fifthCallback;
            action = gridAction;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no restart is needed; otherwise the restarter calls
        // mediaGrid again with the resolved values and the original changed and defaults bits.
        if (restartScope != null) {
            restartScope.updateScope(new MediaGridRestarter(scope, padding, handler, mode, items, state, first, suspend,
                    second, third, fourth, fifth, action, changed, defaults));
        }
    }

    public static final float computeItemWidth(SizeConstraintsScope constraints, Composer composerImpl) {
        // The remembered width is recomputed only when maxWidth differs from the last composition
        // or nothing is remembered yet.
        boolean widthChanged = composerImpl.changed(constraints.getMaxWidth());
        Object cached = composerImpl.rememberedValue();
        if (widthChanged || cached == Composer.Companion.getEmpty()) {
            float maxWidth = constraints.getMaxWidth();
            // Two columns with a 27 gap, capped between 132 and 192.
            float width = (maxWidth - 27.0F) / 2.0F;
            float cappedWidth = 132.0F;
            // A half width below 132 raises the cap to 132, and one above 192 is cut to 192; for
            // maxWidth 360 the half width 166.5 stays as it is.
            if (Dimension.compare(width, 132.0F) >= 0) {
                cappedWidth = Math.min(width, 192.0F);
            }
            float ratio = maxWidth / cappedWidth;
            // When the capped width fits at least twice, a whole-number ratio takes 27 off the
            // capped width, and any other ratio uses the capped width; below a ratio of 2 the
            // uncapped half width is kept. Examples: 264 gives 118.5, capped to 132, ratio 2.0, so
            // 105; 576 gives a cap of 192, ratio 3.0, so 165; 360 gives a ratio near 2.16, so
            // 166.5; 250 gives a ratio near 1.89, so 111.5.
            if (!(ratio < 2.0F)) {
                if (ratio % 1.0F == 0.0F) {
                    width = cappedWidth - 27.0F;
                } else {
                    width = cappedWidth;
                }
            }
            Dimension result = new Dimension(width);
            composerImpl.updateRememberedValue(result);
            cached = result;
        }
        return ((Dimension) cached).value;
    }
}
