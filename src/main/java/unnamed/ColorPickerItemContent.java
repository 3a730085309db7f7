/*
 * Renders one item of a swatch picker as a Compose function taking an item scope, an index, the
 * Composer and change flags, with the kind byte choosing color or tone handling. Each item builds
 * a centered full-width Box node holding a clickable circle of size 48 filled with the parsed
 * color, plus a 24-size check-mark icon when the item's string equals the selected one. Clicking
 * runs a remembered SelectColorAction built from updateColor and that item's string. When the
 * flags show nothing changed and the composer is skipping, the whole item is skipped.
 */
package unnamed;

import java.util.List;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.platform.TestTagKt;

public final class ColorPickerItemContent implements Function4 {
    /**
     * 0 renders the color swatch; every other value renders the tone swatch, which differs in
     * parsing, group keys and test tags.
     */
    public final byte kind;
    /**
     * Swatch strings; the index argument picks this item's string, so it must lie within the list.
     */
    public final List $colors;
    /**
     * Handed, together with the item's string, to the SelectColorAction run on click.
     */
    public final Function1 $updateColor;
    /**
     * Compared with the item's string to decide whether the check mark is drawn.
     */
    public final String $selectedColor;

    public ColorPickerItemContent(List list, Function1 updateColor, String str, byte b) {
        this.kind = b;
        this.$colors = list;
        this.$updateColor = updateColor;
        this.$selectedColor = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        String str = this.$selectedColor;
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        List colors = this.$colors;
        // Bit value ORed into the flags when the composer reports the item scope as changed; 2
        // means unchanged.
        int i = 4;
        Function1 updateColor = this.$updateColor;
        switch (b) {
            case 0:
                {
                    // Color swatch item
                    qv4 itemScope = (qv4) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composeScope = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // Bits 6 hold the item scope's state and bits 48 the index's; when the caller
                    // left a pair zero, the composer is asked and 4 or 2, or 32 or 16, is
                    // recorded.
                    if ((changed & 6) == 0) {
                        dirty = changed | (!((Composer) composeScope).changed(itemScope) ? 2 : i);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= ((Composer) composeScope).changed(index) ? 32 : 16;
                    }
                    // Mask 147 keeps bits 1, 2, 16 and 128, and skipping is only possible at 146:
                    // for instance changed 128 with scope and index unchanged gives 128 | 2 | 16 =
                    // 146, so skipCheck is false.
                    boolean skipCheck = (dirty & 147) != 146;
                    Composer composerImpl = (Composer) composeScope;
                    // The body runs when something changed or the composer is not in skipping
                    // mode; otherwise the group is skipped and the earlier output is kept.
                    if ((skipCheck || !composerImpl.getSkipping())) {
                        String str2 = (String) colors.get(index);
                        // A distinct constant group key lets the composer match this item's group
                        // between passes; every start here is closed by an end before returning.
                        composerImpl.startReplaceGroup(1862956756);
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                        // A new layout node is created on first insertion and reused afterwards;
                        // the setters below must run between this and endNode.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Pushes the measure policy, composition locals, compound key hash and the
                        // materialized full-width modifier onto the node.
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer integer = hashCode;
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The parsed color is stored in the slot and rebuilt only when str2
                        // changed or the slot still holds Composer.Companion.getEmpty().
                        boolean colorChanged = composerImpl.changed(str2);
                        Object rememberedColor = composerImpl.rememberedValue();
                        if (colorChanged || rememberedColor == empty) {
                            Object parsed = ColorParser.parse(str2);
                            // A string that does not parse falls back to ColorDefaults.white, as a tone does.
                            long colorValue = parsed != null ? ComposeColors.unbox(parsed) : ColorDefaults.white;
                            Object color = ComposeColors.box(colorValue);
                            composerImpl.updateRememberedValue(color);
                            rememberedColor = color;
                        }
                        // The swatch reads the remembered color, so an unchanged string reuses the
                        // earlier parse.
                        long swatchColor = ComposeColors.unbox(rememberedColor);
                        // Circle of size 48 with its own test tag, filled with the swatch color.
                        Modifier swatch = ComposeModifiers.background(SizeModifier.size(TestTagKt.testTag(modifier, "TEST_TAG_COLOR_PICKER_ITEM"), 48.0f), swatchColor, RoundedCornerShapeKt.getCircleShape());
                        // The click action is rebuilt only when updateColor or the color string
                        // changes, so a stored action never carries a stale string.
                        boolean actionChanged = composerImpl.changed(updateColor) | composerImpl.changed(str2);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == empty) {
                            onClick = new SelectColorAction(updateColor, str2, (byte) 2);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // Draws the clickable swatch as a child of the centered node.
                        BoxKt.Box(Clickables.clickable(swatch, false, null, (Function0) onClick, 15), composerImpl, 0);
                        // Only the item whose string matches the selected one gets a white 24-size
                        // check-mark icon, tagged for tests.
                        if (Intrinsics.areEqual(str, str2)) {
                            composerImpl.startReplaceGroup(-1142718423);
                            IconStub.icon(PainterResources_androidKt.painterResource(R.drawable.ic_check_mark_circle, composerImpl, 0), null,
                                    SizeModifier.size(TestTagKt.testTag(modifier, "TEST_TAG_COLOR_PICKER_ITEM_CHECK"), 24.0f), ColorDefaults.white, composerImpl, 440, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1142333062);
                            composerImpl.endReplaceGroup();
                        }
                        // The node is closed before its enclosing replace group, mirroring the
                        // start order.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Tone swatch item
                    qv4 itemScope = (qv4) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composeScope = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!((Composer) composeScope).changed(itemScope) ? 2 : i);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= ((Composer) composeScope).changed(index) ? 32 : 16;
                    }
                    boolean skipCheck = (dirty & 147) != 146;
                    int skipFlag = dirty & 1;
                    Composer composerImpl = (Composer) composeScope;
                    if ((skipCheck || !composerImpl.getSkipping())) {
                        // String for this tone, looked up by index as in the color path.
                        String str3 = (String) colors.get(index);
                        composerImpl.startReplaceGroup(-1362180176);
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer integer = hashCode;
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The tone swatch gets its own test tag; its check-mark icon below carries
                        // none.
                        Modifier sized = SizeModifier.size(TestTagKt.testTag(modifier, "TEST_TAG_TONE_PICKER_ITEM"), 48.0f);
                        // Unlike the color swatch, the tone is parsed on every pass without being
                        // stored in a slot. A failed parse uses ComposeColors.WHITE.
                        Object parsed = ColorParser.parse(str3);
                        Modifier swatch = ComposeModifiers.background(sized, parsed != null ? ComposeColors.unbox(parsed) : ComposeColors.WHITE, RoundedCornerShapeKt.getCircleShape());
                        // Same rule as the color path: the action is rebuilt when updateColor or
                        // the tone string changes, and is built with kind 3 instead of 2.
                        boolean actionChanged = composerImpl.changed(updateColor) | composerImpl.changed(str3);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == empty) {
                            onClick = new SelectColorAction(updateColor, str3, (byte) 3);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        BoxKt.Box(Clickables.clickable(swatch, false, null, (Function0) onClick, 15), composerImpl, 0);
                        // The check mark appears when the selected string equals this tone's
                        // string.
                        if (str.equals(str3)) {
                            composerImpl.startReplaceGroup(1097991466);
                            IconStub.icon(PainterResources_androidKt.painterResource(R.drawable.ic_check_mark_circle, composerImpl, 0), null, SizeModifier.size(modifier, 24.0f), ColorDefaults.white, composerImpl, 440,
                                    0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1098253819);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
