/*
 * Draws Jetpack Compose pieces for an empty list screen and holds a few small value helpers.
 * EmptyListView lays out a full-size centered Box holding a Column: an optional title and text
 * block from a string resource, then, if buttonData is given, the action button that EpisodeDetail
 * draws. NpvrQuotaText draws a single centered button whose click action is remembered per
 * Context. Each composable brackets its body in a restart group, skips the body when the change
 * flags and the composer allow it, and registers itself to be called again with the forced bit
 * set. decodeCharPair, pixelsToDp and compactUuid are standalone conversions with no shared state.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.TextKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.EmptyList;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import net.soldenia.android.ui.main.mylist.MyListTab;
import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.coroutines.Job;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.coroutines.CoroutineContext;

public abstract class Delay {
    public static final int ZERO = 0;
    /**
     * Composable lambda instance built once when the class loads, so every use shares the same key
     * and block.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda defaultTextStyle = ComposableLambdaKt.composableLambdaInstance(1652686629, false, new ComposableBlock((byte) 1));
    /**
     * Material 3 token constants kept as static fields so callers can name a color or type style
     * without going through the token enums.
     */
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    public static final TypographyKeyTokens labelLargeStyle = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final TypographyKeyTokens bodyMediumStyle = TypographyKeyTokens.BodyMedium;
    public static final ColorSchemeKeyTokens secondaryColor = ColorSchemeKeyTokens.Secondary;
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final void EpisodeDetail(ButtonData data, Composer composer, int i) {
        composer.startRestartGroup(-1716178311);
        // Slot 1 (0x70) gets 32 if data differs from the last composition, else 16. Called from
        // EmptyListView with i = 6: unchanged data gives 22, and 22 & 0x13 = 18, so the body may
        // be skipped; changed data gives 38, and 38 & 0x13 = 2, so it runs.
        int dirty = (composer.changed(data) ? 32 : 16) | i;
        boolean z = true;
        // On a restart, i | 1 sets bit 0, so the masked value can never equal 18 and the body
        // always runs.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // True only when data's slot holds exactly 32, the changed code set above. In the 38
            // example, 38 & 0x70 = 32.
            boolean dataChanged = (dirty & 0x70) != 32 ? false : z;
            boolean changed = composer.changedInstance(context) | dataChanged;
            Object rememberedValue = composer.rememberedValue();
            // The click lambda is rebuilt only when the Context instance or data changes, so
            // recomposition keeps the same Function0 and the button does not see a new callback.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The context is captured here, so the handler gets the Context that was current
                // when the lambda was remembered.
                rememberedValue = (Function0) () -> { data.onClick.invoke(context); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            Modifier padded = PaddingModifier.padding(Modifier.Companion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            AppButtons.button(onClick, ColumnScopeInstance.INSTANCE.align(padded, alignment), null, PrimaryButtonStyle.INSTANCE, StringResources_androidKt.stringResource(data.labelTextId, composer, 0), false, false, null, null, 0.0F, null, null, 0,
                    composer, 3072, 0, 8164);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read state that can invalidate it.
        // In that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final ButtonData restart0 = data;
            // Copying data into a final local lets the restart lambda call this composable again
            // with the same argument.
            endRestartGroup.updateScope((c, n) -> { EpisodeDetail(restart0, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void NpvrQuotaText(Composer composer, int i) {
        composer.startRestartGroup(462741645);
        // This composable has no parameters, so i is only the caller's flag. Any nonzero value,
        // including the i | 1 passed on restart, forces the body to run.
        if ((i != 0 || !composer.getSkipping())) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier cardScope = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(cardScope, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            // Emits the Box's layout node. A new node is created only while the composer is
            // inserting; otherwise the existing node is reused, and then the four setters update
            // it. The node must be closed by the endNode further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compoundKeyHash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialize);
            boolean changed = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            // Remembered per Context instance, the same way as in EpisodeDetail, so the button
            // keeps a stable action across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ContextLambda(context, (byte) 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function02 = (Function0) rememberedValue;
            Modifier padded = PaddingModifier.padding(cardScope, 0.0F, 56.0F, 1);
            Alignment center = Alignment.Companion.getCenter();
            AppButtons.button(function02, BoxScopeInstance.INSTANCE.align(padded, center), null, PrimaryButtonStyle.INSTANCE, StringResources_androidKt.stringResource(R.string.my_list_npvr_quota, composer, 0), false, false, null, null,
                    0.0F, null, null, 0, composer, 3072, 0, 8164);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, n) -> { NpvrQuotaText(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /** Combines two consecutive characters of {@code s} into one value, the first weighted by 128. */
    public static final int decodeCharPair(int i, String s) {
        // Example: for "AB" at i = 0, 'A' (65) << 7 is 8320, plus 'B' (66) gives 8386. i + 1 must
        // be below s.length(), or charAt throws StringIndexOutOfBoundsException.
        return (s.charAt(i) << 7) + s.charAt(i + 1);
    }

    public static long pixelsToDp(double d, DisplayMetrics metrics) {
        // Divides by density and rounds half up to a long, so 300 with density 2.0 gives 150, and
        // 301 with density 2.0 gives 151 (150.5 rounds up). A density of 0 gives Infinity, and
        // Math.round turns that into Long.MAX_VALUE.
        return Math.round(d / metrics.density);
    }

    /** Replaces a textual UUID with its 16 bytes in URL-safe, unpadded Base64; other strings are returned unchanged. */
    public static String compactUuid(String s) {
        // Only the canonical 8-4-4-4-12 hex layout matches, in either letter case. A null, braced
        // or unhyphenated string skips the block and comes back as it was.
        if (s != null && s.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
            UUID uuid = UUID.fromString(s);
            byte[] bs = new byte[16];
            // ByteBuffer is big-endian by default, so the most significant 64 bits fill bytes 0 to
            // 7 and the least significant fill bytes 8 to 15.
            ByteBuffer buffer = ByteBuffer.wrap(bs);
            buffer.putLong(uuid.getMostSignificantBits());
            buffer.putLong(uuid.getLeastSignificantBits());
            // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING, so 16 bytes always encode to 22
            // characters with no trailing '=' or newline. UUID.fromString accepts either letter
            // case, so upper- and lower-case inputs give the same result.
            s = Base64.encodeToString(bs, 11);
        }
        return s;
    }

    public static final void EmptyListView(Integer description, ButtonData buttonData, Composer composer, int i) {
        composer.startRestartGroup(1996752391);
        // Slot 0 (0x3) gets 4 or 2 for description, and slot 1 (0x70) gets 32 or 16 for
        // buttonData. 0x180 fixes slot 2. With both arguments unchanged and i = 0, dirty is 402
        // and 402 & 0x93 = 146, so the body may be skipped. If description changes, the value is
        // 144 and the body runs.
        int dirty = (composer.changed(description) ? 4 : 2) | i | (composer.changed(buttonData) ? 32 : 16) | 0x180;
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Modifier emptyModifier = Modifier.Companion;
            // The outer Box fills the parent and centers the Column inside it, and this padding
            // also applies to the Box.
            Modifier boxModifier = PaddingModifier.padding(SizeKt.fillMaxSize(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 150.0F, 7);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The constructor and the four setter functions are fetched once here and reused for
            // the nested Column node further down.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composer, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composer, setModifier, materialized);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Opens a second node, nested inside the Box, for the Column. Its children are laid
            // out from the top and centered across.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, setLocalMap, columnLocalMap);
            ComposeUpdater.set(composer, setKeyHash, columnHash);
            ComposeUpdater.set(composer, setModifier, columnMaterialized);
            String message;
            // Each branch opens a replace group with its own key, so switching between null and
            // non-null description replaces that slot region instead of misreading the previous
            // one. When description is null, message is null.
            if (description == null) {
                composer.startReplaceGroup(1693071011);
                composer.endReplaceGroup();
                message = null;
            } else {
                composer.startReplaceGroup(1693071012);
                message = StringResources_androidKt.stringResource(description.intValue(), composer, 0);
                composer.endReplaceGroup();
            }
            Modifier titleModifier = PaddingModifier.padding(PaddingModifier.padding(emptyModifier, 0.0F, 48.0F, 0.0F, 0.0F, 13), 24.0F, 0.0F, 2);
            Modifier bodyModifier = PaddingModifier.padding(emptyModifier, 24.0F, 0.0F, 2);
            CompositionLocal typographyLocal = TypographyLocals.local;
            // Both text styles come from the same typography CompositionLocal. The title modifier
            // adds top and horizontal padding, and the body modifier adds horizontal padding only.
            UiHelpers.messageText(null, titleModifier, bodyModifier, message, null, ((AppTypography) composer.consume(typographyLocal)).titleStyle,
                    ((AppTypography) composer.consume(typographyLocal)).bodyStyle, 99.0F, 0L, true, composer, 817914288, 257);
            // The button is drawn only when buttonData is non-null. The two branch keys keep the
            // group structure distinct, as with description.
            if (buttonData == null) {
                composer.startReplaceGroup(1693666087);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1693666088);
                // The 6 passed here makes EpisodeDetail's skip check depend only on whether
                // buttonData changed, as traced in that method.
                EpisodeDetail(buttonData, composer, 6);
                composer.endReplaceGroup();
            }
            // The first endNode closes the Column and the second closes the Box, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that calls this composable again with the same description,
            // buttonData and flags.
            endRestartGroup.updateScope(new LambdaDispatcher4(description, buttonData, i, (byte) 12));
        }
    }

}
