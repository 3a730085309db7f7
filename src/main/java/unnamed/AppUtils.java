package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.text.StringsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.math.MathKt;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlinx.serialization.SerializationException;

import net.soldenia.androidmobile.R;
import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.repository.model.inappsubscription.InAppSubscription;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.Lifecycle;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers for generic-type reflection, Compose UI content, packed geometry values and type
 * checks. Packed long values keep their first component in the high 32 bits and the second in the
 * low 32 bits.
 */
public abstract class AppUtils {
    public static boolean enabledFlag = true;
    public static final int MODE_DEFAULT;
    public static final int FLAG_NONE = 0;
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_CONTENT;
    public static final androidx.compose.runtime.internal.ComposableLambda EMPTY_CONTENT;

    static {
        MODE_DEFAULT = 0;
        EmptyContentLambda emptyContentLambda = new EmptyContentLambda((byte) 17);
        DEFAULT_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1356785340, false, emptyContentLambda);
        TrailingContentLambda trailingContentLambda = new TrailingContentLambda((byte) 0);
        EMPTY_CONTENT = ComposableLambdaKt.composableLambdaInstance(712822786, false, trailingContentLambda);
    }

    /**
     * Returns the scroll offset that centers one item in the viewport. That item is the focus item
     * by default, a leading item near the start of the list, or a trailing item near the end.
     * Returns 0 while the layout is disabled.
     */
    public static final int computeIndicatorOffset(IndicatorLayout indicatorLayout, int currentPosition, int totalCount) {
        indicatorLayout.getClass();
        IndicatorItem focusItem = indicatorLayout.focusItem;
        List trailingItems = indicatorLayout.trailingItems;
        List leadingItems = indicatorLayout.leadingItems;
        if (!indicatorLayout.enabled) {
            return 0;
        }
        int baseIndex = focusItem.endIndex - focusItem.startIndex;
        int leadingEnd = leadingItems.size() + baseIndex;
        int trailingStart = trailingItems.size() + baseIndex;
        // This offset puts the focus item's center at the middle of the viewport. It is positive
        // when that center lies past the viewport midpoint.
        int centeredOffset = MathKt.roundToInt(focusItem.bounds().center - (indicatorLayout.viewportSize() / 2.0f));
        // Positions before leadingEnd map onto the leading items in reverse order. With baseIndex
        // 0 and two leading items, position 0 uses leadingItems[1] and position 1 uses
        // leadingItems[0]. The index is clamped to the list bounds.
        if (currentPosition < leadingEnd) {
            leadingEnd--;
            int index = Math.max(0, leadingEnd - currentPosition);
            centeredOffset = MathKt.roundToInt(((IndicatorItem) leadingItems.get(Math.min(leadingItems.size() - 1, index))).bounds().center - (indicatorLayout.viewportSize() / 2.0f));
        }
        // The pre-increment only raises the threshold compared with totalCount, because
        // trailingStart was computed before it. With baseIndex 0, two trailing items and
        // totalCount 10, positions 8 and 9 use trailingItems[0] and trailingItems[1]. This branch
        // wins over the leading one when both match.
        if (totalCount > ++baseIndex && currentPosition >= totalCount - trailingStart) {
            int index = Math.max(0, currentPosition - totalCount + trailingStart);
            return MathKt.roundToInt(((IndicatorItem) trailingItems.get(Math.min(trailingItems.size() - 1, index))).bounds().center - (indicatorLayout.viewportSize() / 2.0f));
        }
        return centeredOffset;
    }

    /**
     * Loads url as an image with a CornerTransformation built from cornersRadius and ratio. Each
     * argument owns a 3-bit slot in the change mask, where 4 means changed and 2 means unchanged.
     * A slot the caller already filled in i is kept. The fifth slot tracks a null instance.
     */
    public static final void CoilImageWithTransform(Modifier modifier, String url, int cornersRadius, float ratio, Composer parent, int i) {
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(688917397);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= $composer.changed(url) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $dirty |= $composer.changed(cornersRadius) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            $dirty |= $composer.changed(ratio) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(null) ? 16384 : 8192;
        }
        // The body is skipped only when every slot reads unchanged and bit 0 is clear. 0x2492 is
        // the unchanged bit of all five slots, and the 0x2493 mask adds bit 0.
        if ((($dirty & 0x2493) != 9362 || !$composer.getSkipping())) {
            Object it$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is remembered without a key, so it is built from the first url and kept
            // across later calls at this call site.
            if (it$iv == empty) {
                it$iv = ImageRef.create(url);
                $composer.updateRememberedValue(it$iv);
            }
            StateValue urlState = (ComposeSlotHolder) it$iv;
            ImageRequestBuilder builder = new ImageRequestBuilder((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            builder.data = (String) urlState.getValue();
            List transformations = CollectionsKt.listOf(new CornerTransformation(cornersRadius, ratio));
            ExtrasKey transformationsKey = ImageExtras.TRANSFORMATIONS;
            Object extras = builder.extras;
            MutableExtras mutableExtras;
            // A snapshot of extras is replaced by a mutable copy before writing, which leaves the
            // snapshot itself unmodified.
            if (extras instanceof MutableExtras) {
                mutableExtras = (MutableExtras) extras;
            } else {
                if (!(extras instanceof ExtrasSnapshot)) {
                    Failures.throwUnexpected();
                    return;
                }
                ExtrasSnapshot snapshot = (ExtrasSnapshot) extras;
                mutableExtras = new MutableExtras(snapshot);
                builder.extras = mutableExtras;
            }
            ExtrasKey key = ImageExtras.TRANSFORMATIONS;
            List copiedTransformations = CollectionCompose.copyList(transformations);
            Map entries = mutableExtras.entries;
            // A null copy removes the key instead of storing null.
            if (copiedTransformations != null) {
                entries.put(key, copiedTransformations);
            } else {
                entries.remove(key);
            }
            CounterRef counter = new CounterRef();
            String transformationKeys = CollectionsKt.joinToString(transformations, ", ", "", "", -1, "...", new TransformationKeyMapper(counter, (byte) 18));
            Map parameters = builder.parameters;
            if (!Intrinsics.areEqual(parameters, builder.parametersShared)) {
                if (parameters == null) {
                    Failures.throwUnexpected();
                    return;
                }
                LinkedHashMap map = (LinkedHashMap) (builder.parameters = new LinkedHashMap<>(parameters));
                builder.parametersShared = true;
                parameters = map;
            }
            parameters.getClass();
            // The transformation keys, joined into one string, are recorded as a request parameter
            // next to the transformation list.
            TypeIntrinsics.asMutableMap(parameters).put("coil#transformations", transformationKeys);
            ImageLoadRequest request = builder.build();
            SolidColorPainter placeholder = new SolidColorPainter(AppColors.PLACEHOLDER);
            // In inspection mode a solid fallback color serves as the preview painter.
            SolidColorPainter previewPainter = ((Boolean) $composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue() ? new SolidColorPainter(ColorValue.FALLBACK) : null;
            // Both remembered callbacks are rebuilt only when the fifth slot reports changed
            // (16384 = 4 << 12). Each rememberedValue call reads the next positional slot, so the
            // two calls stay in this order.
            int callbackBits = 0xe000 & $dirty;
            int loadingChanged = callbackBits == 16384 ? 1 : 0;
            Object loadingValue = $composer.rememberedValue();
            if (loadingChanged != 0 || loadingValue == empty) {
                loadingValue = new ImageStateCallback((byte) 26);
                $composer.updateRememberedValue(loadingValue);
            }
            Function1 onLoading = (Function1) loadingValue;
            int successChanged = callbackBits == 16384 ? 1 : 0;
            Object successValue = $composer.rememberedValue();
            if (successChanged != 0 || successValue == empty) {
                successValue = new ImageStateCallback((byte) 27);
                $composer.updateRememberedValue(successValue);
            }
            AsyncImages.asyncImage(request, null, modifier, previewPainter, placeholder, onLoading, (Function1) successValue, ContentScales.DEFAULT, $composer, $dirty << 6 & 0x380 | 0x9030, 6, 31328);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter holds the same arguments, so this function can be recomposed on its
            // own.
            final Modifier restart0 = modifier;
            final String restart1 = url;
            final int restart2 = cornersRadius;
            final float restart3 = ratio;
            endRestartGroup.updateScope((c, n) -> { CoilImageWithTransform(restart0, restart1, restart2, restart3, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds a full-size box that centers a circular progress indicator tagged
     * TEST_TAG_CIRCULAR_PROGRESS_INDICATOR, so UI tests can find it.
     */
    public static final void CircularProgressIndicatorTestContent(Composer scopeScope, int i) {
        Composer $composer = (Composer) scopeScope;
        $composer.startRestartGroup(-1330082751);
        if ((i != 0 || !$composer.getSkipping())) {
            Modifier base = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(base, 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillModifier);
            $composer.startReusableNode();
            // A new layout node is created on first insertion. On recomposition the existing node
            // is reused and only its properties are set again.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ProgressIndicators.circular(TestTagKt.testTag(base, "TEST_TAG_CIRCULAR_PROGRESS_INDICATOR"), AppColors.ACCENT, 2.0F, 0L, 0, 0.0F, $composer, 390, 56);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, n) -> { CircularProgressIndicatorTestContent(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * closeAction becomes the fourth argument of section, and the body shows subscription with
     * manageAction.
     */
    public static final void SubscriptionManageButton(InAppSubscription subscription, Function0 manageAction, Function0 closeAction, Composer parent, int i) {
        subscription.getClass();
        manageAction.getClass();
        closeAction.getClass();
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(390656774);
        int $changed;
        if ((i & 6) == 0) {
            $changed = (((i & 8) == 0 ? $composer.changed(subscription) : $composer.changedInstance(subscription)) ? 4 : 2) | i;
        } else {
            $changed = i;
        }
        if ((i & 0x30) == 0) {
            $changed |= $composer.changedInstance(manageAction) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $changed |= $composer.changedInstance(closeAction) ? 256 : 128;
        }
        if ((($changed & 0x93) != 146 || !$composer.getSkipping())) {
            // The shift moves closeAction's bits from this function's third slot (0x180) to 0xc00,
            // inside the 0x1c00 slot of section's fourth argument.
            SettingsCards.section(null, null, StringResources_androidKt.stringResource(R.string.account_settings_menu_manage_subscription, $composer, 0), closeAction,
                    ComposableLambdaKt.rememberComposableLambda(-777160074, true, new SubscriptionContent(subscription, manageAction, (byte) 10), $composer, 54), $composer, $changed << 3 & 0x1c00 | 0x6000, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final InAppSubscription restart0 = subscription;
            final Function0 restart1 = manageAction;
            final Function0 restart2 = closeAction;
            endRestartGroup.updateScope((c, n) -> { SubscriptionManageButton(restart0, restart1, restart2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows scrollable details for data, which may be null; any section whose field is null is
     * left out. Each optional part has its own replace group with distinct keys, so the
     * composition stays aligned when a field appears or disappears.
     */
    public static final void MoreInfoContent(MoreInfoData data, Composer scopeScope, int i) {
        Composer $composer = (Composer) scopeScope;
        $composer.startRestartGroup(-984846057);
        int $changed = i | ($composer.changedInstance(data) ? 4 : 2);
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) $composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            boolean changed = $composer.changed(view) | $composer.changed(keyboardController);
            Object it$iv = $composer.rememberedValue();
            // Hiding the keyboard sits inside the remember block. It runs on first composition and
            // whenever the View or keyboard controller changes, not on every recomposition.
            if (changed || it$iv == Composer.Companion.getEmpty()) {
                keyboardController.hide();
                it$iv = new ViewScrollConnection(view);
                $composer.updateRememberedValue(it$iv);
            }
            ViewScrollConnection connection = (ViewScrollConnection) it$iv;
            Modifier base = Modifier.Companion;
            Modifier columnModifier = PaddingModifier.padding(ScrollKt.verticalScroll(NestedScrollModifierKt.nestedScroll(base, connection, null), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), 16.0F, 4.0F, 16.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int hashCode = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set($composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set($composer, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set($composer, setModifier, materialized);
            SpacerKt.Spacer(SizeModifier.height(base, 8.0F), $composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, $composer, 48);
            int hashCode1 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set($composer, setLocalMap, localMap1);
            ComposeUpdater.set($composer, setKeyHash, hashCode1);
            ComposeUpdater.set($composer, setModifier, materialized1);
            ProgramInfo program;
            if (data != null) {
                program = data.program;
            } else {
                program = null;
            }
            if (program == null) {
                $composer.startReplaceGroup(1861939301);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1861939302);
                Modifier imageMod = SizeModifier.size(base, 48.0F);
                String programImage = program.imageUrl;
                String title = "";
                String imageUrl;
                if (programImage != null) {
                    ImageSize format = ImageSize.H44;
                    imageUrl = new FormattedImgUrl(programImage, format, null).getValue();
                    // A missing image, or one the formatter cannot build, becomes an empty URL
                    // instead of null.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                } else {
                    imageUrl = "";
                }
                String titleContent = data.title;
                if (titleContent != null) {
                    title = titleContent;
                }
                Date programStart = program.start;
                // Missing start or end times fall back to the current time.
                Date startTime = programStart == null ? new Date() : programStart;
                Date programEnd = program.end;
                Date endTime = programEnd == null ? new Date() : programEnd;
                DateRange datePair = new DateRange(startTime, endTime);
                ColorValue parsedColor = ColorParsing.parse(program.color);
                long colorTint;
                // A missing or unparsable color falls back to the palette background. The two
                // branches use separate groups because only one of them reads a composition local.
                if (parsedColor == null) {
                    $composer.startReplaceGroup(-526802004);
                    colorTint = ((Palette) $composer.consume(AppColors.LOCAL_PALETTE)).background();
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-526803337);
                    $composer.endReplaceGroup();
                    colorTint = parsedColor.value;
                }
                ProgramThumbnails.thumbnail(imageMod, imageUrl, 0.0F, null, colorTint, datePair, title, $composer, 262150, 12);
                SpacerKt.Spacer(SizeModifier.size(base, 12.0F), $composer, 0);
                $composer.endReplaceGroup();
            }
            String title;
            if (data != null) {
                title = data.title;
            } else {
                title = null;
            }
            if (title == null) {
                $composer.startReplaceGroup(1862750509);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1862750510);
                aq9.c(title, SizeKt.fillMaxWidth(base, 1.0F), 0L, ((AppTypography) $composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle, 0L, 0, 2, 2, 0, null, null, $composer, 14155824, 1844);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            SpacerKt.Spacer(SizeModifier.size(base, 8.0F), $composer, 0);
            String subtitle;
            if (data != null) {
                subtitle = data.subtitle;
            } else {
                subtitle = null;
            }
            if (subtitle == null) {
                $composer.startReplaceGroup(840405491);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(840405492);
                aq9.c(subtitle, null, 0L, ((AppTypography) $composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, 0L, 0, 2, 1, 0, null, null, $composer, 14155776, 1846);
                $composer.endReplaceGroup();
            }
            // A 16 dp spacer precedes the icon and tags row when there is an icon or a non-empty
            // tag list. Both branches share one group key, so switching between them keeps the
            // same slot.
            if ((data != null ? data.iconRes : null) == null) {
                Collection tagCollection;
                if (data != null && (tagCollection = data.tags) != null && !tagCollection.isEmpty()) {
                    $composer.startReplaceGroup(840706626);
                    SpacerKt.Spacer(SizeModifier.size(base, 16.0F), $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(840767169);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(840706626);
                SpacerKt.Spacer(SizeModifier.size(base, 16.0F), $composer, 0);
                $composer.endReplaceGroup();
            }
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(start, centerVertically, $composer, 48);
            int hashCode2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, setMeasurePolicy, rowPolicy2);
            ComposeUpdater.set($composer, setLocalMap, localMap2);
            ComposeUpdater.set($composer, setKeyHash, hashCode2);
            ComposeUpdater.set($composer, setModifier, materialized2);
            Number iconRes;
            if (data != null) {
                iconRes = data.iconRes;
            } else {
                iconRes = null;
            }
            if (iconRes == null) {
                $composer.startReplaceGroup(-307193797);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-307193796);
                ComposeEffects.iconImage(iconRes.intValue(), 48, $composer, PaddingModifier.padding(SizeModifier.size(base, 20.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11));
                $composer.endReplaceGroup();
            }
            List tags;
            if (data != null) {
                tags = data.tags;
            } else {
                tags = null;
            }
            // A non-null but empty tag list still emits the flow row, only without the spacer
            // above it.
            if (tags == null) {
                $composer.startReplaceGroup(-306926236);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-306926235);
                ViewUtils.SpacedRow(null, 0.0F, null, null, ComposableLambdaKt.rememberComposableLambda(669670495, true, new TagChipsContent(tags, context, (byte) 2), $composer, 54), $composer, 24576, 15);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            SpacerKt.Spacer(SizeModifier.size(base, 16.0F), $composer, 0);
            String description;
            // A blank summary counts as missing and is replaced by the no-summary string. Both
            // branches close with the single endGroup below.
            if (data == null || (description = data.summary) == null || StringsKt.isBlank(description)) {
                description = null;
            }
            if (description == null) {
                $composer.startReplaceGroup(-527038635);
                description = StringResources_androidKt.stringResource(R.string.player_more_info_no_summary, $composer, 0);
            } else {
                $composer.startReplaceGroup(-527040898);
            }
            $composer.endReplaceGroup();
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            aq9.c(description, null, 0L, ((AppTypography) $composer.consume(typographyKey)).bodyStyle, 0L, 0, 0, 0, 0, null, null, $composer, 0, 2038);
            SpacerKt.Spacer(SizeModifier.size(base, 16.0F), $composer, 0);
            String details;
            if (data != null) {
                details = data.details;
            } else {
                details = null;
            }
            if (details == null) {
                $composer.startReplaceGroup(841872194);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(841872195);
                TextStyleRef bodyStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                aq9.c(details, null, AppColors.SECONDARY_TEXT, bodyStyle, 0L, 0, 0, 0, 0, null, null, $composer, 0, 2034);
                $composer.endReplaceGroup();
            }
            String producer;
            if (data != null) {
                producer = data.producer;
            } else {
                producer = null;
            }
            if (producer == null) {
                $composer.startReplaceGroup(842063278);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(842063279);
                String status = StringResources_androidKt.stringResource(R.string.player_more_info_producer, new Object[]{producer}, $composer, 0);
                TextStyleRef bodyStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                aq9.c(status, null, AppColors.SECONDARY_TEXT, bodyStyle, 0L, 0, 0, 0, 0, null, null, $composer, 0, 2034);
                $composer.endReplaceGroup();
            }
            String casting;
            if (data != null) {
                casting = data.casting;
            } else {
                casting = null;
            }
            if (casting == null) {
                $composer.startReplaceGroup(842303311);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(842303312);
                String szValue = StringResources_androidKt.stringResource(R.string.player_more_info_casting, new Object[]{casting}, $composer, 0);
                TextStyleRef bodyStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                aq9.c(szValue, null, AppColors.SECONDARY_TEXT, bodyStyle, 0L, 0, 0, 0, 0, null, null, $composer, 0, 2034);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final MoreInfoData restart0 = data;
            final int restart1 = i;
            endRestartGroup.updateScope((restartComposer, restartForce) -> { MoreInfoContent(restart0, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart1 | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void ScreenWithViewModel(String bundleId, String episodePath, EnvironmentState episodeState, EnvironmentScope viewModel, Composer parent, int $changed) {
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(-1192957523);
        // 0x400 fills the fourth slot, which belongs to viewModel because it is resolved as a
        // default below. dirty2 then clears that slot.
        int dirty = $changed | ($composer.changed(bundleId) ? 4 : 2) | ($composer.changed(episodePath) ? 32 : 16) | ($composer.changedInstance(episodeState) ? 256 : 128) | 0x400;
        boolean alwaysTrue = true;
        EnvironmentScope currentViewModel;
        if (((dirty & 0x493) != 1170 || !$composer.getSkipping())) {
            $composer.startDefaults();
            int dirty2;
            EnvironmentScope resolvedViewModel;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                dirty2 = dirty & ~0x1c00;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
                if (owner == null) {
                    Failures.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer, 0);
                CreationExtras extras = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                resolvedViewModel = (EnvironmentScope) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EnvironmentScope.class), owner, null, factory, extras, $composer, 0, 0);
                dirty2 = dirty & ~0x1c00;
            }
            $composer.endDefaults();
            // The effect is rebuilt when bundleId, episodePath, the resolved view model or
            // episodeState changes.
            boolean invalid = (dirty2 & 0xe) == 4 | ((dirty2 & 0x70) == 32 | $composer.changedInstance(resolvedViewModel))
                    | ((dirty2 & 0x380) != 256 && !$composer.changedInstance(episodeState) ? false : alwaysTrue);
            Object it$iv = $composer.rememberedValue();
            if (!invalid && it$iv != Composer.Companion.getEmpty()) {
                currentViewModel = resolvedViewModel;
            } else {
                LoadEpisodeEffect effect = new LoadEpisodeEffect(episodePath, bundleId, episodeState, currentViewModel = resolvedViewModel, null, (byte) 9);
                $composer.updateRememberedValue(effect);
                it$iv = effect;
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it$iv, $composer, 0);
            // The value collected from moreInfoState may be null, and MoreInfoContent handles that
            // case.
            MoreInfoContent((MoreInfoData) SnapshotStateKt.collectAsState(currentViewModel.moreInfoState, null, $composer, 0, 1).getValue(), $composer, 8);
        } else {
            $composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final String restart0 = bundleId;
            final String restart1 = episodePath;
            final EnvironmentState restart2 = episodeState;
            final EnvironmentScope restart3 = currentViewModel;
            endRestartGroup.updateScope((c, n) -> { ScreenWithViewModel(restart0, restart1, restart2, restart3, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void SectionDivider(List releaseSchedules, Callback2 selectedContentType, Function0 onClick, Composer parent, int i) {
        releaseSchedules.getClass();
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(244918551);
        int $changed = i | ($composer.changed(releaseSchedules) ? 4 : 2) | ($composer.changedInstance(selectedContentType) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        if ((($changed & 0x93) != 146 || !$composer.getSkipping())) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            PaddingValues contentPadding = PaddingModifier.paddingValues(0.0F, 12.0F, 0.0F, 32.0F, 5);
            // The list content is rebuilt when any of the three arguments changed.
            int invalid = (($changed & 0xe) != 4 ? 0 : 1) | (($changed & 0x70) == 32 ? 1 : 0) | (($changed & 0x380) != 256 ? 0 : 1);
            Object it$iv = $composer.rememberedValue();
            if (invalid != 0 || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ScheduleListContent(releaseSchedules, selectedContentType, onClick, (byte) 0);
                $composer.updateRememberedValue(it$iv);
            }
            LazyLists.lazyColumn(modifier, null, contentPadding, null, null, null, false, null, (Function1) it$iv, $composer, 390, 506);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final List restart0 = releaseSchedules;
            final Callback2 restart1 = selectedContentType;
            final Function0 restart2 = onClick;
            endRestartGroup.updateScope((c, n) -> { SectionDivider(restart0, restart1, restart2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void ProfilesScreen(ProfilesViewModel sidePadding, Callback2 sideWindow, Function0 modifier, Function0 profilesViewModel, Composer parent, int $changed) {
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(1302211746);
        // The view model slot is fixed at 2 (unchanged) because the view model is resolved as a
        // default below.
        int dirty = $changed | 2 | ($composer.changedInstance(sideWindow) ? 32 : 16) | ($composer.changedInstance(modifier) ? 256 : 128) | ($composer.changedInstance(profilesViewModel) ? 2048 : 1024);
        ProfilesViewModel currentViewModel;
        if (((dirty & 0x493) != 1170 || !$composer.getSkipping())) {
            $composer.startDefaults();
            int dirty2;
            // When bit 0 of $changed is set and defaults are still valid, the passed view model is
            // reused. Otherwise one is fetched from the current ViewModelStoreOwner, which must
            // exist.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                dirty2 = dirty & ~0xe;
                currentViewModel = sidePadding;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
                if (owner == null) {
                    Failures.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer, 0);
                CreationExtras extras = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                currentViewModel = (ProfilesViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ProfilesViewModel.class), owner, null, factory, extras, $composer, 0, 0);
                dirty2 = dirty & ~0xe;
            }
            $composer.endDefaults();
            // 0x1ff0 keeps slots 2 to 4 and drops slot 1 and bit 0. sideWindow, modifier and
            // profilesViewModel sit in the same positions in ProfilesSection's arguments, while
            // its first slot (state) is computed there.
            ProfilesSection((ProfilesState) SnapshotStateKt.collectAsState(currentViewModel.getProfilesState(), null, $composer, 0, 1).getValue(), sideWindow, modifier, profilesViewModel, $composer, dirty2 & 0x1ff0);
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            boolean changed = $composer.changedInstance(currentViewModel);
            Object it$iv = $composer.rememberedValue();
            // The refresh callback is rebuilt when the view model instance changes and runs on
            // each ON_RESUME.
            if (changed || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ResumeRefresh(currentViewModel, (byte) 14);
                $composer.updateRememberedValue(it$iv);
            }
            LifecycleEffectKt.LifecycleEventEffect(event, null, (Function0) it$iv, $composer, 6, 2);
        } else {
            $composer.skipToGroupEnd();
            currentViewModel = sidePadding;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final ProfilesViewModel restart0 = currentViewModel;
            final Callback2 restart1 = sideWindow;
            final Function0 restart2 = modifier;
            final Function0 restart3 = profilesViewModel;
            endRestartGroup.updateScope((c, n) -> { ProfilesScreen(restart0, restart1, restart2, restart3, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void ProfilesSection(ProfilesState state, Callback2 currentUserId, Function0 onGradientUpdated, Function0 onProfileSelected, Composer parent, int $changed) {
        state.getClass();
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(-994405277);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(currentUserId) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onGradientUpdated) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onProfileSelected) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !$composer.getSkipping())) {
            // dirty & 0x1c00 hands onProfileSelected's slot straight to section's fourth argument.
            // 0x6000 is OR-ed in for the fifth, lambda, slot.
            SettingsCards.section(null, null, StringResources_androidKt.stringResource(R.string.activity_settings_menu_entry_section_profiles, $composer, 0), onProfileSelected,
                    ComposableLambdaKt.rememberComposableLambda(-1818698797, true, new ProfilesContent(state, currentUserId, onGradientUpdated, (byte) 5), $composer, 54), $composer, dirty & 0x1c00 | 0x6000, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final ProfilesState restart0 = state;
            final Callback2 restart1 = currentUserId;
            final Function0 restart2 = onGradientUpdated;
            final Function0 restart3 = onProfileSelected;
            endRestartGroup.updateScope((c, n) -> { ProfilesSection(restart0, restart1, restart2, restart3, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * data holds the top-left offset and size holds the width and height, each packed as two
     * floats with the high word first. Offset (10, 20) with size (30, 40) gives (10, 20, 40, 60).
     * A negative size yields right less than left.
     */
    public static final androidx.compose.ui.geometry.Rect toRect(long data, long size) {
        int xBits = (int) (data >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (data & 4294967295L);
        float top = Float.intBitsToFloat(yBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + Float.intBitsToFloat(yBits);
        return new androidx.compose.ui.geometry.Rect(left, top, right, bottom);
    }

    public static final void IndexedItems(LazyListState explorer, IntRange listRange, Function0 onClick, Composer parent, int i) {
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(166294932);
        int $changed = ($composer.changed(explorer) ? 4 : 2) | i | ($composer.changedInstance(listRange) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        if ((($changed & 0x93) != 146 || !$composer.getSkipping())) {
            // The scroll effect is rebuilt when onClick or explorer reports changed, or when
            // listRange is a different instance.
            boolean invalid = ($changed & 0x380) == 256 | ($changed & 0xe) == 4 | $composer.changedInstance(listRange);
            Object it$iv = $composer.rememberedValue();
            if (invalid || it$iv == Composer.Companion.getEmpty()) {
                ScrollIndexEffect effect = new ScrollIndexEffect(onClick, explorer, listRange, null, (byte) 27);
                $composer.updateRememberedValue(effect);
                it$iv = effect;
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it$iv, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final LazyListState restart0 = explorer;
            final IntRange restart1 = listRange;
            final Function0 restart2 = onClick;
            endRestartGroup.updateScope((c, n) -> { IndexedItems(restart0, restart1, restart2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void SelectionBottomSheet(Function0 onDismiss, String title, List items, Function0 secondaryAction, Callback2 itemContent, Function1 onItemSelected, androidx.compose.runtime.internal.ComposableLambda header, Composer parent, int i, int defaults) {
        onDismiss.getClass();
        title.getClass();
        items.getClass();
        itemContent.getClass();
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(569651122);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = ($composer.changedInstance(onDismiss) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $dirty |= ((i & 0x200) == 0 ? $composer.changed(items) : $composer.changedInstance(items)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(secondaryAction) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(itemContent) ? 16384 : 8192;
        }
        // Bit 5 of defaults (0x20) marks onItemSelected as omitted. Its slot is forced to 0x30000,
        // and a remembered default callback replaces it during composition.
        int useDefaultSelection = defaults & 0x20;
        Function1 selectionCallback;
        if (useDefaultSelection != 0) {
            $dirty |= 0x30000;
            selectionCallback = onItemSelected;
        } else if ((0x30000 & i) == 0) {
            selectionCallback = onItemSelected;
            $dirty |= $composer.changedInstance(onItemSelected) ? 131072 : 65536;
        } else {
            selectionCallback = onItemSelected;
        }
        if ((0x180000 & i) == 0) {
            $dirty |= $composer.changedInstance(header) ? 1048576 : 524288;
        }
        if (((0x92493 & $dirty) != 599186 || !$composer.getSkipping())) {
            Object empty = Composer.Companion.getEmpty();
            if (useDefaultSelection != 0) {
                Object defaultValue = $composer.rememberedValue();
                if (defaultValue == empty) {
                    defaultValue = new DismissCallback((byte) 21);
                    $composer.updateRememberedValue(defaultValue);
                }
                selectionCallback = (Function1) defaultValue;
            }
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.rememberCoroutineScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object filterValue = $composer.rememberedValue();
            if (filterValue == empty) {
                filterValue = new SheetValueFilter((byte) 9);
                $composer.updateRememberedValue(filterValue);
            }
            Function1 confirmValueChange = (Function1) filterValue;
            SheetWidth sheetWidth = new SheetWidth(360.0F);
            BottomSheetStateRef sheetState = SheetStates.remember(true, confirmValueChange, SheetPosition.Hidden, sheetWidth, $composer, 24582, 8);
            // dismissAction is rebuilt when the coroutine scope, the sheet state or onDismiss
            // changes. The request handler below follows dismissAction.
            boolean dismissChanged = $composer.changedInstance(coroutineScope) | $composer.changed(sheetState) | (($dirty & 0xe) == 4);
            Object dismissValue = $composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new SheetDismissAction(coroutineScope, sheetState, onDismiss, (byte) 2);
                $composer.updateRememberedValue(dismissValue);
            }
            Function1 dismissAction = (Function1) dismissValue;
            boolean actionChanged = $composer.changed(dismissAction);
            Object requestValue = $composer.rememberedValue();
            if (actionChanged || requestValue == empty) {
                requestValue = new DismissRequestHandler(dismissAction, (byte) 17);
                $composer.updateRememberedValue(requestValue);
            }
            BottomSheets.modalSheet((Function0) requestValue, null, sheetState, null, 0L, 0L, null, 0L, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1880327642, true, new SheetContent(title, items, header, dismissAction, itemContent, selectionCallback, secondaryAction), $composer, 54), $composer, 0, 1018);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter keeps defaults, so the default-selection branch is taken again on
            // restart.
            final Function0 restart0 = onDismiss;
            final String restart1 = title;
            final List restart2 = items;
            final Function0 restart3 = secondaryAction;
            final Callback2 restart4 = itemContent;
            final Function1 restart5 = selectionCallback;
            final androidx.compose.runtime.internal.ComposableLambda restart6 = header;
            endRestartGroup.updateScope((c, n) -> { SelectionBottomSheet(restart0, restart1, restart2, restart3, restart4, restart5, restart6, c, RecomposeScopeImplKt.updateChangedFlags(i | 1), defaults); return Unit.INSTANCE; });
        }
    }

    public static final void SelectionListContent(Modifier modifier, String title, List items, androidx.compose.runtime.internal.ComposableLambda header, Callback2 itemContent, Function1 onItemSelected, Function0 onScrollRequest, Composer parent, int i) {
        title.getClass();
        items.getClass();
        itemContent.getClass();
        onScrollRequest.getClass();
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(-1735572287);
        // The modifier slot is forced to 6, so modifier never counts as changed. The column uses
        // its own padded modifier.
        int $dirty = i | 6 | ($composer.changed(title) ? 32 : 16) | ($composer.changed(items) ? 256 : 128) | ($composer.changedInstance(header) ? 2048 : 1024)
                | ($composer.changedInstance(itemContent) ? 16384 : 8192) | ($composer.changedInstance(onItemSelected) ? 131072 : 65536) | ($composer.changedInstance(onScrollRequest) ? 1048576 : 524288);
        Modifier currentModifier;
        if (((0x92493 & $dirty) != 599186 || !$composer.getSkipping())) {
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
            Modifier base = Modifier.Companion;
            Modifier columnModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(base, 1.0F), 24.0F, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
            int hashCode = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // $dirty >> 3 & 0xe moves title's slot (0x70) into the first slot of text.
            aq9.c(title, null, 0L, ((AppTypography) $composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineStyle, 0L, 0, 0, 0, 0, null, null, $composer, $dirty >> 3 & 0xe, 2038);
            SpacerKt.Spacer(SizeModifier.size(base, 16.0F), $composer, 0);
            PaddingValues contentPadding = PaddingModifier.paddingValues(4.0F, 0.0F, 4.0F, 16.0F, 2);
            // The item content is rebuilt when onItemSelected, items, itemContent or header
            // reports changed.
            int invalid = ((0x70000 & $dirty) == 131072 ? 1 : 0) | (($dirty & 0x380) != 256 ? 0 : 1)
                    | ((0xe000 & $dirty) == 16384 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0);
            Object itemsValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || itemsValue == empty) {
                itemsValue = new SelectionListItems(items, onItemSelected, itemContent, header, (byte) 11);
                $composer.updateRememberedValue(itemsValue);
            }
            LazyLists.lazyColumn(null, listState, contentPadding, null, null, null, false, null, (Function1) itemsValue, $composer, 0, 505);
            $composer.endNode();
            // The range covers every item index: 5 items give 0..4, and an empty list gives 0..-1,
            // which contains no index.
            IntRange range = new IntRange(0, items.size() - 1);
            int scrollChanged = ($dirty & 0x380000) == 1048576 ? 1 : 0;
            Object callbackValue = $composer.rememberedValue();
            if (scrollChanged != 0 || callbackValue == empty) {
                callbackValue = new IndexChangeCallback(onScrollRequest, (byte) 21);
                $composer.updateRememberedValue(callbackValue);
            }
            IndexedItems(listState, range, (Function0) callbackValue, $composer, 0);
            currentModifier = base;
        } else {
            $composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restart0 = currentModifier;
            final String restart1 = title;
            final List restart2 = items;
            final androidx.compose.runtime.internal.ComposableLambda restart3 = header;
            final Callback2 restart4 = itemContent;
            final Function1 restart5 = onItemSelected;
            final Function0 restart6 = onScrollRequest;
            endRestartGroup.updateScope((c, n) -> { SelectionListContent(restart0, restart1, restart2, restart3, restart4, restart5, restart6, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

}
