/*
 * Composable body that lays out a recording-hours panel in a constraint layout. It draws a rounded
 * bar background, a spacer, an hours bar with a handler, small marker boxes, a box with a
 * background image and the recorded-hours text, a zero-hours label, and one or two renderHours
 * markers. Each invoke resets the shared layout scope, creates refs from it and wires each child's
 * constraints through remembered lambdas. helpersHash is read before the reset and compared at the
 * end to decide whether ApplyScaffoldInsets runs with callbacks.
 */
package unnamed;

import net.soldenia.androidmobile.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.MutableState;

/**
 * Arity-2 lambda that takes the Composer and the change-flag int; all inputs are captured in the
 * constructor and read on each invoke.
 */
public final class RecordHoursContent extends Lambda implements Function2 {

    public final MutableState visibleState;
    public final RefScopeBuilder layoutScope;
    public final Function0 callbacks;
    public final RecordingInfo recordingInfo;
    public final TextStyle titleStyle;
    /**
     * freeHours, totalHours and recordedHours feed the hour texts, the fill ratio and the total
     * marker's colour.
     */
    public final int freeHours;
    public final int totalHours;
    public final TextStyle hoursStyle;
    public final int recordedHours;
    public final FloatHolder hourUpdater;
    public final FloatHolder hourChangeHandler;

    public RecordHoursContent(
            MutableState visibleState,
            RefScopeBuilder layoutScope,
            Function0 callbacks,
            RecordingInfo recordingInfo,
            TextStyle titleStyle,
            int freeHours,
            int totalHours,
            TextStyle hoursStyle,
            int recordedHours,
            FloatHolder hourUpdater,
            FloatHolder hourChangeHandler) {
        // Declares arity 2 to the Kotlin Lambda base, to match Function2.
        super(2);
        this.visibleState = visibleState;
        this.layoutScope = layoutScope;
        this.callbacks = callbacks;
        this.recordingInfo = recordingInfo;
        this.titleStyle = titleStyle;
        this.freeHours = freeHours;
        this.totalHours = totalHours;
        this.hoursStyle = hoursStyle;
        this.recordedHours = recordedHours;
        this.hourUpdater = hourUpdater;
        this.hourChangeHandler = hourChangeHandler;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer scope = (Composer) o;
        // Keeps the low two bits of the flags; only the value 2 allows a skip, and only while the
        // composer reports getSkipping.
        int num = ((Number) o2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        // nothing changed: skip this group
        if (num == 2) {
            Composer composer = (Composer) scope;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        visibleState.setValue(unit);
        RefScopeBuilder layout = layoutScope;
        // The snapshot is taken before reset so that the check at the end can tell whether
        // composing the children changed helpersHash.
        int generation = layout.helpersHash;
        layout.reset();
        Composer composer = (Composer) scope;
        // Opens the replace group that the final endReplaceGroup closes; the conditional groups
        // below nest inside it.
        composer.startReplaceGroup(462769575);
        // Each createRefs call returns a scope whose createRef calls give fresh RefKeys; this
        // first scope yields the first four refs.
        RefScopeBuilder $this$ConstraintLayout = (RefScopeBuilder) layout.createRefs().scope;
        RefKey button_play_pause_icon = $this$ConstraintLayout.createRef();
        RefKey button_play_pause = $this$ConstraintLayout.createRef();
        RefKey seek_bar = $this$ConstraintLayout.createRef();
        RefKey hours_bar = $this$ConstraintLayout.createRef();
        // A second scope supplies title, title_slash and free_hours, which the two marker boxes
        // and the image box are constrained as.
        RefScopeBuilder $this$ConstraintLayout1 = (RefScopeBuilder) layout.createRefs().scope;
        RefKey title = $this$ConstraintLayout1.createRef();
        RefKey title_slash = $this$ConstraintLayout1.createRef();
        RefKey free_hours = $this$ConstraintLayout1.createRef();

        long baseColor = ColorDefaults.baseColor;
        long withAlpha = ComposeColors.withAlpha(baseColor, 0.05f);
        Shape shapeAlpha = Shapes.rounded(80.0f);
        EmptySpace emptySpace = EmptySpace.INSTANCE;
        // The background is baseColor at 5% alpha in Shapes.rounded(80), at height 35.
        Modifier barBackground = SizeModifier.height(ResultKt.background(emptySpace, withAlpha, shapeAlpha), 35.0f);
        // This remember pattern runs throughout: rememberedValue returns the EMPTY marker on first
        // composition, and a new value is stored only then or when a key changed. Slots are read
        // in order, so adding, removing or reordering any rememberedValue call shifts every later
        // slot.
        Object defaultConstraints = composer.rememberedValue();
        EmptyMarker empty = Composers.EMPTY;
        // This value has no keys, so ConstraintLambdas.DEFAULT is stored once and reused on every
        // later pass.
        if (defaultConstraints == empty) {
            defaultConstraints = ConstraintLambdas.DEFAULT;
            composer.updateRememberedValue(defaultConstraints);
        }
        BoxKt.Box(RefScopeBuilder.constrainAs(barBackground, button_play_pause_icon, (Function1) defaultConstraints), composer, 0);

        Modifier spacerModifier = SizeModifier.width(emptySpace, 20.0f);
        boolean spacerChanged = composer.changed(hours_bar);
        Object spacerConstraints = composer.rememberedValue();
        if (spacerChanged || spacerConstraints == empty) {
            spacerConstraints = new RefAnchor(hours_bar, (byte) 17);
            composer.updateRememberedValue(spacerConstraints);
        }
        SpacerKt.Spacer(RefScopeBuilder.constrainAs(spacerModifier, button_play_pause, (Function1) spacerConstraints), composer, 0);
        // It uses | instead of || so all three changed calls always run; each call uses a slot,
        // and skipping one would misalign the ones after it.
        boolean isItNull = composer.changed(button_play_pause_icon) | composer.changed(seek_bar) | composer.changed(button_play_pause);
        Object itNull = composer.rememberedValue();
        if (isItNull || itNull == empty) {
            itNull = new RefCombiner(button_play_pause_icon, seek_bar, button_play_pause, (byte) 1);
            composer.updateRememberedValue(itNull);
        }
        // The hours bar is constrained against button_play_pause_icon, seek_bar and
        // button_play_pause and fixed at height 20.
        Modifier hoursBarModifier = SizeModifier.height(RefScopeBuilder.constrainAs(emptySpace, hours_bar, (Function1) itNull), 20.0f);
        RecordingInfo recordingInfo = this.recordingInfo;
        // The handler is rebuilt only when the recordingInfo instance changes; hourUpdater and
        // hourChangeHandler are captured at that moment.
        boolean isItNull2 = composer.changedInstance(recordingInfo);
        Object itNull2 = composer.rememberedValue();
        FloatHolder hourChangeHandler = this.hourChangeHandler;
        if (isItNull2 || itNull2 == empty) {
            itNull2 = new ActionHandler4(
                    recordingInfo, hourUpdater, hourChangeHandler
            );
            composer.updateRememberedValue(itNull2);
        }
        CoroutineUtils.Box(
                hoursBarModifier,
                (Function1) itNull2,
                composer,
                0
        );
        Modifier borderBase = SizeModifier.size(emptySpace, 15.0f);
        long withAlpha2 = ColorDefaults.textColor;

        Shape rect = Shapes.RECTANGLE;
        // The 15-size box gets a 1.0 border in textColor with a rectangle shape, then a baseColor
        // background of the same shape.
        Modifier bgmodbox = ResultKt.background(
                ParcelReaderUtils.withBackgroundColor(
                        borderBase,
                        1.0f, withAlpha2, rect
                ),
                baseColor,
                rect
        );
        boolean isItNull3 = composer.changed(hours_bar) | composer.changed(title_slash);
        Object itNull3 = composer.rememberedValue();
        if (isItNull3 || itNull3 == empty) {
            itNull3 = new RefPair(hours_bar, title_slash, (byte) 3);
            composer.updateRememberedValue(itNull3);
        }
        BoxKt.Box(RefScopeBuilder.constrainAs(bgmodbox, title, (Function1) itNull3), composer, 0);

        Modifier slashSize = SizeModifier.size(emptySpace, 0.1f);
        boolean slashChanged = composer.changed(hours_bar);
        Object slashConstraints = composer.rememberedValue();
        if (slashChanged || slashConstraints == empty) {
            // Rebuilt only when hours_bar changes; hourChangeHandler is captured when it is built.
            slashConstraints = new ActionHandler4(hours_bar, hourChangeHandler, (byte) 14);
            composer.updateRememberedValue(slashConstraints);
        }
        BoxKt.Box(RefScopeBuilder.constrainAs(slashSize, title_slash, (Function1) slashConstraints), composer, 0);

        Modifier paddedBox = SpacingModifiers.padding(emptySpace, 2.0f);
        boolean boxChanged = composer.changed(title);
        Object boxConstraints = composer.rememberedValue();
        if (boxChanged || boxConstraints == empty) {
            boxConstraints = new RefAnchor(title, (byte) 18);
            composer.updateRememberedValue(boxConstraints);
        }
        Modifier boxModifier = RefScopeBuilder.constrainAs(paddedBox, free_hours, (Function1) boxConstraints);
        // inline box layout node holding the background image and the recorded hours text
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // The key hash, composition locals and materialized modifier are read before the node
        // starts so they can be pushed into it below.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
        UiNode.Companion.getClass();
        composer.startReusableNode();
        // On first insertion a new UI node is created; on later passes the existing node is
        // reused, and the set calls below apply to whichever node is current.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        Integer keyHashValue = keyHash;
        ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
        ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        // The image takes its width and height from recordingInfo.size through DpSize.getWidth and
        // getHeight.
        long size = recordingInfo.size;
        Modifier bgbox = ModifierCellKt.sizeOf(emptySpace, DpSize.getWidth(size), DpSize.getHeight(size));
        ImageComposables.Image(ChannelFactory.painterResource(R.drawable.bg_npvr_hour, 0, composer), "", bgbox, null, null, 0.0f, null, composer, 56, 120);
        Modifier bt2tbox =
            PaddingModifier.padding(
                emptySpace,
                0.0f, 4.0f, 0.0f, 0.0f, 13
            );
        Object[] recordedArgs = new Object[1];
        int recordedHours = this.recordedHours;
        recordedArgs[0] = recordedHours;
        // The recorded count is the only format argument; for example, 12 recorded hours passes 12
        // to record_hour_format.
        String recordedText = ObjectUtils.formatStringResource(R.string.record_hour_format, recordedArgs, composer);
        long labelColor = ColorDefaults.labelColor;
        TextStyle hoursStyle = this.hoursStyle;
        Texts.text(recordedText, bt2tbox, labelColor, hoursStyle, 0L, 0, 0, 0, 0, null, null, composer, 48, 2032);
        // Closes the node opened by startReusableNode, so the image and text above are its
        // children.
        composer.endNode();

        Modifier zeroPadding = PaddingModifier.padding(emptySpace, 8.0f, 0.0f, 2);
        boolean zeroChanged = composer.changed(button_play_pause_icon);
        Object zeroConstraints = composer.rememberedValue();
        if (zeroChanged || zeroConstraints == empty) {
            zeroConstraints = new RefAnchor(button_play_pause_icon, (byte) 19);
            composer.updateRememberedValue(zeroConstraints);
        }
        Modifier zeroModifier = RefScopeBuilder.constrainAs(zeroPadding, seek_bar, (Function1) zeroConstraints);
        Texts.text(StringResources_androidKt.stringResource(R.string.record_0_hour, composer, 0), zeroModifier, baseColor, titleStyle, 0L, 0, 0, 0, 0, null, null, composer, 0, 2032);

        // A third scope gives fresh refs for the free-hours marker, so it shares no refs with the
        // boxes above.
        RefScopeBuilder $this$ConstraintLayout2 = (RefScopeBuilder) layout.createRefs().scope;
        RefKey $this$ConstraintLayout2$title = $this$ConstraintLayout2.createRef();
        RefKey $this$ConstraintLayout2$title_slash = $this$ConstraintLayout2.createRef();
        Object[] freeArgs = new Object[1];
        int freeHours = this.freeHours;
        freeArgs[0] = freeHours;
        final String free_hours_var = ObjectUtils.formatStringResource(R.string.record_free_hours, freeArgs, composer);
        int totalHours = this.totalHours;
        // The ratio is freeHours over totalHours in float math: 30 free of 120 total gives 0.25,
        // and a totalHours of 0 gives Infinity, or NaN when freeHours is also 0, with no
        // exception.
        MemberSignature.renderHours(
                layout,
                free_hours_var,
                $this$ConstraintLayout2$title,
                $this$ConstraintLayout2$title_slash,
                button_play_pause_icon,
                hours_bar,
                freeHours * 1.0f / totalHours,
                recordingInfo.fillColor,
                baseColor,
                hoursStyle,
                composer,
                0x8
        );
        // A second marker at ratio 1.0 showing totalHours is drawn only when totalHours exceeds
        // freeHours. Each branch opens its own replace group with a distinct key so the slot table
        // can tell them apart.
        if (totalHours > freeHours) {
            composer.startReplaceGroup(467350661);
            RefScopeBuilder $this$ConstraintLayout3 = (RefScopeBuilder) layout.createRefs().scope;
            RefKey $this$ConstraintLayout3$title = $this$ConstraintLayout3.createRef();
            RefKey $this$ConstraintLayout3$title_slash = $this$ConstraintLayout3.createRef();
            String totalText = ObjectUtils.formatStringResource(R.string.record_hour_format, new Object[]{totalHours}, composer);
            // Inside this branch freeHours is below totalHours, so the colour is accentColor once
            // recordedHours reaches totalHours (for example 120 of 120) and baseColor at 10% alpha
            // otherwise.
            long totalColor = freeHours >= totalHours ? baseColor : recordedHours >= totalHours ? ColorDefaults.accentColor : ComposeColors.withAlpha(baseColor, 0.1f);
            MemberSignature.renderHours(
                    layout,
                    totalText,
                    $this$ConstraintLayout3$title,
                    $this$ConstraintLayout3$title_slash,
                    button_play_pause_icon,
                    hours_bar,
                    1.0f,
                    recordingInfo.fillColor,
                    totalColor,
                    hoursStyle,
                    composer,
                    1572872
            );
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(468045464);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        // This runs only when composing the children changed helpersHash since the snapshot.
        if (layout.helpersHash != generation) {
            AppHelpers.ApplyScaffoldInsets(callbacks, composer);
        }
        return unit;
    }

}
