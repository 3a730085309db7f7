package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.soldenia.androidmobile.R;
import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.model.UiPlayerChannelItem;

import sun.misc.Unsafe;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.TypographyKt;
import kotlin.Pair;
import kotlin.math.MathKt;
import kotlin.reflect.KClassifier;
import kotlin.time.DurationUnit;

/**
 * Holds only static members and is declared abstract, so the type itself cannot be created with
 * new.
 */
public abstract class ComposeHelpers {

    public static final int zeroValue;
    public static final int unsetFlag = 0;
    public static final androidx.compose.runtime.internal.ComposableLambda defaultState;

    static {
        zeroValue = 0;
        ComposeSlotLambda composableLambda = new ComposeSlotLambda((byte) 20);
        // Built once during class initialization with a fixed group key and tracking turned off,
        // so every user of defaultState shares this single lambda instance.
        defaultState = ComposableLambdaKt.composableLambdaInstance(-1810403730, false, composableLambda);
    }

    /**
     * Decides whether page i should be requested. With reversed set and i greater than i1 the
     * answer is false; otherwise a page is wanted only while hasMore holds and i is not already in
     * loadedPages, where a null set counts as nothing loaded. Example: reversed, i=3, i1=2 gives
     * false; not reversed, hasMore, loadedPages {1,2}, i=3 gives true and i=2 gives false.
     */
    public static final boolean shouldLoadPage(PageState pagestate, int i, int i1) {
        // Dereferences pagestate so a null argument fails here with NullPointerException before
        // any field is read.
        pagestate.getClass();
        if (i > i1 && pagestate.reversed) {
            return false;
        }
        Set loadedPages = pagestate.loadedPages;
        return pagestate.hasMore && (loadedPages == null || !loadedPages.contains(i));
    }

    /**
     * Returns a ViewAttachHolder bound to the Android View read from LocalView, together with a
     * disposable effect tied to that holder. Both objects live in consecutive remembered slots, so
     * the two rememberedValue calls must happen in this order on every composition or they would
     * read each other's values.
     */
    public static final ViewAttachHolder rememberViewHolder(Function0 composable, Composer composer, int j) {
        CompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
        Composer composerImpl = (Composer) composer;
        View view = (View) composerImpl.consume(localView);
        boolean viewChanged = composerImpl.changed(view);
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A fresh holder is made on first composition (empty slot) or when a different View is
        // supplied; composable is captured only at creation, so a new lambda passed on a later
        // pass is not used unless the View also changes.
        if (viewChanged || remembered == empty) {
            remembered = new ViewAttachHolder(view, null, composable);
            composerImpl.updateRememberedValue(remembered);
        }
        ViewAttachHolder holder = (ViewAttachHolder) remembered;
        boolean holderChanged = composerImpl.changedInstance(holder);
        Object remembered1 = composerImpl.rememberedValue();
        if (holderChanged || remembered1 == empty) {
            remembered1 = new ViewAttachEffect(holder, (byte) 3);
            composerImpl.updateRememberedValue(remembered1);
        }
        // Keyed on the holder: when a new holder replaces the old one, the previous effect is
        // disposed before the new one starts, so each holder gets its own effect lifetime.
        EffectsKt.DisposableEffect(holder, (Function1) remembered1, composerImpl, 0);
        return holder;
    }

    /**
     * Wraps a CardContentLoader built from other and fn2 in a tracked composable lambda with a
     * fixed key. It passes that lambda to MemberSignature.bindTo for the PictureBackground class,
     * together with an empty type map and the START, END, LEFT and RIGHT flow values; no composer
     * is involved here.
     */
    public static final void bindFlowContent(ViewHost token, CreateProfileViewModel other, Function1 fn2) {
        CardContentLoader loader = new CardContentLoader(other, fn2, (byte) 6);
        androidx.compose.runtime.internal.ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(6948922, true, loader);
        FlowSpec start = FlowSpec.START;
        FlowSpec end = FlowSpec.END;
        FlowOption left = FlowOption.LEFT;
        FlowOption right = FlowOption.RIGHT;
        MemberSignature.bindTo(token, Reflection.getOrCreateKotlinClass(PictureBackground.class), DefaultTypeMap.EMPTY, start, end, left, right, composableLambda);
    }

    /**
     * Shows items in a lazy grid whose item content comes from ActionDispatcher3 built over items,
     * selected and onSelect. Change bits follow the runtime layout: bit 0 forces recomposition,
     * and each parameter then owns a 3-bit slot (items bits 1-3, selected 4-6, onSelect 7-9) whose
     * value 1 means same, 2 different and 3 static, with the top bit marking an unstable value.
     */
    public static final void renderLabeledList(List items, String selected, Function1 onSelect, Composer composer, int changed) {
        items.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1934079235);
        int dirty;
        if ((changed & 6) == 0) {
            // Computes the state of items only when the caller left its slot undecided. With the
            // unstable bit 8 set, items are compared by reference, otherwise by equals; the slot
            // becomes 4 for different or 2 for same. Example: changed=0 and a new but equal list
            // gives 2.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        int unchanged = 0;
        // Skips only when every slot has its low bit set (same or static) and the force bit is
        // clear: 0x93 selects bit 0 plus each slot's low bit, and 146 is 0x92, that pattern
        // without bit 0. Example: dirty 0x92 jumps to the group end, while 0x94 (items different)
        // composes.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            CallSlice callSlice = new CallSlice(4);
            Modifier modifier = PaddingModifier.padding(Modifier.Companion, 50.0F, 0.0F, 2);
            SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0F, true, new Logger3((byte) 0));
            SpacedArrangement verticalSpacing = new SpacedArrangement(8.0F, true, new Logger3((byte) 0));
            // The grid content is rebuilt when any input differs. Items count when their slot
            // reads 4 or, for an unstable list, when a new reference is seen; onSelect counts when
            // bits 7-9 read 256, and selected when bits 4-6 read 32. The three tests are OR-ed
            // into one int.
            int contentChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(items)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object remembered = composerImpl.rememberedValue();
            // Otherwise the remembered content is reused, so the grid receives the identical
            // lambda instance.
            if (contentChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionDispatcher3(items, onSelect, selected, (byte) 29);
                composerImpl.updateRememberedValue(remembered);
            }
            ActionRunner.lazyGrid(callSlice, modifier, null, null, horizontalSpacing, verticalSpacing, null, false, null, (Function1) remembered, composerImpl, 1769520, 924);
        } else {
            // Nothing in the group is re-emitted; the previous output stays as it was.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup gives null when no restart scope was recorded; otherwise the scope
        // stores a lambda that calls this method again with the captured arguments, OR-ing 1 into
        // changed so the restarted call has its force bit set and does not skip.
        if (scope != null) {
            final List restart0 = items;
            final String restart1 = selected;
            final Function1 restart2 = onSelect;
            scope.updateScope((c, n) -> { renderLabeledList(restart0, restart1, restart2, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a selectable surface whose colors come from layout and whose inner content is a
     * ComposeContent lambda. A local selectedState starts from selected, and a toggle callback
     * built from state and selectedState is used by both the selectable modifier and the inner
     * content. The focused value handed to every color lookup is fixed at false.
     */
    public static final void renderSectionContent(Function1 state, SessionFactory controller, BaseLayout layout, CharSequence packageName, boolean expanded, Modifier modifier, SessionLoader playerUtils, boolean enabled, boolean selected, Composer composer, int changed) {
        Boolean focused = false;
        // Any of these five arguments being null fails here with NullPointerException, before the
        // group starts.
        state.getClass();
        controller.getClass();
        layout.getClass();
        packageName.getClass();
        playerUtils.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-165107293);
        // Builds the change mask for the first parameters in one go. 0x36000000 presets the slots
        // at bits 25-27 and 28-30 to 3 (static), so those positions never block skipping; state is
        // compared by reference, the others by equals.
        int dirty = 0x36000000 | (changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changed(controller) ? 32 : 16)
                | (composerImpl.changed(layout) ? 256 : 128) | (composerImpl.changed(packageName) ? 2048 : 1024)
                | (composerImpl.changed(expanded) ? 16384 : 8192) | (composerImpl.changed(modifier) ? 1048576 : 524288)
                | (composerImpl.changed(playerUtils) ? 8388608 : 4194304));
        // Second mask for the remaining parameters: 6 marks its first slot static, and selected
        // fills the next slot with 32 for different or 16 for same.
        int dirty1 = 6 | (composerImpl.changed(selected) ? 32 : 16);
        // Skips only when both masks report same or static everywhere and nothing forces
        // recomposition. 306783378 is 0x12492492, the low bit of each of the ten slots in the
        // first mask, and 18 is the same pattern for the two slots of the second.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18 || !composerImpl.getSkipping())) {
            int selectedChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedChanged != 0 || remembered == empty) {
                // Replaced whenever selected differs from the last composition, so a new outside
                // value discards whatever the state held before.
                remembered = SnapshotStateKt.mutableStateOf(selected, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState selectedState = (MutableState) remembered;
            TextStyleSpec sectionTextStyle = (TextStyleSpec) composerImpl.consume(TextComponents.LOCAL);
            TextKeyBuilder textKeyBuilder = new TextKeyBuilder(0);
            // Repacks change bits for the color lookups. Expanded's slot moves from bits 13-15 to
            // 1-3, 0x30 marks the constant focused argument static, playerUtils moves from bits
            // 22-24 to 7-9, and layout moves from bits 7-9 to 10-12.
            int colorFlags = dirty >> 15 & 0x380 | (dirty >> 12 & 0xe | 0x30) | dirty << 3 & 0x1c00;
            // The text style is a copy of the locally provided TextComponents style with its color
            // replaced by layout's current content color for this expanded value.
            TextStyleSpec textStyle = TextStyleSpec.copy(sectionTextStyle, ((ColorValue) layout.contentColor(expanded, focused, playerUtils, composerImpl, colorFlags, 0).state.getValue()).value, 0L, null, null, 0L, 0, 0L, textKeyBuilder, null,
                    16252926);
            LayoutContext textComposite = layout.context;
            // The toggle callback is rebuilt when selectedState is a different state object or
            // when state's slot reads 4 (different).
            boolean clickChanged = composerImpl.changed(selectedState) | (dirty & 0xe) == 4;
            Object remembered1 = composerImpl.rememberedValue();
            if (clickChanged || remembered1 == empty) {
                remembered1 = new StateCallback(state, selectedState, (byte) 0);
                composerImpl.updateRememberedValue(remembered1);
            }
            Function1 onToggle = (Function1) remembered1;
            // Modifier chain, innermost first: the caller's modifier gets a click handler and a
            // layout wrapper from playerUtils, then selectable behaviour driven by selectedState
            // and onToggle. Reading selectedState's value here subscribes this scope, so a change
            // to it recomposes the method.
            Modifier modifier2 = NodeUtils.selectable(MediaDurationKt.wrapInLayout(UiHelpers3.addClickHandler(modifier, playerUtils), false, playerUtils), (Boolean) selectedState.getValue(), playerUtils, expanded, new ViewHolderFactory(2), onToggle);
            BiasAlignmentInfo center = Alignment.Companion.getCenter();
            // Container and content colors are looked up with the same repacked flags, on every
            // composition of the body.
            long color = ((ColorValue) layout.containerColor(expanded, focused, playerUtils, composerImpl, colorFlags, 0).state.getValue()).value;
            long color2 = ((ColorValue) layout.contentColor(expanded, focused, playerUtils, composerImpl, colorFlags, 0).state.getValue()).value;
            // A border is added only when the remembered border color is non-null, as a 2.0-wide
            // stroke of that color.
            ColorValue borderColor = (ColorValue) StateFactory.rememberBorderColor(null, composerImpl).getValue();
            // rememberComposableLambda keeps one lambda instance under key 1305008959 and
            // refreshes its captured values each pass, so the surface's content object stays
            // stable across recompositions.
            SurfaceHelper.render(modifier2, controller, color, color2, center, borderColor != null ? Borders.stroke(2.0F, borderColor.value) : null, false,
                    ComposableLambdaKt.rememberComposableLambda(1305008959, true, new ComposeContent(textStyle, layout, textComposite, packageName, onToggle, expanded, selectedState), composerImpl, 54), composerImpl, dirty & 0x70 | 0xd86000, 0);
            enabled = true;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Function1 restart0 = state;
            final SessionFactory restart1 = controller;
            final BaseLayout restart2 = layout;
            final CharSequence restart3 = packageName;
            final boolean restart4 = expanded;
            final Modifier restart5 = modifier;
            final SessionLoader restart6 = playerUtils;
            final boolean restart7 = enabled;
            final boolean restart8 = selected;
            scope.updateScope((c, n) -> { renderSectionContent(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Renders a category as a header row and a horizontal lazy row. The header shows the resolved
     * title and, when items are truncated, a view-more link; the lazy row shows the visible items.
     * maxItems is a default parameter: on a normal composition it is read from the
     * default_view_more_max_items integer resource, and only a call with the force bit set, as the
     * restart lambda makes, keeps the value passed in.
     */
    public static final void renderCategoryRow(CategoryRow category, int maxItems, Function1 onItemClick, Function1 onMoreClick, Composer composer, int changed) {
        UiHelpers displayStyle = category.style;
        ErrorText title = category.title;
        List items = category.items;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-380209219);
        // category, onItemClick and onMoreClick are compared by reference; 0x10 marks maxItems as
        // same because its value is settled in the defaults block below.
        int dirty = changed | (composerImpl.changedInstance(category) ? 4 : 2) | 0x10 | (composerImpl.changedInstance(onItemClick) ? 256 : 128)
                | (composerImpl.changedInstance(onMoreClick) ? 2048 : 1024);
        // 0x493 covers the force bit and the low bits of four slots; 1170 (0x492) means all four
        // are same or static.
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            int dirty1;
            // Between startDefaults and endDefaults the default of maxItems is resolved. The force
            // bit marks a restart, where the earlier resolved value was captured and is reused
            // unless the runtime reports defaults invalid; otherwise the resource integer replaces
            // the argument.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // In both branches the maxItems slot is cleared to undecided, so no later test
                // relies on it.
                dirty1 = dirty & ~0x70;
            } else {
                maxItems = (((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources())
                        .getInteger(R.integer.default_view_more_max_items);
                dirty1 = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean titleChanged = composerImpl.changed(title);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (titleChanged || remembered == empty) {
                // The title string is resolved against the current Context and cached in state,
                // recomputed only when the title object changes.
                remembered = SnapshotStateKt.mutableStateOf(title.resolve(context), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState titleState = (MutableState) remembered;
            Modifier base = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            ComposeUiNode.Companion.getClass();
            // Opens the outer column node: a node is created on first insertion and reused
            // afterwards, then its measure policy, composition locals, key hash and materialized
            // modifier are written through ComposeUpdater.set. Everything emitted until the
            // matching endNode becomes a child of this column.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, setCompositionLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composerImpl, setCompositeKeyHash, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            boolean itemsChanged = composerImpl.changed(items) | composerImpl.changed(displayStyle);
            Object remembered1 = composerImpl.rememberedValue();
            if (itemsChanged || remembered1 == empty) {
                // Truncates unless the style equals DisplayStyles.FULL, and only when there are
                // more items than maxItems. Example: 14 items and maxItems 10 with another style
                // gives the first 10 and true; with FULL, or with 8 items, it gives the full list
                // and false. A negative maxItems always passes the size test and makes take throw
                // IllegalArgumentException.
                if (!Intrinsics.areEqual(displayStyle, DisplayStyles.FULL) && maxItems < items.size()) {
                    List limited = CollectionsKt.take(items, maxItems);
                    Boolean truncated = Boolean.TRUE;
                    remembered1 = new Pair(limited, truncated);
                } else {
                    Boolean truncated = Boolean.FALSE;
                    remembered1 = new Pair(items, truncated);
                }
                composerImpl.updateRememberedValue(remembered1);
            }
            Pair shownItems = (Pair) remembered1;
            List visibleItems = (List) shownItems.getFirst();
            boolean hasMore = (Boolean) shownItems.getSecond();
            // Header row: full width, padded by two nested padding calls, children pushed apart
            // with SpaceBetween and centered vertically.
            Modifier headerModifier = PaddingModifier.padding(PaddingModifier.padding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), 16.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composerImpl, setCompositionLocals, rowLocals);
            ComposeUpdater.set(composerImpl, setCompositeKeyHash, rowKeyHash);
            ComposeUpdater.set(composerImpl, setModifier, rowMaterialized);
            String titleText = (String) titleState.getValue();
            // Weight must be positive and is capped at Float.MAX_VALUE; with 1.0 the check passes
            // and the title takes all width left after the link, with fill set to true.
            if (!(1.0F > 0.0)) {
                WeightChecks.fail("invalid weight; must be greater than zero");
            }
            Modifier weighted = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // Merge semantics are appended to both the title and the link modifier.
            SemanticsProperty semantics = SemanticsDefaults.MERGE;
            Modifier titleModifier = weighted.then(new SemanticsElement(semantics));
            CompositionLocal typography = TypographyKt.getLocalTypography();
            Texts.text(titleText, titleModifier, 0L, ((Typography) composerImpl.consume(typography)).getTitleLarge(), 0L, 0, 2, 1, 0, null, null, composerImpl, 14155776, 1844);
            // The two branches open replace groups with different keys, so the runtime tells them
            // apart and drops the link's slots when hasMore becomes false.
            if (hasMore) {
                composerImpl.startReplaceGroup(1077330607);
                String moreLabel = StringResources_androidKt.stringResource(R.string.view_more_desc, composerImpl, 0);
                // The test tag joins a fixed prefix with the resolved title, e.g.
                // SHOW_MORE_TEST_TAG_Movies for a title Movies.
                Modifier moreTagged = TestTagKt.testTag(PaddingModifier.padding(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), "SHOW_MORE_TEST_TAG_" + (String) titleState.getValue());
                // The click action is rebuilt only when onMoreClick's slot (bits 10-12) reads
                // 2048, different.
                int moreChanged = (dirty1 & 0x1c00) == 2048 ? 1 : 0;
                Object remembered2 = composerImpl.rememberedValue();
                if (moreChanged != 0 || remembered2 == empty) {
                    remembered2 = new MoreClickAction(onMoreClick, (byte) 0);
                    composerImpl.updateRememberedValue(remembered2);
                }
                // The link is clickable through the remembered action and carries the same merge
                // semantics as the title.
                Modifier moreModifier = Clickables.clickable(moreTagged, false, null, (Function0) remembered2, 15).then(new SemanticsElement(semantics));
                TextStyleSpec moreStyle = ((Typography) composerImpl.consume(typography)).getLabelLarge();
                // Link text uses the tangerine color resource and the labelLarge style.
                Texts.text(moreLabel, moreModifier, ColorResources_androidKt.colorResource(R.color.tangerine, composerImpl, 0), moreStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2032);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1077863435);
                composerImpl.endReplaceGroup();
            }
            // Closes the header row; the lazy row emitted next becomes the column's second child.
            composerImpl.endNode();
            Modifier rowTagged = TestTagKt.testTag(base, "CATEGORY_ROW_TEST_TAG_" + (String) titleState.getValue());
            PaddingValuesSpec contentPadding = PaddingModifier.paddingValues(16.0F, 0.0F, 2);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new Logger3((byte) 0));
            // Row content is rebuilt when the visible list instance, onItemClick, the truncation
            // flag, category or onMoreClick changes; category counts as changed through its slot
            // or a new reference.
            boolean rowChanged = composerImpl.changedInstance(visibleItems) | (dirty1 & 0x380) == 256 | composerImpl.changed(hasMore)
                    | ((dirty1 & 0xe) == 4 || composerImpl.changedInstance(category)) | (dirty1 & 0x1c00) == 2048;
            Object remembered3 = composerImpl.rememberedValue();
            if (rowChanged || remembered3 == empty) {
                CategoryRowContent rowContent = new CategoryRowContent(visibleItems, hasMore, onItemClick, category, onMoreClick);
                composerImpl.updateRememberedValue(rowContent);
                remembered3 = rowContent;
            }
            // Horizontal lazy row with padding from paddingValues(16, 0, 2) and 8 spacing, tagged
            // CATEGORY_ROW_TEST_TAG_ plus the title.
            ComposableFunction.lazyRow(rowTagged, null, contentPadding, spacing, null, null, false, null, (Function1) remembered3, composerImpl, 24960, 490);
            // Closes the outer column; start and end calls have to pair up in this nesting order.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final CategoryRow restart0 = category;
            final int restart1 = maxItems;
            final Function1 restart2 = onItemClick;
            final Function1 restart3 = onMoreClick;
            scope.updateScope((c, n) -> { renderCategoryRow(restart0, restart1, restart2, restart3, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows the sections in a vertical lazy list with 18 spacing, an optional header, an
     * end-of-list callback and an optional scroll-to-top effect. The defaults mask selects which
     * optional arguments are replaced: bit 8 content padding, 0x10 header, 0x20 onReachEnd. A
     * defaulted argument's slot is marked static so it never blocks skipping.
     */
    public static final void renderContentCategoryList(List sections, Modifier modifier, boolean scrollToTop, WeightSpec contentPadding, Function2 header, Function0 onReachEnd, Function1 onItemClick, Function2 itemContent, Composer composer, int changed, int defaults) {
        sections.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(372904673);
        // sections follows the usual undecided/unstable rule; 0x30 marks the modifier slot static.
        int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.changed(sections) : composerImpl.changedInstance(sections)) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(scrollToTop) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        WeightSpec padding;
        // Example: defaults 0x18 marks padding and header static (0xc00 and 0x6000), while
        // onReachEnd is still compared by reference.
        if (paddingDefault != 0) {
            dirty |= 0xc00;
            padding = contentPadding;
        } else if ((changed & 0xc00) == 0) {
            padding = contentPadding;
            dirty |= composerImpl.changed(contentPadding) ? 2048 : 1024;
        } else {
            padding = contentPadding;
        }
        int headerDefault = defaults & 0x10;
        Function2 headerContent;
        if (headerDefault != 0) {
            dirty |= 0x6000;
            headerContent = header;
        } else if ((changed & 0x6000) == 0) {
            headerContent = header;
            dirty |= composerImpl.changedInstance(header) ? 16384 : 8192;
        } else {
            headerContent = header;
        }
        int reachEndDefault = defaults & 0x20;
        if (reachEndDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onReachEnd) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 1048576 : 524288;
        }
        // itemContent's slot occupies bits 22-24, the last of the eight; dirty1 is the complete
        // mask used for the skip test.
        int dirty1 = (0xc00000 & changed) == 0 ? dirty | (composerImpl.changedInstance(itemContent) ? 8388608 : 4194304) : dirty;
        Function0 reachEnd;
        Modifier resultModifier;
        // 0x492493 masks the force bit and the low bits of eight slots; 4793490 is 0x492492, all
        // of them same or static.
        if (((dirty1 & 0x492493) != 4793490 || !composerImpl.getSkipping())) {
            // Default values are applied only inside the composing branch; on a skip, the
            // arguments captured for restart keep what the caller passed.
            if (paddingDefault != 0) {
                padding = PaddingModifier.paddingValues(0.0F, 0.0F, 3);
            }
            if (headerDefault != 0) {
                headerContent = ParcelReaderUtils.EMPTY_HEADER;
            }
            Object empty = Composer.Companion.getEmpty();
            // The default onReachEnd is a SlotState remembered once, so the same instance is used
            // on every later composition.
            if (reachEndDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new SlotState((byte) 13);
                    composerImpl.updateRememberedValue(remembered);
                }
                reachEnd = (Function0) remembered;
            } else {
                reachEnd = onReachEnd;
            }
            // The list state starts at item 0, offset 0, and is kept across recompositions.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // Only when scrollToTop is set is an effect built from FocusLambda, keyed on the list
            // state object, handed to ModifierTags.sideEffect. The empty replace group in the
            // other branch keeps the slot structure parallel for both cases.
            if (scrollToTop) {
                composerImpl.startReplaceGroup(-1876811106);
                boolean stateChanged = composerImpl.changed(listState);
                Object remembered = composerImpl.rememberedValue();
                if (stateChanged || remembered == empty) {
                    remembered = new FocusLambda(listState, null, (byte) 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                ModifierTags.sideEffect(false, (Function1) remembered, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1876715967);
                composerImpl.endReplaceGroup();
            }
            Modifier base = Modifier.Companion;
            // The list is tagged CONTENT_CATEGORY_LIST_TEST_TAG and gets a nested-scroll
            // connection built by ScrollConnections.rememberEndReached from reachEnd.
            Modifier listModifier = NestedScrollModifierKt.nestedScroll(TestTagKt.testTag(base, "CONTENT_CATEGORY_LIST_TEST_TAG"), ScrollConnections.rememberEndReached(reachEnd, composerImpl), null);
            SpacedArrangement spacing = new SpacedArrangement(18.0F, true, new Logger3((byte) 0));
            // Item content is rebuilt when onItemClick, sections, itemContent or the header
            // differs; reachEnd and padding are left out because they are used by the modifier and
            // lazyColumn, not inside the content lambda.
            int contentChanged = ((dirty1 & 0x380000) == 1048576 ? 1 : 0) | ((dirty1 & 0xe) != 4 && ((dirty1 & 8) == 0 || !composerImpl.changedInstance(sections)) ? 0 : 1)
                    | ((dirty1 & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty1 & 0xe000) == 16384 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (contentChanged != 0 || remembered == empty) {
                CategoryListContent listContent = new CategoryListContent(sections, onItemClick, itemContent, headerContent, (byte) 3);
                composerImpl.updateRememberedValue(listContent);
                remembered = listContent;
            }
            // Flags: padding's slot moves from bits 10-12 to 7-9, the third parameter position of
            // lazyColumn, and 0x6000 sets another slot static.
            ComposableFunction.lazyColumn(listModifier, listState, padding, spacing, null, null, false, null, (Function1) remembered, composerImpl, dirty1 >> 3 & 0x380 | 0x6000, 488);
            resultModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
            reachEnd = onReachEnd;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final List restart0 = sections;
            final Modifier restart1 = resultModifier;
            final boolean restart2 = scrollToTop;
            final WeightSpec restart3 = padding;
            final Function2 restart4 = headerContent;
            final Function0 restart5 = reachEnd;
            final Function1 restart6 = onItemClick;
            final Function2 restart7 = itemContent;
            scope.updateScope((c, n) -> { renderContentCategoryList(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Full-size box with a circular progress indicator in the accent color, centered. With no
     * parameters of its own, it skips whenever changed is 0 and skipping is allowed.
     */
    public static final void renderLoadingIndicator(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1054600216);
        if ((changed != 0 || !composerImpl.getSkipping())) {
            Modifier base = Modifier.Companion;
            Modifier fillSize = SizeKt.fillMaxSize(base, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillSize);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ProgressIndicators.circular(BoxScopeInstance.INSTANCE.align(base, Alignment.Companion.getCenter()), AppColors.ACCENT, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, n) -> { renderLoadingIndicator(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Channel picker. With channels present, it shows a lazy channel list of name/number labels
     * whose items report selection through onChannelSelected, tracks focus in local state, and
     * launches an effect tied to selectedItem. With no channels, it shows a centered empty-state
     * title and message.
     */
    public static final void renderChannelList(List channels, boolean enabled, Function1 onFocusChange, Function1 onChannelSelected, Integer selectedItem, Composer composer, int changed) {
        channels.getClass();
        onFocusChange.getClass();
        onChannelSelected.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(729155111);
        int dirty = changed | (composerImpl.changed(channels) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changedInstance(onFocusChange) ? 256 : 128)
                | (composerImpl.changedInstance(onChannelSelected) ? 2048 : 1024) | (composerImpl.changed(selectedItem) ? 16384 : 8192);
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            // Each branch opens its own replace group, so switching between the empty and
            // non-empty layouts swaps their slot contents.
            if (!channels.isEmpty()) {
                composerImpl.startReplaceGroup(-1684363380);
                Object remembered = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    // Focus flag created once per placement and never reset from parameters; both
                    // the focus callback and the item content receive it.
                    remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(remembered);
                }
                MutableState focusState = (MutableState) remembered;
                int initialIndex;
                // The initial index is selectedItem when it lies in [0, size), else 0. Example:
                // with 5 channels, 3 gives 3 while 7, -1 or null give 0. rememberLazyListState
                // uses it only when first created, so later selections reach the list only through
                // the LaunchedEffect below.
                if (selectedItem != null) {
                    int size = channels.size();
                    int selectedIndex = selectedItem;
                    if (selectedIndex >= 0 && selectedIndex < size) {
                        initialIndex = selectedItem;
                    } else {
                        initialIndex = 0;
                    }
                } else {
                    initialIndex = 0;
                }
                LazyListState listState = LazyListStateKt.rememberLazyListState(initialIndex, 0, composerImpl, 0, 2);
                int channelsFlags = dirty & 0xe;
                int channelsChanged = channelsFlags != 4 ? 0 : 1;
                Object remembered1 = composerImpl.rememberedValue();
                if (channelsChanged != 0 || remembered1 == empty) {
                    // Labels are rebuilt only when channels' slot reads different. Each channel
                    // becomes a pair of its name and ChannelNumbers.format of its number, in list
                    // order, held in snapshot state.
                    ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
                    // The list is cast element by element; an element that is not a
                    // UiPlayerChannelItem throws ClassCastException here.
                    for (UiPlayerChannelItem item : (List<UiPlayerChannelItem>) channels) {
                        String channelName = item.getChannelName();
                        String number = ChannelNumbers.format(item.getNumber());
                        labels.add(new Pair(channelName, number));
                    }
                    remembered1 = SnapshotStateKt.mutableStateOf(labels, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(remembered1);
                }
                List labelValues = (List) ((MutableState) remembered1).getValue();
                // The focus callback is rebuilt only when onFocusChange's slot (bits 7-9) reads
                // 256, different.
                int focusChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered2 = composerImpl.rememberedValue();
                if (focusChanged != 0 || remembered2 == empty) {
                    remembered2 = new StateCallback(onFocusChange, focusState, (byte) 6);
                    composerImpl.updateRememberedValue(remembered2);
                }
                // Flags: enabled's slot moves from bits 4-6 to 7-9, the callee's third parameter,
                // and 0x180000 marks the item-content slot at bits 19-21 static.
                SerializerLookup.channelList(listState, labelValues, enabled, 0.0F, 0.0F, (Function1) remembered2, ComposableLambdaKt.rememberComposableLambda(-813538626, true, new ChannelItemLambda(listState, channels, onChannelSelected, focusState, (byte) 5), composerImpl, 54),
                        composerImpl, dirty << 3 & 0x380 | 0x180000, 24);
                // The effect block is rebuilt when channels or selectedItem differ or the list
                // state object changes. LaunchedEffect restarts its coroutine only when its key,
                // selectedItem, changes; a new block under the same key is not relaunched.
                boolean scrollChanged = channelsFlags == 4 | (dirty & 0xe000) == 16384 | composerImpl.changed(listState);
                Object remembered3 = composerImpl.rememberedValue();
                if (scrollChanged || remembered3 == empty) {
                    ScrollToSelectedEffect scrollEffect = new ScrollToSelectedEffect(selectedItem, channels, listState, null, (byte) 17);
                    composerImpl.updateRememberedValue(scrollEffect);
                    remembered3 = scrollEffect;
                }
                EffectsKt.LaunchedEffect(selectedItem, (Function2) remembered3, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Empty state: a box centered on its content, holding a title and a message from
                // string resources in the titleMedium and bodyLarge styles.
                composerImpl.startReplaceGroup(-1682659031);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier base = Modifier.Companion;
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, base);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer keyHashValue = keyHash;
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                Modifier titleModifier = PaddingModifier.padding(PaddingModifier.padding(base, 0.0F, 24.0F, 0.0F, 0.0F, 13), 26.0F, 0.0F, 2);
                Modifier messageModifier = PaddingModifier.padding(PaddingModifier.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 26.0F, 0.0F, 2);
                String title = StringResources_androidKt.stringResource(R.string.favorite_channel_list_empty, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(R.string.player_channel_list_favorite_empty, composerImpl, 0);
                CompositionLocal typography = TypographyKt.getLocalTypography();
                EmptyStates.render(null, titleModifier, messageModifier, title, message, ((Typography) composerImpl.consume(typography)).getTitleMedium(), ((Typography) composerImpl.consume(typography)).getBodyLarge(), 99.0F, 0L, true, composerImpl, 817889712, 257);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final List restart0 = channels;
            final boolean restart1 = enabled;
            final Function1 restart2 = onFocusChange;
            final Function1 restart3 = onChannelSelected;
            final Integer restart4 = selectedItem;
            scope.updateScope((c, n) -> { renderChannelList(restart0, restart1, restart2, restart3, restart4, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Color picker: a full-size column with weighted spacers around an image, a color grid from
     * renderLabeledList and a validate button. selectedColor holds the chosen color string,
     * starting at initialColor. The grid's select action is built around it, the image background
     * follows it, and the validate action receives it with onValidate.
     */
    public static final void renderValidatedField(PgEvent picture, String imageKey, List colors, String initialColor, Function1 onValidate, Composer composer, int changed) {
        colors.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(25168344);
        int dirty = changed | (composerImpl.changedInstance(picture) ? 4 : 2) | (composerImpl.changed(imageKey) ? 32 : 16) | (composerImpl.changed(colors) ? 256 : 128)
                | (composerImpl.changed(initialColor) ? 2048 : 1024) | (composerImpl.changedInstance(onValidate) ? 16384 : 8192);
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            Modifier base = Modifier.Companion;
            Modifier fillSize = SizeKt.fillMaxSize(base, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillSize);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Three spacers of weight 1 each split the leftover height evenly: above the image,
            // between the image and the grid, and between the grid and the button.
            SpacerKt.Spacer(columnScope.weight(base, 1.0F, true), composerImpl, 0);
            int colorChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (colorChanged != 0 || remembered == empty) {
                // Reset to initialColor whenever initialColor's slot (bits 10-12) reads 2048,
                // different.
                remembered = SnapshotStateKt.mutableStateOf(initialColor, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState selectedColor = (MutableState) remembered;
            // canValidate is a derived state over selectedColor, rebuilt each time the current
            // color string changes; its value enables or disables the button.
            boolean valueChanged = composerImpl.changed((String) selectedColor.getValue());
            Object remembered1 = composerImpl.rememberedValue();
            if (valueChanged || remembered1 == empty) {
                remembered1 = SnapshotStateKt.derivedStateOf(new ColorSelectedCheck(selectedColor, (byte) 0));
                composerImpl.updateRememberedValue(remembered1);
            }
            State canValidate = (State) remembered1;
            boolean urlChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object remembered2 = composerImpl.rememberedValue();
            // The formatted image URL is remembered keyed on picture and imageKey, and is
            // recomputed when either changes. A null picture or url yields "".
            if (urlChanged || remembered2 == empty) {
                String imageUrl;
                if (picture == null || (imageUrl = picture.url) == null) {
                    imageUrl = "";
                }
                ImageSize size = ImageSize.H200;
                remembered2 = new FormattedImgUrl(imageUrl, size, imageKey).getValue();
                composerImpl.updateRememberedValue(remembered2);
            }
            String formattedUrl = (String) remembered2;
            String value = (String) selectedColor.getValue();
            // Parses the selected color, defaulting to white when it is null; Color.parseColor
            // throws IllegalArgumentException for a string it does not recognize.
            long background = Trace1.colorOf(Color.parseColor(value == null ? "#ffffff" : value));
            boolean unchanged = false;
            // The formatted image is drawn at size 112 over that background color.
            ContentKey.image(null, formattedUrl, background, 112.0F, 0.0F, null, null, composerImpl, 24624, 489);
            SpacerKt.Spacer(columnScope.weight(base, 1.0F, true), composerImpl, 0);
            String currentColor = (String) selectedColor.getValue();
            boolean stateChanged = composerImpl.changed(selectedColor);
            Object remembered3 = composerImpl.rememberedValue();
            if (stateChanged || remembered3 == empty) {
                remembered3 = new ColorSelectAction(selectedColor, (byte) 18);
                composerImpl.updateRememberedValue(remembered3);
            }
            // Flags: colors' slot moves from bits 7-9 to 1-3, so the grid reuses the comparison
            // already made here; its other two parameters stay undecided and are compared inside.
            renderLabeledList(colors, currentColor, (Function1) remembered3, composerImpl, dirty >> 6 & 0xe);
            SpacerKt.Spacer(columnScope.weight(base, 1.0F, true), composerImpl, 0);
            String label = StringResources_androidKt.stringResource(R.string.validate, composerImpl, 0);
            boolean validateEnabled = (Boolean) canValidate.getValue();
            // The same validate string serves as both the button label and its content
            // description.
            String contentDescription = StringResources_androidKt.stringResource(R.string.validate, composerImpl, 0);
            Modifier buttonModifier = PaddingModifier.padding(base, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            ButtonStyle style = ButtonStyle.PRIMARY;
            // The validate action is rebuilt when onValidate's slot (bits 13-15) reads 16384 or
            // when selectedColor is a new state object.
            boolean validateChanged = ((dirty & 0xe000) == 16384 ? true : unchanged) | composerImpl.changed(selectedColor);
            Object remembered4 = composerImpl.rememberedValue();
            if (validateChanged || remembered4 == empty) {
                remembered4 = new ValidateAction(onValidate, selectedColor, (byte) 2);
                composerImpl.updateRememberedValue(remembered4);
            }
            AppButtons.button((Function0) remembered4, buttonModifier, null, style, label, validateEnabled, false, null, null, 0.0F, null, contentDescription, 0, composerImpl, 3120, 0, 6084);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final PgEvent restart0 = picture;
            final String restart1 = imageKey;
            final List restart2 = colors;
            final String restart3 = initialColor;
            final Function1 restart4 = onValidate;
            scope.updateScope((c, n) -> { renderValidatedField(restart0, restart1, restart2, restart3, restart4, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Restartable wrapper that adds its own skip check around renderContentBox. Flags: modifier
     * keeps bits 1-3, 0x30 marks renderContentBox's second slot static, and content's slot moves
     * from bits 4-6 to 7-9.
     */
    public static final void renderContentWrapper(Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            renderContentBox(modifier, content, composerImpl, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restart0 = modifier;
            final androidx.compose.runtime.internal.ComposableLambda restart1 = content;
            scope.updateScope((c, n) -> { renderContentWrapper(restart0, restart1, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Creates a null-initialized view state and a ViewStateReader over it and passes the reader to
     * rememberViewHolder. The resulting holder is provided through ViewLocals.HOLDER to a body
     * lambda built from modifier, viewState and content. The second slot is computed from a null
     * constant rather than from a parameter.
     */
    public static final void renderContentBox(Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both the state and the reader are created only when their slot is empty, so they
            // keep the same identity for the life of this placement.
            if (remembered == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                MutableState viewStateHolder = SnapshotStateKt.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(viewStateHolder);
                remembered = viewStateHolder;
            }
            MutableState viewState = (MutableState) remembered;
            Object remembered1 = composerImpl.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = new ViewStateReader(viewState, (byte) 0);
                composerImpl.updateRememberedValue(remembered1);
            }
            ViewAttachHolder holder = rememberViewHolder((Function0) remembered1, composerImpl, 0);
            // CompositionLocalProvider makes the holder visible to everything composed inside the
            // body lambda, which is remembered under a fixed key with its captures refreshed each
            // pass.
            CompositionLocalKt.CompositionLocalProvider(ViewLocals.HOLDER.provides(holder), ComposableLambdaKt.rememberComposableLambda(-291176396, true, new BodyLambda(modifier, viewState, content, (byte) 2), composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restart0 = modifier;
            final androidx.compose.runtime.internal.ComposableLambda restart1 = content;
            scope.updateScope((c, n) -> { renderContentBox(restart0, restart1, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Program details: a full-size column, centered horizontally, with header text, a progress bar
     * for progress within start..end, and footer text, separated by weighted spacers. The weights
     * 80, 80, 42 and 146 (total 348) split the leftover height; with 348 units left, the gaps get
     * exactly 80, 80, 42 and 146.
     */
    public static final void renderProgramDetails(ProgramUiState state, Composer composer, int changed) {
        state.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2066496339);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            Modifier base = Modifier.Companion;
            Modifier fillSize = SizeKt.fillMaxSize(base, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillSize);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(columnScope.weight(base, 80.0F, true), composerImpl, 0);
            ErrorText header = state.header;
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            // Header and footer are resolved against the current Context on every composition;
            // nothing caches the strings.
            Texts.text(header.resolve((Context) composerImpl.consume(localContext)), PaddingModifier.padding(base, 12.0F, 0.0F, 2), 0L, null, 0L, 3, 0, 0, 0, null, null, composerImpl, 48, 2012);
            SpacerKt.Spacer(columnScope.weight(base, 80.0F, true), composerImpl, 0);
            Modifier progressModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2);
            int progress = state.progress;
            int start = state.start;
            int end = state.end;
            CompositionLocal typography = TypographyKt.getLocalTypography();
            // The progress bar takes progress, start and end from state, the bodyMedium and
            // bodySmall styles, and the default progress colors.
            MemberSignature.progressBar(progress, start, end, ((Typography) composerImpl.consume(typography)).getBodyMedium(), ((Typography) composerImpl.consume(typography)).getBodySmall(), ProgressColors.DEFAULT, progressModifier, composerImpl, 1769472);
            SpacerKt.Spacer(columnScope.weight(base, 42.0F, true), composerImpl, 0);
            Texts.text(state.footer.resolve((Context) composerImpl.consume(localContext)), PaddingModifier.padding(base, 12.0F, 0.0F, 2), 0L, null, 0L, 3, 0, 0, 0, null, null, composerImpl, 48, 2012);
            SpacerKt.Spacer(columnScope.weight(base, 146.0F, true), composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final ProgramUiState restart0 = state;
            scope.updateScope((c, n) -> { renderProgramDetails(restart0, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Top bar titled with the activity_setting_recording string; a back-button lambda built from
     * onBack goes in the first position, and flag 6 marks that slot static.
     */
    public static final void renderRecordingTitle(Function0 onBack, Composer composer, int changed) {
        onBack.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1186566990);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            ExpandableHolder.render(ComposableLambdaKt.rememberComposableLambda(1726034806, true, new BackButtonContent(onBack, (byte) 13), composerImpl, 54), StringResources_androidKt.stringResource(R.string.activity_setting_recording, composerImpl, 0), null,
                    0L, null, null, 0, 0, null, 0L, false, composerImpl, 6, 0, 2044);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Function0 restart0 = onBack;
            scope.updateScope((c, n) -> { renderRecordingTitle(restart0, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Stacks renderRecordingTitle over renderProgramDetails in a column. Flags: onBack's slot
     * moves from bits 4-6 to 1-3. State's slot is passed unchanged with 8, the unstable bit, so
     * when it is undecided renderProgramDetails compares it by reference.
     */
    public static final void renderProgramPage(ProgramUiState state, Function0 onBack, Composer composer, int changed) {
        state.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2093931034);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            renderRecordingTitle(onBack, composerImpl, dirty >> 3 & 0xe);
            renderProgramDetails(state, composerImpl, dirty & 0xe | 8);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final ProgramUiState restart0 = state;
            final Function0 restart1 = onBack;
            scope.updateScope((restartComposer, restartForce) -> { renderProgramPage(restart0, restart1, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Screen bound to a SubscriptionViewModel's uiState. viewModel is a default parameter,
     * resolved from LocalViewModelStoreOwner through a Hilt factory; it uses the owner's default
     * creation extras when available and empty extras otherwise. Only a forced restart keeps the
     * instance passed in. Loading shows renderLoadingIndicator, Loaded shows renderProgramPage
     * with its data, Error shows the error and calls onError, and any other value throws.
     */
    public static final void renderViewModelScreen(SubscriptionViewModel viewModel, Function0 onError, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1799674316);
        // 2 marks viewModel same because it is settled in the defaults block; onError is compared
        // by reference.
        int dirty = changed | 2 | (composerImpl.changedInstance(onError) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // With no owner, no view model can be resolved; CoroutineErrors.illegalState
                // receives the message and the method returns.
                if (owner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                CreationExtras extras = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                viewModel = (SubscriptionViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), owner, null, factory, extras, composerImpl, 0, 0);
            }
            // viewModel's slot is cleared after defaults, so later code treats it as undecided.
            int dirty1 = dirty & ~0xe;
            composerImpl.endDefaults();
            // collectAsState subscribes this scope to uiState, so each new state value recomposes
            // the method and re-runs the branch choice.
            SubscriptionUiState value = (SubscriptionUiState) SnapshotStateKt.collectAsState(viewModel.uiState, null, composerImpl, 0, 1).getValue();
            if (value instanceof SubscriptionLoading) {
                composerImpl.startReplaceGroup(-20528362);
                renderLoadingIndicator(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (value instanceof SubscriptionLoaded) {
                composerImpl.startReplaceGroup(-20437377);
                // Flags: onError keeps bits 4-6, the position of onBack in renderProgramPage, and
                // 8 marks the state argument unstable.
                renderProgramPage((ProgramUiState) ((SubscriptionLoaded) value).data, onError, composerImpl, dirty1 & 0x70 | 8);
                composerImpl.endReplaceGroup();
            } else {
                if (!(value instanceof SubscriptionError)) {
                    // Any value outside the three known subclasses ends composition with the
                    // thrown exception.
                    throw StringToStringAppender.unexpectedState(composerImpl, 1384809437, false);
                }
                composerImpl.startReplaceGroup(-20266350);
                // The error is shown and onError invoked as part of composing this branch, so both
                // run each time the branch is composed.
                UiHelpers3.showError((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()), ((SubscriptionError) value).error);
                onError.invoke();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final SubscriptionViewModel restart0 = viewModel;
            final Function0 restart1 = onError;
            scope.updateScope((c, n) -> { renderViewModelScreen(restart0, restart1, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Delegates to item, which must be an ItemRenderer, or the cast throws ClassCastException. It
     * renders content with a remembered lambda carrying index, holder and content, and flag 48
     * marks that lambda's slot static.
     */
    public static final void renderItemContent(ItemHolder holder, Object item, int index, Object content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1439843069);
        // All four parameters are compared by equals; 0x493 against 1170 is the usual four-slot
        // skip test.
        int dirty = (composerImpl.changed(holder) ? 4 : 2) | changed | (composerImpl.changed(item) ? 32 : 16) | (composerImpl.changed(index) ? 256 : 128)
                | (composerImpl.changed(content) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            ((ItemRenderer) item).render(content, ComposableLambdaKt.rememberComposableLambda(980966366, true, new ProgramPageLambda(index, holder, content), composerImpl, 54), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final ItemHolder restart0 = holder;
            final Object restart1 = item;
            final int restart2 = index;
            final Object restart3 = content;
            scope.updateScope((c, n) -> { renderItemContent(restart0, restart1, restart2, restart3, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Checks that byteCount bytes starting at offset fit in a buffer of size bytes, throwing
     * ArrayIndexOutOfBoundsException otherwise. Example: size 10, offset 4, byteCount 6 passes;
     * byteCount 7 fails because 10-4=6 is less than 7, with the message size=10 offset=4
     * byteCount=7.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative number when either is negative, so one sign
        // test covers both. Once offset is known to lie in 0..size, size - offset cannot overflow.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(new StringBuilder("size=").append(size).append(" offset=").append(offset).append(" byteCount=")
                    .append(byteCount).toString());
        }
    }

}
