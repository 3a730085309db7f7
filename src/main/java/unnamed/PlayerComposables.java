/*
 * Two composable entry points feed one text-field renderer, AbstractMarkerBase.render.
 * PlayerContent takes a ready TextEdit, while PlayerContentByKey takes a plain string and keeps
 * its own remembered TextEdit state around it. Both follow the Compose restart-group protocol.
 * Each folds per-parameter change bits into dirty words and skips its body when every input
 * reports unchanged and the composer allows skipping. Otherwise it resolves defaults, rebuilds
 * remembered callbacks keyed on the inputs that changed, and re-packs the bits for render. Each
 * then registers a block that calls it again with the resolved arguments on recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;

public abstract class PlayerComposables {
    static {
        // Runs once when the class is initialized, and the returned value is not kept.
        AppHelpers.size(40.0F, 40.0F);
    }

    /**
     * Each argument owns a 3-bit slot in changedFlags above bit 0, the force flag. In
     * defaultFlags, 0x200 marks maxLines, 0x400 minLines, 0x800 textStyleSource and 0x2000
     * sessionLoader as left to their defaults.
     */
    public static final void PlayerContent(TextEdit textEdit, Function1 suspendFunction1, Alignment alignment, boolean enabled, TextStyle contentKey, ValueProvider rememberEnhancedNonRestartableComposable, ColorProvider textStyle, boolean singleLine, int maxLines, int minLines,
            TextStyleSource textStyleSource, Function1 suspendFunction12, SessionLoader sessionLoader, StateHolder stateHolder, androidx.compose.runtime.internal.ComposableLambda composableLambda2, Composer composeScope, int changedFlags, int defaultFlags) {
        Composer startRestartGroup = (Composer) composeScope;
        // Opens the group that endRestartGroup closes below, and the key must stay the same
        // between compositions for remembered values to line up.
        startRestartGroup.startRestartGroup(-971111025);
        int dirty;
        // A zero slot means the caller does not know whether textEdit changed, so the composer
        // compares it: 4 marks the slot different and 2 marks it same, otherwise the caller's bits
        // are kept.
        if ((changedFlags & 6) == 0) {
            dirty = (startRestartGroup.changed(textEdit) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Same scheme one slot higher, where 32 means different and 16 means same, and lambdas are
        // compared by instance.
        if ((changedFlags & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(suspendFunction1) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= startRestartGroup.changed(alignment) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        // 8192 is the same value for the fifth slot, and it is reused below for stateHolder in
        // dirty1.
        int unchangedBit = 8192;
        // Slot 4 carries a constant false, so it is marked static (0x6000) when defaulted and
        // otherwise the constant itself is compared.
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(false) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= startRestartGroup.changed(contentKey) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= startRestartGroup.changed(rememberEnhancedNonRestartableComposable) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= startRestartGroup.changed(textStyle) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= startRestartGroup.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            int maxLinesBits;
            // A defaulted maxLines is reported as same (268435456) because its value is recomputed
            // from singleLine below.
            if ((defaultFlags & 0x200) == 0 && startRestartGroup.changed(maxLines)) {
                maxLinesBits = 536870912;
            } else {
                maxLinesBits = 268435456;
            }
            dirty |= maxLinesBits;
        }
        // dirty1 holds the second word: slot 0 minLines, 1 textStyleSource, 2 suspendFunction12, 3
        // sessionLoader, 4 stateHolder, with 0x30000 fixed so composableLambda2 is never compared.
        // A defaulted minLines gives 196614, which is 0x30000 plus 6 (static in slot 0).
        int minLinesDefault = defaultFlags & 0x400;
        int minLinesBits;
        if (minLinesDefault != 0) {
            minLinesBits = 196614;
        } else {
            minLinesBits = 0x30000 | (startRestartGroup.changed(minLines) ? 4 : 2);
        }
        int styleSourceDefault = defaultFlags & 0x800;
        int styleSourceBits;
        if (styleSourceDefault != 0) {
            styleSourceBits = minLinesBits | 0x30;
        } else {
            styleSourceBits = minLinesBits | (startRestartGroup.changed(textStyleSource) ? 32 : 16);
        }
        int sessionDefault = defaultFlags & 0x2000;
        // This entry takes no second changed word, so these slots are always compared. Slot 2 is
        // always static (0x180), and a defaulted sessionLoader also gets static in slot 3 through
        // 0xd80.
        int dirty1 = (sessionDefault != 0 ? styleSourceBits | 0xd80 : styleSourceBits | 0x180 | (startRestartGroup.changed(sessionLoader) ? 2048 : 1024)) | (startRestartGroup.changed(stateHolder) ? 16384 : unchangedBit);
        TextStyleSource textStyleSource1;
        Function1 suspendFunction13;
        SessionLoader sessionLoader1;
        // The masks keep bit 0 and the low bit of every slot, and matching 306783378 (0x12492492)
        // means no force flag and every slot is same or static. Example: a changed textEdit puts 4
        // in slot 0, so bit 1 is clear and the body runs.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898 || !startRestartGroup.getSkipping())) {
            startRestartGroup.startDefaults();
            Object emptyState2 = Composer.Companion.getEmpty();
            // On a forced pass where the composer is not skipping, the defaults were computed
            // earlier, so their group is skipped and the passed values are used.
            if ((changedFlags & 1) != 0 && !startRestartGroup.getSkipping()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 0x200) != 0) {
                    suspendFunction13 = suspendFunction12;
                    sessionLoader1 = sessionLoader;
                    // Clears bits 28 to 30 so the maxLines slot reads as uncertain.
                    dirty &= 0x8fffffff;
                    textStyleSource1 = textStyleSource;
                } else {
                    textStyleSource1 = textStyleSource;
                    suspendFunction13 = suspendFunction12;
                    sessionLoader1 = sessionLoader;
                }
            } else {
                if ((defaultFlags & 0x200) != 0) {
                    // The default maxLines is 1 for a single line and otherwise Integer.MAX_VALUE.
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty &= 0x8fffffff;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                textStyleSource1 = styleSourceDefault != 0 ? Default2.DEFAULT : textStyleSource;
                // The ContextWalker is created once and then reused from the slot table, and on
                // every non-skipped pass it replaces whatever suspendFunction12 was passed.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == emptyState2) {
                    rememberedValue = new ContextWalker((byte) 24);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                suspendFunction13 = (Function1) rememberedValue;
                // A defaulted sessionLoader becomes null.
                sessionLoader1 = sessionDefault != 0 ? null : sessionLoader;
            }
            startRestartGroup.endDefaults();
            ResolvedValue resolve = rememberEnhancedNonRestartableComposable.resolve(singleLine);
            boolean notSingleLine = !singleLine;
            // singleLine forces both limits to 1, so singleLine=true with minLines 3 and maxLines
            // 5 yields 1 and 1.
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The combined callback is rebuilt only when textEdit's slot is 4 or
            // suspendFunction1's is 32, and a same or static slot reuses the remembered instance.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (invalid != 0 || rememberedValue2 == emptyState2) {
                rememberedValue2 = new MultiActionLambda(textEdit, suspendFunction1, (byte) 8);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 next = (Function1) rememberedValue2;
            // Moves dirty1 up three slots toward render's parameter positions.
            int shifted = dirty1 << 9;
            // Re-packs both words for render's parameter order. For example, contentKey's bits 16
            // to 18 shift right by 6 into bits 10 to 12, and textStyleSource's dirty1 bits 4 to 6
            // land at 13 to 15. 0x30000 marks the remembered ContextWalker static, and next and
            // the line values stay uncertain.
            AbstractMarkerBase.render(textEdit, next, alignment, contentKey, textStyleSource1, suspendFunction13, sessionLoader1, stateHolder, notSingleLine, effectiveMaxLines, effectiveMinLines, resolve, textStyle, enabled, composableLambda2, startRestartGroup,
                    dirty & 0x38e | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | shifted & 0x380000 | shifted & 0x1c00000,
                    dirty & 0x1c00 | dirty >> 15 & 0x380 | dirty & 0xe000 | 0x30000);
        } else {
            // Every input is unchanged, so nothing is emitted and the remembered state stays as it
            // was.
            startRestartGroup.skipToGroupEnd();
            suspendFunction13 = suspendFunction12;
            textStyleSource1 = textStyleSource;
            sessionLoader1 = sessionLoader;
        }
        // When a restart scope exists, the block calls this method again with the resolved
        // defaults, so later recompositions see the same values.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlayerContentBlock(textEdit, suspendFunction1, alignment, enabled, contentKey, rememberEnhancedNonRestartableComposable, textStyle, singleLine, maxLines, minLines, textStyleSource1, suspendFunction13, sessionLoader1, stateHolder, composableLambda2, changedFlags, defaultFlags));
        }
    }

    /**
     * Same protocol, but changedFlags1 carries the caller's bits from minLines onward, so those
     * slots are compared only when left uncertain. Of defaultFlags, only the constant slot and
     * sessionLoader bits are read.
     */
    public static final void PlayerContentByKey(String str, Function1 suspendFunction1, Alignment alignment, boolean enabled, TextStyle contentKey, ValueProvider rememberEnhancedNonRestartableComposable, ColorProvider textStyle, boolean singleLine, int maxLines, int minLines,
            TextStyleSource textStyleSource, Function1 suspendFunction12, SessionLoader sessionLoader, StateHolder stateHolder, androidx.compose.runtime.internal.ComposableLambda composableLambda2, Composer composeScope, int changedFlags, int changedFlags1, int defaultFlags) {
        Composer startRestartGroup = (Composer) composeScope;
        startRestartGroup.startRestartGroup(2026950908);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (startRestartGroup.changed(str) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(suspendFunction1) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= startRestartGroup.changed(alignment) ? 256 : 128;
        }
        // 2048 is the different value for slot 3, reused for sessionLoader in dirty1, and 8192 and
        // 65536 are same values reused for stateHolder and composableLambda2.
        int changedBit = 2048;
        if ((changedFlags & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        int unchangedBit = 8192;
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(false) ? 16384 : 8192;
        }
        int unchangedInstanceBit = 65536;
        if ((changedFlags & 0x30000) == 0) {
            dirty |= startRestartGroup.changed(contentKey) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= startRestartGroup.changed(rememberEnhancedNonRestartableComposable) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= startRestartGroup.changed(textStyle) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= startRestartGroup.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= startRestartGroup.changed(maxLines) ? 536870912 : 268435456;
        }
        int dirty1Base;
        if ((changedFlags1 & 6) == 0) {
            dirty1Base = changedFlags1 | (startRestartGroup.changed(minLines) ? 4 : 2);
        } else {
            dirty1Base = changedFlags1;
        }
        int dirty1Styled = (changedFlags1 & 0x30) == 0 ? dirty1Base | (startRestartGroup.changed(textStyleSource) ? 32 : 16) : dirty1Base;
        // Slot 2 (suspendFunction12) is always marked static, and a defaulted sessionLoader also
        // gets static in slot 3 through 0xd80.
        int dirty1 = dirty1Styled | 0x180;
        int sessionDefault = defaultFlags & 0x2000;
        SessionLoader sessionLoader1;
        if (sessionDefault != 0) {
            dirty1 = dirty1Styled | 0xd80;
            sessionLoader1 = sessionLoader;
        } else if ((changedFlags1 & 0xc00) == 0) {
            sessionLoader1 = sessionLoader;
            dirty1 |= !startRestartGroup.changed(sessionLoader) ? 1024 : changedBit;
        } else {
            sessionLoader1 = sessionLoader;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty1 |= startRestartGroup.changed(stateHolder) ? 16384 : unchangedBit;
        }
        if ((changedFlags1 & 0x30000) == 0) {
            // composableLambda2 is compared by instance here, whereas PlayerContent fixes its slot
            // as static.
            dirty1 |= startRestartGroup.changedInstance(composableLambda2) ? 131072 : unchangedInstanceBit;
        }
        Function1 suspendFunction13;
        if (((dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898 || !startRestartGroup.getSkipping())) {
            startRestartGroup.startDefaults();
            Object emptyState2 = Composer.Companion.getEmpty();
            // On a forced pass with the defaults already computed, their group is skipped and the
            // passed function is kept.
            if ((changedFlags & 1) != 0 && !startRestartGroup.getSkipping()) {
                startRestartGroup.skipToGroupEnd();
                suspendFunction13 = suspendFunction12;
            } else {
                // Created once, and afterwards every non-skipped pass takes it from the slot table
                // instead of suspendFunction12.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == emptyState2) {
                    rememberedValue = new ContextWalker((byte) 25);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                suspendFunction13 = (Function1) rememberedValue;
                // Only a defaulted sessionLoader is replaced, and it is replaced by null.
                if (sessionDefault != 0) {
                    sessionLoader1 = null;
                }
            }
            startRestartGroup.endDefaults();
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // The backing state is created only on the first composition, so a later change to str
            // does not recreate it.
            if (rememberedValue2 == emptyState2) {
                rememberedValue2 = FlowFactory.stateFlowOf(new TextEdit(6, 0L, str));
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            MutableState stateFlow = (MutableState) rememberedValue2;
            TextEdit textEdit = (TextEdit) stateFlow.getValue();
            long version = textEdit.version;
            SelectionRange selection = textEdit.selection;
            // Version and selection come from the stored state while the text always comes from
            // the current str, so the value tracks str and keeps the stored selection.
            TextEdit textEdit2 = new TextEdit(new AnnotatedString(str, CollectionsKt.emptyList(), CollectionsKt.emptyList()), version, selection);
            boolean changed2 = startRestartGroup.changed(textEdit2);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            // Rebuilt whenever the merged value differs from the previous composition, and the
            // callback built from the merged value and the state goes to
            // AppHelpers.ApplyScaffoldInsets.
            if (changed2 || rememberedValue3 == emptyState2) {
                rememberedValue3 = new DispatchingLambda2(textEdit2, stateFlow, (byte) 9);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            AppHelpers.ApplyScaffoldInsets((Function0) rememberedValue3, startRestartGroup);
            // A second state holding the raw string is recreated when str's slot is different (4),
            // so it resets with each new key.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (textChanged != 0 || rememberedValue4 == emptyState2) {
                rememberedValue4 = FlowFactory.stateFlowOf(str);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            MutableState stateFlow2 = (MutableState) rememberedValue4;
            ResolvedValue resolve = rememberEnhancedNonRestartableComposable.resolve(singleLine);
            boolean notSingleLine = !singleLine;
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The change callback depends on that string state instance and on suspendFunction1,
            // so a fresh string state also forces a new ActionDispatcher3.
            boolean invalid = startRestartGroup.changed(stateFlow2) | (dirty & 0x70) == 32;
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue5 == emptyState2) {
                ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3((byte) 3, suspendFunction1, stateFlow, stateFlow2, false);
                startRestartGroup.updateRememberedValue(actionDispatcher3);
                rememberedValue5 = actionDispatcher3;
            }
            Function1 next = (Function1) rememberedValue5;
            int shifted = dirty1 << 9;
            // render receives textEdit2, which is built fresh, so mask 0x380 leaves its slot
            // uncertain. Meanwhile suspendFunction12's static dirty1 slot moves to bits 16 to 18.
            AbstractMarkerBase.render(textEdit2, next, alignment, contentKey, textStyleSource, suspendFunction13, sessionLoader1, stateHolder, notSingleLine, effectiveMaxLines, effectiveMinLines, resolve, textStyle, enabled, composableLambda2, startRestartGroup,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty1 & 0x70000);
        } else {
            startRestartGroup.skipToGroupEnd();
            suspendFunction13 = suspendFunction12;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The call is repeated with the resolved suspendFunction13 and sessionLoader1 and with
            // both caller changed words.
            endRestartGroup.updateScope(new PlayerContentByKeyBlock(str, suspendFunction1, alignment, enabled, contentKey, rememberEnhancedNonRestartableComposable, textStyle, singleLine, maxLines, minLines, textStyleSource, suspendFunction13, sessionLoader1, stateHolder, composableLambda2, changedFlags, changedFlags1, defaultFlags));
        }
    }
}
