/*
 * Composes the captured content under a wrapper, using the Composer and change flags handed to
 * invoke. Kinds 0 to 6 each emit one layout node. Each builds a modifier (from a bv4 weight in
 * kinds 0 and 1, the empty Modifier otherwise) and a box measure policy. It then starts a reusable
 * node, sets its measure policy, composition locals, key hash and modifier, composes the content
 * as the node's child, and ends the node. The default kind emits no node and instead composes the
 * content with a text style provided around it. Every branch skips its work entirely when the
 * flags and the Composer allow skipping.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.TextKt;

/**
 * Composes content inside a wrapper chosen by kind. Any kind outside 0 to 6 takes the default
 * branch. Every branch returns Unit.INSTANCE.
 */
public final class ThemedContentLambda implements Function2 {
    /**
     * Fixed per instance; it is the only input that changes which wrapper invoke builds.
     */
    public final byte kind;
    /**
     * Called with the Composer and 0 as its flags. In kinds 0 to 6 it runs inside the emitted
     * node; in the default kind it runs under the provided text style.
     */
    public final Function2 content;

    public ThemedContentLambda(Function2 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        // Serves only as the upper cap on the weight in kinds 0 and 1.
        float maxWeight = Float.MAX_VALUE;
        // Passed to materializeModifier in kinds 2 to 6, so those nodes carry no modifier beyond
        // the empty one.
        Modifier emptyModifier = Modifier.Companion;
        // Factory handed to createNode, which runs only while the Composer is inserting new nodes.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        // kind selects which wrapper is composed around the content
        switch (kind) {
            case 0:
                {
                    Composer scope = (Composer) composer;
                    // The flags arrive boxed and are unboxed through Number, so a non-Number
                    // second argument fails with ClassCastException.
                    int flags = ((Number) changed).intValue();
                    // Composition goes ahead when the low two flag bits are not 2 or the Composer
                    // is not skipping. Flags 2 with a skipping Composer jump to the group end,
                    // while flags 0, 1 or 3 always compose.
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    Composer impl = (Composer) scope;
                    if ((force || !impl.getSkipping())) {
                        if (!(1.0F > 0.0)) {
                            ea4.a("invalid weight; must be greater than zero");
                        }
                        // The weight is always 1.0F. This branch chains zb.b and then nx3 with
                        // Alignment.Companion.getStart() onto it. Case 1 uses the bv4 alone, with true as its flag.
                        Modifier weighted = PaddingModifier.padding(new bv4(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, false), zb.b);
                        Alignment.Horizontal horizontal = Alignment.Companion.getStart();
                        Modifier modifier = weighted.e(new nx3(horizontal));
                        // Box policy aligned to the top start, with propagateMinConstraints set to
                        // false.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // The key hash, the current locals and the materialized modifier are all
                        // taken before startReusableNode. They therefore describe the group
                        // position where the node is being placed.
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(impl, 0);
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                        // startReusableNode has to be matched by the endNode further down. Between
                        // the two, createNode on first insertion or useNode on recomposition
                        // selects the node that the setters update.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash goes through fo1.w only on insertion or when the remembered
                        // value differs, so recomposing with an unchanged hash makes no call.
                        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The content runs after all four setters and before endNode, so whatever
                        // it emits is composed inside this node.
                        content.invoke(impl, 0);
                        impl.endNode();
                    } else {
                        // With nothing changed, the whole group is skipped and the node and
                        // content from the previous composition stay as they were.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer scope = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    // Same skip rule as kind 0: the two low flag bits equal to 2 allow skipping
                    // only while the Composer is skipping.
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    Composer impl = (Composer) scope;
                    if ((force || !impl.getSkipping())) {
                        if (!(1.0F > 0.0)) {
                            ea4.a("invalid weight; must be greater than zero");
                        }
                        // Unlike kind 0, this bv4 carries true as its flag and becomes the node
                        // modifier directly, with nothing chained onto it.
                        bv4 weighted = new bv4(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(impl, 0);
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        // The weight modifier is materialized against this Composer before the
                        // node starts, in the same position as in kind 0.
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, weighted);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Children are composed with flags 0, the same as in every other branch.
                        content.invoke(impl, 0);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer scope = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    Composer impl = (Composer) scope;
                    if ((force || !impl.getSkipping())) {
                        // Case 2 differs from cases 3 to 6 only in measuring with Alignment.Companion.getBottomStart() instead of
                        // Alignment.Companion.getTopStart().
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomStart(), false);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(impl, 0);
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        // The empty modifier still goes through materializeModifier, so kinds 2 to
                        // 6 keep the same call sequence as kinds 0 and 1.
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, emptyModifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The content is composed under a box that aligns its children to the
                        // bottom start.
                        content.invoke(impl, 0);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer scope = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    Composer impl = (Composer) scope;
                    if ((force || !impl.getSkipping())) {
                        // Kinds 3 to 6 run identical steps: top-start alignment, the empty
                        // modifier and the same node setup. Instances of these kinds therefore
                        // behave the same for the same content.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(impl, 0);
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, emptyModifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Content is composed as the only direct call between the setters and
                        // endNode.
                        content.invoke(impl, 0);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer scope = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    Composer impl = (Composer) scope;
                    if ((force || !impl.getSkipping())) {
                        // Same policy as kinds 3, 5 and 6.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(impl, 0);
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, emptyModifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The flags passed to the content are 0 regardless of the flags this
                        // invoke received.
                        content.invoke(impl, 0);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer scope = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    Composer impl = (Composer) scope;
                    if ((force || !impl.getSkipping())) {
                        // Same policy as kinds 3, 4 and 6.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(impl, 0);
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, emptyModifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Same order as the other node branches: setters first, then the content,
                        // then endNode.
                        content.invoke(impl, 0);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer scope = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    Composer impl = (Composer) scope;
                    if ((force || !impl.getSkipping())) {
                        // Same policy as kinds 3 to 5.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(impl, 0);
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, emptyModifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The child content is composed inside the node started above.
                        content.invoke(impl, 0);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer scope = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    Composer impl = (Composer) scope;
                    if ((force || !impl.getSkipping())) {
                        // ProvideTextStyle merges the style built by ar9.a from f5a.a(oe7.f, impl)
                        // into the current text style and composes the content under it with flags
                        // 0. The other ar9.a arguments are passed as they stand.
                        TextKt.ProvideTextStyle(ar9.a(f5a.a(oe7.f, impl), 0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447), content, impl, 0);
                    } else {
                        // Skipping here also leaves the provided style and its content untouched.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
