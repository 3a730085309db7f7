/*
 * Holds Compose UI helpers, header-list helpers and index/range checks. Each of the four
 * composables (cardWithTitle, card, settingOption, labelValueRow) opens a restart group. It folds
 * its parameters into a dirty bitmask of three-bit change slots, skips when every slot reports
 * unchanged and the composer allows it, and registers a restarter that calls it again with the
 * same arguments. cardWithTitle resolves defaults and then delegates to card. The header functions
 * keep names and values interleaved in a builder's list and a header list's array, so entry i sits
 * at positions 2i and 2i+1.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class ComposeHelpers2 {
    public static final float CONTENT_ALPHA = 0.38f;

    public static final int NONE = 0;

    /**
     * Composes a card whose title slot is built from the resource id titleRes. Bit 0 (value 1) of
     * changed lets an earlier defaults pass be reused.
     */
    public static final void cardWithTitle(int titleRes, Modifier modifier, long containerColor, long contentColor, Function2 title, Lambda3 actions, ComposableBlock content, Composer composer, int changed) {
        Modifier usedModifier;
        Function2 usedTitle;
        Lambda3 usedActions;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1445190381);
        // Only titleRes is checked through the composer, writing 4 when it changed and 2 when not
        // into the first slot (bits 1-3). The other slots come from changed and the fixed mask
        // ORed in here.
        int dirty = changed | (composerImpl.changed(titleRes) ? 4 : 2) | 0x364b0;
        // The mask keeps bit 0 and the 'unchanged' bit of each of seven slots. The body is skipped
        // only when the result equals 599186, that mask without bit 0, and the composer is
        // skipping.
        if (((0x92493 & dirty) != 599186 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // Bit 0 of changed, with defaults still valid, means defaults were already settled, so
            // the passed values are kept and the defaults group is skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                usedModifier = modifier;
                usedTitle = title;
                usedActions = actions;
            } else {
                // default colors, title slot, actions and modifier
                containerColor = ColorResolver.resolve(ColorTokens.background, composerImpl);
                contentColor = ColorResolver.resolve(ColorTokens.onBackground, composerImpl);
                // The title slot is a remembered composable lambda carrying titleRes, so the same
                // lambda is reused across recompositions.
                ComposableBlock titleBlock = ComposableLambdaKt.rememberComposableLambda(906699528, true, new IntBoundLambda(titleRes, (byte) 1), composerImpl, 54);
                ComposableBlock defaultActions = DefaultContent.empty;
                Modifier defaultModifier = Modifier.Companion;
                usedActions = defaultActions;
                usedModifier = defaultModifier;
                usedTitle = titleBlock;
            }
            // endDefaults must pair with startDefaults before card runs, whichever branch was
            // taken.
            composerImpl.endDefaults();
            card(usedModifier, containerColor, contentColor, usedTitle, usedActions, content, composerImpl, 224262);
        } else {
            // Nothing is recomposed here, and the restarter below receives the arguments as
            // passed.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            usedTitle = title;
            usedActions = actions;
        }
        // A non-null scope means this call can be restarted on its own. The restarter stores the
        // resolved modifier, title, actions and colors, so a restart repeats this call.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestarter(titleRes, usedModifier, containerColor, contentColor, usedTitle, usedActions, content, changed));
        }
    }

    /**
     * Draws a surface in the given colors that hosts title, actions and content, with a semantics
     * modifier added to modifier.
     */
    public static final void card(Modifier modifier, long containerColor, long contentColor, Function2 title, Lambda3 actions, ComposableBlock content, Composer composer, int changed) {
        int dirty;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(148841506);
        // Each parameter owns a three-bit slot. When the caller left a slot zero, the composer is
        // asked and writes 4, 32, 256 and so on (shifted by three per parameter) for changed, or
        // 2, 16, 128 and so on for unchanged. Colors and modifier are compared with changed,
        // lambdas with changedInstance.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(containerColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(contentColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(title) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composerImpl.changedInstance(actions) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the 'unchanged' bits of all six slots, and 74898 is that mask
        // without bit 0. Skipping therefore needs six unchanged parameters and a skipping
        // composer.
        if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
            Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, new SemanticsBlock((byte) 20));
            // content, actions and title are captured in one remembered composable lambda, which
            // becomes the surface's body.
            ComposableBlock body = ComposableLambdaKt.rememberComposableLambda(-1815327065, true, new SlotLambda(content, actions, title, (byte) 2), composerImpl, 54);
            // Shifting by three moves each slot one parameter to the right, because surface takes
            // an extra argument before the colors. containerColor's bits 4-6 land at 7-9 (mask
            // 896), and contentColor's bits 7-9 land at 10-12 (mask 7168), which are the slots of
            // surface's third and fourth arguments.
            int shifted = dirty << 3;
            Surfaces.surface(semanticsModifier, null, containerColor, contentColor, 0.0f, null, body, composerImpl, (shifted & 896) | 12582912 | (shifted & 7168), 114);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestarter(modifier, containerColor, contentColor, title, actions, content, changed));
        }
    }

    /**
     * Shows a selectable row that is selected when settingValue equals
     * DefaultSettingValue.INSTANCE, and passes modifier into the row's content lambda.
     */
    public static final void settingOption(SettingValue settingValue, SettingKind kind, Modifier modifier, Composer composer, int changed) {
        int dirty;
        // The getClass calls throw NullPointerException for a null settingValue or kind before any
        // group is opened.
        settingValue.getClass();
        kind.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1968755589);
        if ((changed & 6) == 0) {
            // Bit 3 (value 8) of changed chooses changedInstance over changed for settingValue.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(settingValue) : composerImpl.changedInstance(settingValue)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(kind) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 147 keeps bit 0 and the 'unchanged' bits 2, 16 and 128 of the three slots. For example,
        // all three unchanged gives dirty 146, so the row may be skipped.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            // dirty & 112 hands kind's slot to selectableRow as is, because kind is the second
            // argument of both calls.
            OptionRows.selectableRow(settingValue.equals(DefaultSettingValue.INSTANCE), kind, ComposableLambdaKt.rememberComposableLambda(-1069890432, true, new ModifierLambda(modifier, (byte) 8), composerImpl, 54), composerImpl, (dirty & 112) | 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestarter(settingValue, kind, modifier, changed, (byte) 0));
        }
    }

    /**
     * Lays out label and value in one row, with the value pushed to the far end and both texts in
     * the muted body style.
     */
    public static final void labelValueRow(String label, String value, Modifier modifier, Composer composer, int changed) {
        int dirty = changed;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1847265037);
        if ((dirty & 6) == 0) {
            dirty |= composerImpl.changed(label) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            Modifier paddedModifier = PaddingModifier.padding(modifier, 52.0f, 0.0f, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), SettingsStore.verticalAlignment, composerImpl, 0);
            // The key hash and composition locals are read before the node is opened, then stored
            // on it together with the row measure policy and the materialized modifier.
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            UiNodeSupport.COMPANION.getClass();
            composerImpl.startReusableNode();
            // While inserting, a new layout node is created; on later compositions the existing
            // node is reused, and the set calls below write its policy, locals, key hash and
            // modifier.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            TextStyle labelStyle = TextStyles.copy(((TypographySet) composerImpl.consume(ThemeLocals.typography)).body, ColorDefaults.muted, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // dirty & 14 passes label's slot (bits 1-3) as text's first-argument slot.
            Texts.text(label, null, 0L, labelStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, dirty & 14, 2038);
            // A weighted spacer with fill true takes the row's leftover width, which pushes the
            // value text to the end.
            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composerImpl, 0);
            // (dirty >> 3) & 14 moves value's slot from bits 4-6 down to bits 1-3, where text
            // expects its first argument.
            Texts.text(value, null, 0L, TextStyles.copy(((TypographySet) composerImpl.consume(ThemeLocals.typography)).body, ColorDefaults.muted, 0L, null, null, 0L, 0, 0L, null, null, 16777214), 0L, 0, 0, 0, 0, null, null, composerImpl, (dirty >> 3) & 14, 2038);
            // Closes the node opened by startReusableNode; the two texts and the spacer above are
            // its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestarter(label, value, modifier, changed, (byte) 1));
        }
    }

    /**
     * Appends name, then value with surrounding whitespace trimmed, keeping the list in name,
     * value pairs. Neither is validated here, and a repeated name adds another pair rather than
     * replacing the first.
     */
    public static final void addHeader(HeaderListBuilder builder, String name, String value) {
        builder.getClass();
        name.getClass();
        value.getClass();
        builder.namesAndValues.add(name);
        builder.namesAndValues.add(StringsKt.trim(value).toString());
    }

    public static final HeaderList build(HeaderListBuilder builder) {
        builder.getClass();
        List list = builder.namesAndValues;
        // toArray copies the entries into a new array, so later additions to the builder do not
        // change the returned list.
        return new HeaderList((String[]) list.toArray(new String[0]));
    }

    public static final String name(HeaderList headers, int index) {
        headers.getClass();
        // getOrNull returns null for any position outside the array, negative ones included, which
        // leads to the exception below. For example, index 1 reads position 2, the second name.
        String name = (String) ArraysKt.getOrNull(headers.namesAndValues, index * 2);
        if (name != null) {
            return name;
        }
        throw new IndexOutOfBoundsException("name[" + index + "]");
    }

    /**
     * Copies every entry of headers into a fresh builder, which can then be extended without
     * touching the length of headers' array.
     */
    public static final HeaderListBuilder newBuilder(HeaderList headers) {
        headers.getClass();
        HeaderListBuilder builder = new HeaderListBuilder((byte) 0);
        String[] namesAndValues = headers.namesAndValues;
        namesAndValues.getClass();
        List list = Arrays.asList(namesAndValues);
        list.getClass();
        builder.namesAndValues.addAll(list);
        return builder;
    }

    public static final String value(HeaderList headers, int index) {
        headers.getClass();
        // Each value sits right after its name: index 1 reads position 3, and positions past the
        // end lead to the exception.
        String value = (String) ArraysKt.getOrNull(headers.namesAndValues, (index * 2) + 1);
        if (value != null) {
            return value;
        }
        throw new IndexOutOfBoundsException("value[" + index + "]");
    }

    /**
     * An empty name goes to Failures.illegalArgument. Otherwise the first character outside
     * 33..126 (printable ASCII without the space) throws IllegalArgumentException.
     */
    public static final void checkName(String name) {
        name.getClass();
        if (!(name.length() > 0)) {
            Failures.illegalArgument("name is empty");
            return;
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if (33 > c || c >= 127) {
                StringBuilder sb = new StringBuilder("Unexpected char 0x");
                CharsKt.checkRadix(16);
                String hexString = Integer.toString(c, 16);
                // The hex code is padded to at least two digits. A tab (9) prints as 09 and a
                // space (32) as 20, so "a b" is reported as 0x20 at 1.
                sb.append(hexString.length() < 2 ? "0".concat(hexString) : hexString);
                sb.append(" at ");
                sb.append(i);
                sb.append(" in header name: ");
                sb.append(name);
                throw new IllegalArgumentException(sb.toString().toString());
            }
        }
    }

    public static final void checkValue(String value, String name) {
        value.getClass();
        name.getClass();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // Values accept tab and 32..126, so unlike names they may contain spaces. Any other
            // character, for example a newline (0x0a), throws.
            if (c != '\t' && (' ' > c || c >= 127)) {
                StringBuilder sb = new StringBuilder("Unexpected char 0x");
                CharsKt.checkRadix(16);
                String hexString = Integer.toString(c, 16);
                sb.append(hexString.length() < 2 ? "0".concat(hexString) : hexString);
                sb.append(" at ");
                sb.append(i);
                sb.append(" in ");
                sb.append(name);
                sb.append(" value");
                // the value is left out of the message for sensitive headers
                sb.append(HeaderNames.isSensitive(name) ? "" : ": " + value);
                throw new IllegalArgumentException(sb.toString().toString());
            }
        }
    }

    /**
     * Each call returns a new holder, so callers never share one.
     */
    public static OptionsHolder defaultOptionsHolder() {
        OptionsHolder holder = new OptionsHolder(new OptionValues(-1, -1, 0, true), false);
        holder.enabled = false;
        return holder;
    }

    /**
     * Passes when 0 <= index < size. A negative index is reported first; a non-negative index with
     * a negative size goes to Failures.illegalArgument; otherwise the index is too large, as in
     * checkIndex(5, 3).
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size < 0) {
                    // The builder is presized to the digit count of size plus 15, the length of
                    // "negative size: ".
                    Failures.illegalArgument(ListToStringAppender.appendValue(new StringBuilder(String.valueOf(size).length() + 15), "negative size: ", size));
                    return;
                }
                throw new IndexOutOfBoundsException(PlaceholderFormat.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size)));
            }
            throw new IndexOutOfBoundsException(PlaceholderFormat.format("%s (%s) must not be negative", "index", Integer.valueOf(index)));
        }
    }

    public static void checkRange(int start, int end, int size) {
        String message;
        // Valid when 0 <= start <= end <= size. For an invalid range, start is blamed first, then
        // end, and their order is reported only when both lie in [0, size], as in checkRange(4, 2,
        // 5).
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = badBoundsMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = badBoundsMessage(end, size, "end index");
            } else {
                message = PlaceholderFormat.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Negative indexes get the 'must not be negative' template and the others the 'must not be
     * greater than size' one. A negative size with a non-negative index goes to
     * Failures.illegalArgument, and null is returned if that call returns.
     */
    public static String badBoundsMessage(int index, int size, String desc) {
        if (index >= 0) {
            if (size < 0) {
                Failures.illegalArgument(ListToStringAppender.appendValue(new StringBuilder(String.valueOf(size).length() + 15), "negative size: ", size));
                return null;
            }
            return PlaceholderFormat.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        return PlaceholderFormat.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
    }
}
