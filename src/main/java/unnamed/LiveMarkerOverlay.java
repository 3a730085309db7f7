/*
 * Compose building blocks for a player seek bar: a marker label, a clickable and focusable thumb,
 * and a clipped track. The thumb and the track each draw through a canvas callback that is
 * remembered and rebuilt only when its inputs change. Two colour sets are built lazily and cached
 * in static fields. fillRect draws through one shared scratch path and empties it after each use.
 * Each composable follows the restart-group pattern: it works out dirty bits from the caller's
 * flags and changed() checks, skips when nothing changed and the composer allows skipping, and
 * then registers a restart object that carries the same arguments.
 */
package unnamed;

import net.soldenia.androidmobile.R;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ClipKt;

public final class LiveMarkerOverlay {
    public static final LiveMarkerOverlay INSTANCE = new LiveMarkerOverlay();

    /**
     * Shared by every fillRect call, each of which adds one rect, draws it and rewinds, so the
     * path is empty between calls.
     */
    public static final ScratchBuffer scratchBuffer = ScratchBufferFactory.create();

    /**
     * Stays null until the first trackColors() call and then holds the same instance for all later
     * calls.
     */
    public static MarkerColors cachedTrackColors;

    public static MarkerColors cachedPlainColors;

    /**
     * offset and size are packed float pairs, with the first value in the high 32 bits and the
     * second in the low 32 bits.
     */
    public static void fillRect(CanvasScope canvasScope, long offset, long size, long color) {
        // Keeps the x of offset but forces y to 0, so the rect always starts at the top edge; for
        // example, an offset of (10, 7) gives a top-left of (10, 0).
        long topLeft = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32))) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        FloatRect rect = NodeUtils.toRect(topLeft, (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32));
        ScratchBuffer.addRect(scratchBuffer, rect);
        canvasScope.drawBuffer(scratchBuffer, color);
        // Rewinding leaves the shared path empty, so the next fillRect does not redraw this rect.
        scratchBuffer.path.rewind();
    }

    /**
     * Differs from plainColors only in its second colour, which is trackColor here and transparent
     * there.
     */
    public static MarkerColors trackColors() {
        MarkerColors colors = cachedTrackColors;
        if (colors != null) {
            return colors;
        }
        // The fifth colour is the border colour at half alpha.
        MarkerColors created = new MarkerColors(ColorDefaults.surfaceColor, ColorDefaults.trackColor, ColorDefaults.transparent, ColorDefaults.surfaceColor, ComposeColors.withAlpha(ColorDefaults.borderColor, 0.5f), ColorDefaults.transparent, ColorDefaults.transparent, ColorDefaults.shape);
        cachedTrackColors = created;
        return created;
    }

    public static MarkerColors plainColors() {
        MarkerColors colors = cachedPlainColors;
        if (colors != null) {
            return colors;
        }
        MarkerColors created = new MarkerColors(ColorDefaults.surfaceColor, ColorDefaults.transparent, ColorDefaults.transparent, ColorDefaults.surfaceColor, ComposeColors.withAlpha(ColorDefaults.borderColor, 0.5f), ColorDefaults.transparent, ColorDefaults.transparent, ColorDefaults.shape);
        cachedPlainColors = created;
        return created;
    }

    public final void liveMarker(NamespaceResolver namespaceResolver, Modifier modifier, Composer composeScope, int i) {
        long markerColor = ((MarkerColors) namespaceResolver.state).markerColor;
        LiveMarkerState style = (LiveMarkerState) namespaceResolver.style;
        long markerPadding = style.markerPadding;
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-572233708);
        // For a slot the caller left open (i & 6 == 0), 4 means the resolver changed and 2 means
        // it did not; 48 is ORed in for the modifier slot.
        int dirty = ((i & 6) == 0 ? i | (composer.changed(namespaceResolver) ? 4 : 2) : i) | 48;
        Modifier appliedModifier;
        // dirty & 19 must equal 18 to skip: for example, i = 0 with the resolver unchanged gives
        // 50, and 50 & 19 = 18, while a changed resolver gives 52 & 19 = 16, which forces
        // composition.
        if (((dirty & 19) != 18 || !composer.getSkipping())) {
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutFactory.verticalArrangement, alignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            LocalValueMap localMap = ComposablesKt.rememberCompositionContext(composer, 0);
            Modifier emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeCheck.companion.getClass();
            composer.startReusableNode();
            // On first insertion a new layout node is created; on recomposition the existing node
            // is reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The background takes the marker colour and shape, and the padding then takes its
            // horizontal and vertical values from the packed markerPadding size.
            Modifier paddedModifier = PaddingModifier.padding(ComposeModifiers.background(emptyModifier, markerColor, (ShapeSpec) style.markerShape), DpUtils.width(markerPadding), DpUtils.height(markerPadding));
            ComposeText.text(StringResources_androidKt.stringResource(R.string.player_live_marker, composer, 0), paddedModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (TextStyleSpec) style.markerTextStyle, composer, 0, 0, 131068);
            // Below the text in the centred column sits a 1 by 11.5 box with a 1-wide border in
            // the marker colour.
            BoxKt.Box(BorderModifier.border(SizeModifier.size(emptyModifier, 1.0f, 11.5f), 1.0f, markerColor, ClientIdProvider.defaultShape), composer, 0);
            composer.endNode();
            appliedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        // A null scope means nothing in this group needs restarting, so no restart object is
        // registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new DrawLiveMarkerUpdate(this, namespaceResolver, appliedModifier, i, (byte) 29));
    }

    public final void thumb(boolean active, NamespaceResolver namespaceResolver, Modifier modifier, ActionInvoker interactionSource, boolean enabled, Composer composeScope, int i) {
        ActionInvoker source = interactionSource;
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(1690855643);
        // Each parameter owns a 3-bit slot: active uses 4 or 2, the resolver 32 or 16,
        // interactionSource 2048 or 1024, and enabled 16384 or 8192, for changed and unchanged.
        int dirty = (i & 6) == 0 ? (composer.changed(active) ? 4 : 2) | i : i;
        int dirty2 = ((i & 48) == 0 ? dirty | (composer.changed(namespaceResolver) ? 32 : 16) : dirty) | 384;
        if ((i & 3072) == 0) {
            dirty2 |= composer.changed(interactionSource) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty2 |= composer.changed(enabled) ? 16384 : 8192;
        }
        Modifier appliedModifier;
        // With i = 0 and every input unchanged, dirty2 is 9618, and 9618 & 9363 = 9362, so the
        // body is skipped when the composer allows it.
        if (((dirty2 & 9363) != 9362 || !composer.getSkipping())) {
            Object empty = Composer.Companion.getEmpty();
            if (interactionSource == null) {
                // The two branches use different group keys, so the slot table stays aligned when
                // the source switches between null and non-null.
                composer.startReplaceableGroup(904314912);
                Object remembered = composer.rememberedValue();
                source = (ActionInvoker) (remembered == empty ? CapturedTypeConstructorFactory.create(composer) : remembered);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1414644119);
                composer.endReplaceGroup();
            }
            long thumbSize = ((LiveMarkerState) namespaceResolver.style).thumbSize;
            FillSpec fillSpec = SizeModifier.fillSpec;
            float width = DpUtils.width(thumbSize);
            float height = DpUtils.height(thumbSize);
            Modifier emptyModifier = Modifier.Companion;
            Modifier sizedModifier = SizeModifier.size(emptyModifier, width, height);
            // The click callback is created once and then reused for the life of this slot.
            Object onClick = composer.rememberedValue();
            if (onClick == empty) {
                onClick = new SizeBlock((byte) 12);
                composer.updateRememberedValue(onClick);
            }
            // Click and focus handling are both gated by enabled and share the same interaction
            // source.
            Modifier interactiveModifier = ParcelReaderUtils.focusable(ParcelReaderUtils.clickable(sizedModifier, source, null, enabled, null, (ClickCallback) onClick, 24), enabled, source);
            // The draw block is rebuilt when active, enabled or the resolver is flagged as
            // changed, because TrackDrawBlock captures all three.
            int invalid = ((dirty2 & 14) == 4 ? 1 : 0) | ((57344 & dirty2) == 16384 ? 1 : 0) | ((dirty2 & 112) == 32 ? 1 : 0);
            Object drawBlock = composer.rememberedValue();
            if (invalid != 0 || drawBlock == empty) {
                drawBlock = new TrackDrawBlock(enabled, active, namespaceResolver);
                composer.updateRememberedValue(drawBlock);
            }
            ParcelReaderUtils.canvas(interactiveModifier, (DrawCallback) drawBlock, composer, 0);
            appliedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The restart object gets the caller's interactionSource, not the local one, so a null
        // argument stays null on restart.
        restartScope.updateScope(new DrawTrackUpdate(this, active, namespaceResolver, appliedModifier, interactionSource, enabled, i));
    }

    public final void track(ProgressSource progress, NamespaceResolver namespaceResolver, Modifier modifier, boolean active, Composer composeScope, int i) {
        LiveMarkerState style = (LiveMarkerState) namespaceResolver.style;
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(575440558);
        // progress is compared by instance, so a new object with equal content still counts as
        // changed.
        int dirty = (i & 6) == 0 ? (composer.changedInstance(progress) ? 4 : 2) | i : i;
        int dirty2 = ((i & 48) == 0 ? dirty | (composer.changed(namespaceResolver) ? 32 : 16) : dirty) | 384;
        if ((i & 3072) == 0) {
            dirty2 |= composer.changed(active) ? 2048 : 1024;
        }
        Modifier appliedModifier;
        // The skip mask 1171 covers the slots for progress, the resolver and active; the body is
        // skipped only when all three report unchanged (1170).
        if (((dirty2 & 1171) != 1170 || !composer.getSkipping())) {
            Modifier emptyModifier = Modifier.Companion;
            // The track fills the full width at height 5 and is clipped to the style's trackShape.
            Modifier clippedModifier = ClipKt.clip(SizeModifier.height(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 5.0f), (ShapeSpec) style.trackShape);
            // The draw block is rebuilt if progress is a new instance or if the resolver or active
            // slot is marked changed.
            boolean invalid = composer.changedInstance(progress) | (dirty2 & 112) == 32 | (dirty2 & 7168) == 2048;
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new SeekBarDrawBlock(progress, namespaceResolver, active);
                composer.updateRememberedValue(drawBlock);
            }
            ParcelReaderUtils.canvas(clippedModifier, (DrawCallback) drawBlock, composer, 0);
            appliedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new DrawSeekHandleUpdate(this, progress, namespaceResolver, appliedModifier, active, i));
    }
}
