/*
 * Acts as a three-argument Compose callback whose behavior is chosen by kind. Kind 0 renders one
 * card per ItemData in items inside a layout scope. Any other kind turns a Modifier into an
 * animated one that also gets a drag callback. That branch keeps a packed size in remembered state
 * and animates with a one-second tween between minus and plus twice the size's high half. It then
 * hands points derived from the animated value, together with the items, to a scroll effect.
 */
package unnamed;

import kotlin.time.DurationKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.time.DurationUnit;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Callers must pass arguments that match kind. Kind 0 expects a LayoutScope, a Composer and an
 * Integer; any other kind expects a Modifier, a Composer and an Integer. A wrong type fails at the
 * casts with ClassCastException.
 */
public final class ItemsContent implements Callback {
    public final byte kind;
    /**
     * Kind 0 reads these elements as ItemData and renders one card for each; the other branch
     * passes the list whole to ScrollEffectFactory.
     */
    public final List items;

    public ItemsContent(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                LayoutScope scope = (LayoutScope) obj1;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                // A null scope throws NullPointerException here, before any composer work is done.
                scope.getClass();

                // When neither bit of mask 6 is set, this records whether scope changed: 4 if it
                // did, 2 if not.
                if ((i & 6) == 0) {
                    i |= ((Composer) composer).isChangedScope(scope) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                // The body is skipped only when the masked flags equal 18 and the composer is
                // skipping. For example, i = 16 with an unchanged scope becomes 18 and may skip,
                // while i = 17 becomes 19 and always runs.
                if (((i & 19) != 18 || !composerImpl.getSkipping())) {
                    Iterable entries = this.items;
                    int index = 0;
                    for (Object item : entries) {
                        int index2 = index + 1;
                        // index can only become negative after int overflow, and that case is
                        // reported rather than allowed to wrap.
                        if (index < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                        
                        ItemData itemData = (ItemData) item;
                        // The first item gets LeadingShape and the default color; every later item
                        // gets TrailingShape and its own color.
                        boolean first = index == 0;
                        Pair shape = first ? new Pair(LeadingShape.INSTANCE, ComposeColors.box(ColorCodes.DEFAULT_COLOR)) : new Pair(TrailingShape.INSTANCE, ComposeColors.box(itemData.color));
                        
                        BaseLayout baseLayout = (BaseLayout) shape.getFirst();
                        
                        long color = ComposeColors.unbox(shape.getSecond());
                        
                        // Color resolution calls into the composer a variable number of times, so
                        // it sits in its own replace group; the start and end calls must stay
                        // paired.
                        composerImpl.startReplaceGroup(-966654707);
                        List colors = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemData.values, 10));
                        for (Object valueObj : itemData.values) {
                            int value = ((Number) valueObj).intValue();
                            colors.add(ColorResolver.resolveColor(composerImpl, value));
                        }
                        composerImpl.endReplaceGroup();
                        
                        // The first item fills the whole size. Each later item takes weight 1,
                        // with 8 in the second padding slot.
                        Modifier modifier = first ?
                            SizeKt.fillMaxSize(Modifier.Companion, 1.0f) :
                            scope.weight(PaddingModifier.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f);
                        
                        ComposableContent content = itemData.content;
                        ItemCardContent cardOptions = new ItemCardContent(itemData, color, (byte) 1);
                        AppShapes colorScheme = (AppShapes) composerImpl.consume(LocalColorScheme.INSTANCE);
                        CornerShape cornerShape = colorScheme.roundedCornerSmall;
                        
                        // The first resolved entry becomes the label, and an item with no values
                        // gets the empty string instead.
                        String coverLabel = (String) CollectionsKt.firstOrNull(colors);
                        if (coverLabel == null) {
                            coverLabel = "";
                        }
                        
                        ItemCardRenderer.render(
                            content, 
                            modifier, 
                            cornerShape, 
                            baseLayout, 
                            colors, 
                            false, 
                            null, 
                            ComposableLambdaKt.rememberComposableLambda(-846774207, true, cardOptions, composerImpl, 54), 
                            null, 
                            coverLabel, 
                            1,
                            composerImpl, 
                            100663296,
                            48, 
                            0x2e0 // flags
                        );
                        
                        // Advancing the index only after rendering keeps first true for the
                        // initial item alone.
                        index = index2;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier baseModifier = (Modifier) obj1;
                Composer scope = (Composer) obj2;
                ((Integer) obj3).intValue();
                // A null modifier throws NullPointerException here, before the replace group
                // opens.
                baseModifier.getClass();

                Composer composerImpl = (Composer) scope;
                composerImpl.startReplaceGroup(-1326382798);
                
                // The packed-size state is created only on first composition, starting at 0L, and
                // is reused on every recomposition after that.
                Object contentHeight = composerImpl.rememberedValue();
                if (contentHeight == Composer.Companion.getEmpty()) {
                    contentHeight = SnapshotStateKt.mutableStateOf(new PackedSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(contentHeight);
                }
                
                ValueHolder contentHeightFlow = (ValueHolder) contentHeight;
                RepeatingTransition scrollState = ComposeUtils.rememberState(composerImpl);
                
                // Both bounds come from the high 32 bits of the packed size. A high half of 100
                // gives -200 and 200, while the initial 0L gives 0 for both.
                float fromValue = (float) ((int) (((PackedSize) contentHeightFlow.getValue()).packedValue >> 32)) * -2.0f;
                float toValue = (float) ((int) (((PackedSize) contentHeightFlow.getValue()).packedValue >> 32)) * 2.0f;
                
                ByteSourceMapper unit = MediaDuration.DEFAULT;
                
                long duration = DurationKt.toDuration(1, DurationUnit.SECONDS);
                long converted = MediaDuration.convertTo(duration, DurationUnit.MILLISECONDS);
                // One second converts to 1000 ms, which is well within int range, so the clamp
                // leaves it at 1000.
                int durationMillis = (int) RangesKt.coerceIn(converted, Integer.MIN_VALUE, Integer.MAX_VALUE);
                
                ListStateHolder holder = ComposeUtils.rememberListState(scrollState, fromValue, toValue, new ListStateConfig(UiHelpers3.createTweenSpec(durationMillis, 6, null)), composerImpl, 4104);
                
                // Points pack x in the high 32 bits and y in the low 32 bits.
                long startPoint = ((long) Float.floatToRawIntBits(0.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(((Number) holder.state.getValue()).floatValue()) << 32);
            
                // As a worked case, take a high half of 100, a low half of 50 and an animated
                // value of -200. The start point is then (-200, 0) and the end point is (-100,
                // 50).
                float startFloat = ((Number) holder.state.getValue()).floatValue() + (float) ((int) (((PackedSize) contentHeightFlow.getValue()).packedValue >> 32));
                float endFloat = (float) ((int) (((PackedSize) contentHeightFlow.getValue()).packedValue & 4294967295L));
                long endPoint = ((long) Float.floatToRawIntBits(endFloat) & 4294967295L) | ((long) Float.floatToRawIntBits(startFloat) << 32);
            
                // Both points are recomputed on each composition, so the effect follows the
                // animated value as it moves.
                Modifier modifier = ComposedModifiers.composed(baseModifier, new ScrollEffectFactory(this.items, null, startPoint, endPoint), null, 6);
            
                // The setter is created once, tied to the remembered packed-size state, and then
                // passed to applyDrag as its callback.
                Object setter = composerImpl.rememberedValue();
                if (setter == Composer.Companion.getEmpty()) {
                    setter = new Setter(contentHeightFlow, (byte) 24);
                    composerImpl.updateRememberedValue(setter);
                }
                
                Modifier finalModifier = SideSheetLayout.applyDrag(modifier, (ValueCallback) setter);
            
                // This closes the group opened at the start of the branch, and it must run before
                // the modifier is returned.
                composerImpl.endReplaceGroup();
                return finalModifier;
            }
        }
    }
}
