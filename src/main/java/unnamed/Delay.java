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
    public static final androidx.compose.runtime.internal.ComposableLambda defaultTextStyle = ComposableLambdaKt.composableLambdaInstance(1652686629, false, new ComposableBlock((byte) 1));
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    public static final TypographyKeyTokens labelLargeStyle = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final TypographyKeyTokens bodyMediumStyle = TypographyKeyTokens.BodyMedium;
    public static final ColorSchemeKeyTokens secondaryColor = ColorSchemeKeyTokens.Secondary;
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final void DigitInputField(String code, Function1 onCodeInput, int i, Function0 onNextFocus, Function0 onPreviousFocus, Function0 onLastFocus, FocusRequester focusRequester, boolean z, boolean z2, Composer composer, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(285080541);
        int i3;
        // Each parameter owns three bits of i2, starting at bit 1. code uses 0xe, onCodeInput uses
        // 0x70, and so on, up to z2 at 0xe000000. Where the caller left a slot as 0, it is filled
        // here by comparing with the remembered value: 4 in the slot means changed, 2 means
        // unchanged. Bit 0 forces the body to run.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(code) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i3 |= composerImpl.changedInstance(onCodeInput) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            i3 |= composerImpl.changed(i) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            i3 |= composerImpl.changedInstance(onNextFocus) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            i3 |= composerImpl.changedInstance(onPreviousFocus) ? 16384 : 8192;
        }
        if ((0x30000 & i2) == 0) {
            i3 |= composerImpl.changedInstance(onLastFocus) ? 131072 : 65536;
        }
        if ((0x180000 & i2) == 0) {
            i3 |= composerImpl.changed(focusRequester) ? 1048576 : 524288;
        }
        if ((0xc00000 & i2) == 0) {
            i3 |= composerImpl.changed(z) ? 8388608 : 4194304;
        }
        if ((i2 & 0x6000000) == 0) {
            i3 |= composerImpl.changed(z2) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 plus the lowest bit of each of the nine slots. That bit is set for
        // "unchanged" (2) and "static" (6), but not for "changed" (4). The body is skipped only
        // when every slot reports unchanged or static and bit 0 is clear, which is exactly the
        // value 0x2492492 (38347922).
        if (((i3 & 0x2492493) != 38347922 || !composerImpl.getSkipping())) {
            Modifier testTag = TestTagKt.testTag(Modifier.Companion, "TEST_TAG_NUMERIC_CODE_DIGIT_INPUT");
            Modifier sizedModifier = FocusRequesterModifierKt.focusRequester(SizeModifier.size(ActionRunner.composed(testTag, new EchoInputConnectionWrapper(z2)), 62.0F), focusRequester);
            int codeBits = i3 & 0xe;
            int inputBits = i3 & 0x70;
            // The key handler closes over code, onCodeInput and onPreviousFocus, so it is rebuilt
            // when any of those three report a change. focusRequester and the other callbacks are
            // not keys here.
            int keyHandlerChanged = (inputBits == 32 ? 1 : 0) | (codeBits == 4 ? 1 : 0) | ((0xe000 & i3) == 16384 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keyHandlerChanged != 0 || rememberedValue == empty) {
                rememberedValue = new DigitKeyHandler(code, onCodeInput, onPreviousFocus, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier keyModifier = KeyInputModifierKt.onKeyEvent(sizedModifier, (Function1) rememberedValue);
            KeyboardOptions keyboardOptions = new KeyboardOptions(8, i, 115);
            int lastFocusChanged = (0x70000 & i3) == 131072 ? 1 : 0;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (lastFocusChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new FocusActionLambda(onLastFocus, (byte) 11);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function1 onDone = (Function1) rememberedValue2;
            int nextFocusChanged = (i3 & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (nextFocusChanged != 0 || rememberedValue3 == empty) {
                rememberedValue3 = new FocusActionLambda(onNextFocus, (byte) 10);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 onNext = (Function1) rememberedValue3;
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, onNext, null, null, null);
            ComponentHolder componentHolder = ComponentHolderDefaults.DEFAULT;
            long e = TextUnitKt.getSp(30);
            TextStyle textStyle = TextStyles.create(0L, e, null, null, 0L, 3, 0L, 16744445);
            long transparent = ComposeColors.TRANSPARENT;
            ColorPair selectionColors = new ColorPair(transparent, transparent);
            long unspecified = ComposeColors.UNSPECIFIED;
            long indicatorColor;
            // Both branches open a replace group with its own key, so the slot table stays aligned
            // when z2 flips between compositions.
            if (z2) {
                composerImpl.startReplaceGroup(751361284);
                indicatorColor = ThemeDefaults.colorResource(composerImpl, R.color.error);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(751362696);
                composerImpl.endReplaceGroup();
                indicatorColor = unspecified;
            }
            TextFieldColors h = UiDefaults.textFieldColors(unspecified, unspecified, transparent, transparent, selectionColors, unspecified, unspecified, indicatorColor, ThemeDefaults.colorResource(composerImpl, R.color.error), composerImpl, 2147451132);
            float borderWidth;
            // With z2 set the focused border is 4 and the other one widens from 1 to 4. The
            // indicator also switches to the error color above.
            if (z2) {
                borderWidth = 4.0F;
            } else {
                borderWidth = 1.0F;
            }
            BorderThickness borderThickness = new BorderThickness(4.0F, borderWidth);
            int inputChanged = inputBits == 32 ? 1 : 0;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (inputChanged != 0 || rememberedValue4 == empty) {
                rememberedValue4 = new TextChangeLambda(onCodeInput, (byte) 18);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // The mask is rebuilt in TextFieldWithState's slot layout. codeBits stays in slot 0,
            // and z moves from 0x1c00000 down 12 bits to slot 3 (0x1c00). z2 moves from 0xe000000
            // down 6 bits to slot 6 (0x380000). 0x30030000 marks slot 5 (the empty slot lambda)
            // and slot 9 (the constant true) as static.
            TextFieldWithState(code, (Function1) rememberedValue4, keyModifier, z, textStyle, ListDefaults.emptySlot, z2, keyboardOptions, keyboardActions, true, componentHolder, h, borderThickness, composerImpl,
                    0x30030000 | codeBits | i3 >> 12 & 0x1c00 | 0x380000 & i3 >> 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final String restart0 = code;
            final Function1 restart1 = onCodeInput;
            final int restart2 = i;
            final Function0 restart3 = onNextFocus;
            final Function0 restart4 = onPreviousFocus;
            final Function0 restart5 = onLastFocus;
            final FocusRequester restart6 = focusRequester;
            final boolean restart7 = z;
            final boolean restart8 = z2;
            endRestartGroup.updateScope((c, n) -> { DigitInputField(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Renders one DigitInputField per entry of code in a row spaced 24 apart. The same change-bit
     * layout applies as in DigitInputField, with 0x92493 covering bit 0 and seven slots; 0x92492
     * (599186) means nothing changed.
     */
    public static final void DigitInputRow(List code, Function2 onCodeInput, Modifier modifier, int i, Function0 onSubmitPin, boolean z, boolean z2, Composer composer, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2093392773);
        int i3;
        if ((i2 & 6) == 0) {
            // When bit 3 of code's slot is set, code is compared by instance instead of by
            // equality.
            i3 = (((i2 & 8) == 0 ? composerImpl.changed(code) : composerImpl.changedInstance(code)) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i3 |= composerImpl.changedInstance(onCodeInput) ? 32 : 16;
        }
        // The digit-count parameter i is marked static (0xc00) whatever the caller passed. Its
        // value is never compared.
        int i4 = ((i2 & 0x180) == 0 ? i3 | (composerImpl.changed(modifier) ? 256 : 128) : i3) | 0xc00;
        if ((i2 & 0x6000) == 0) {
            i4 |= composerImpl.changedInstance(onSubmitPin) ? 16384 : 8192;
        }
        if ((0x30000 & i2) == 0) {
            i4 |= composerImpl.changed(z) ? 131072 : 65536;
        }
        int i5 = (0x180000 & i2) == 0 ? i4 | (composerImpl.changed(z2) ? 1048576 : 524288) : i4;
        if (((0x92493 & i5) != 599186 || !composerImpl.getSkipping())) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The four focus requesters are remembered with no key, so the same instances
                // survive every recomposition. Every field is looked up with
                // focusRequesters.get(index), so code must hold at most four entries or the loop
                // throws.
                ArrayList newRequesters = new ArrayList<>(4);
                rememberedValue = newRequesters;
                for (int slot = 0; slot < 4; slot++) {
                    newRequesters.add(new FocusRequester());
                }
                composerImpl.updateRememberedValue(rememberedValue);
            }
            List focusRequesters = (List) rememberedValue;
            FocusManager focusManager = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Modifier paddedModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(24.0F, true, new Logger3((byte) 1)), Alignment.Companion.getCenterVertically(), composerImpl, 6);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerImpl.startReplaceGroup(-1011379826);
            Iterator iterator = code.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index check guards against int overflow of the running index before it is
                // used.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String digit = (String) next;
                int countBits = i5 & 0x1c00;
                int codeBits = i5 & 0xe;
                // Each field's handler is rebuilt when the count, code, onCodeInput, this index or
                // the requester list change.
                boolean digitChanged = countBits == 2048 | (codeBits == 4 || (i5 & 8) != 0 && composerImpl.changedInstance(code)) | (i5 & 0x70) == 32
                        | composerImpl.changed(index) | composerImpl.changedInstance(focusRequesters);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (digitChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new DigitChangeLambda(code, onCodeInput, index, focusRequesters);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function1 onDigitChange = (Function1) rememberedValue2;
                // Only the fourth field (index 3) gets IME action 7; the others get 6.
                // DigitInputField wires onLastFocus as the done action and onNextFocus as the next
                // action.
                int imeAction = index == 3 ? 7 : 6;
                boolean nextChanged = composerImpl.changed(index) | countBits == 2048 | composerImpl.changedInstance(focusRequesters);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (nextChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new FocusMoveLambda((byte) 0, index, focusRequesters);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Function0 onNext = (Function0) rememberedValue3;
                boolean previousChanged = composerImpl.changed(index) | composerImpl.changedInstance(focusRequesters);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (previousChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new FocusMoveLambda((byte) 1, index, focusRequesters);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Function0 onPrevious = (Function0) rememberedValue4;
                boolean lastChanged = composerImpl.changed(keyboardController) | composerImpl.changedInstance(focusManager)
                        | (codeBits == 4 || (i5 & 8) != 0 && composerImpl.changedInstance(code)) | (i5 & 0xe000) == 16384;
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (lastChanged || rememberedValue5 == empty) {
                    LastFocusLambda onLastFocus = new LastFocusLambda(keyboardController, focusManager, code, onSubmitPin, (byte) 9);
                    composerImpl.updateRememberedValue(onLastFocus);
                    rememberedValue5 = onLastFocus;
                }
                DigitInputField(digit, onDigitChange, imeAction, onNext, onPrevious, (Function0) rememberedValue5, (FocusRequester) focusRequesters.get(index), z, z2, composerImpl, i5 << 6 & 0xfc00000);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            // The block below is handed code as its key, so it is set up again each time the
            // digits change. It is also rebuilt when the keyboard controller, focus manager or
            // onSubmitPin change.
            boolean submitChanged = ((i5 & 0xe) == 4 || (i5 & 8) != 0 && composerImpl.changedInstance(code)) | composerImpl.changed(keyboardController)
                    | composerImpl.changedInstance(focusManager) | (i5 & 0xe000) == 16384;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (submitChanged || rememberedValue6 == empty) {
                SuspendActionLambda gw = new SuspendActionLambda(code, keyboardController, focusManager, onSubmitPin, null, (byte) 6);
                composerImpl.updateRememberedValue(gw);
                rememberedValue6 = gw;
            }
            EffectsKt.LaunchedEffect(code, (Function2) rememberedValue6, composerImpl, 0);
            composerImpl.endNode();
            boolean requestersChanged = composerImpl.changedInstance(focusRequesters);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (requestersChanged || rememberedValue7 == empty) {
                rememberedValue7 = new SuspendActionContinuation(focusRequesters, null, (byte) 17);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue7, composerImpl, 0);
            // After a full run the restart block recomposes with 4, matching the four remembered
            // requesters. When skipped, the caller's i is passed on unchanged.
            i = 4;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final List restart0 = code;
            final Function2 restart1 = onCodeInput;
            final Modifier restart2 = modifier;
            final int restart3 = i;
            final Function0 restart4 = onSubmitPin;
            final boolean restart5 = z;
            final boolean restart6 = z2;
            endRestartGroup.updateScope((c, n) -> { DigitInputRow(restart0, restart1, restart2, restart3, restart4, restart5, restart6, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Wraps CustomTextField with locally held text state. Slot bits follow the same
     * three-bits-per-parameter layout in i; the last three parameters are always compared and
     * tracked in i2.
     */
    public static final void TextFieldWithState(String str, Function1 function1, Modifier modifier, boolean z, TextStyle contentKey, Function2 function2, boolean z2, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z3, SessionFactory sessionFactory, TextFieldColors textFieldColors, BorderThickness borderThickness, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1457663183);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composerImpl.changed(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= composerImpl.changedInstance(function2) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i1 |= composerImpl.changed(z2) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i1 |= composerImpl.changed(keyboardOptions) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i1 |= composerImpl.changed(keyboardActions) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i1 |= composerImpl.changed(z3) ? 536870912 : 268435456;
        }
        int i2 = (composerImpl.changed(sessionFactory) ? 4 : 2) | (composerImpl.changed(textFieldColors) ? 32 : 16) | (composerImpl.changed(borderThickness) ? 256 : 128);
        // The body is skipped only if the ten slots in i (mask 0x12492493 against 0x12492492,
        // which is 306783378) and the three in i2 (mask 0x93 against 0x92, which is 146) all
        // report unchanged or static.
        if (((i1 & 0x12492493) != 306783378 || (i2 & 0x93) != 146 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            int textChanged = (i1 & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textChanged != 0 || rememberedValue == empty) {
                // The state is recreated only when str reports a change, so local edits survive
                // recompositions that pass the same str. A non-empty value is normalized first; an
                // empty string is kept as is.
                rememberedValue = SnapshotStateKt.mutableStateOf(str.length() == 0 ? str : String.valueOf(StringSearch.normalize(str)), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // This holder is remembered with no key, so it outlives text changes. The action
                // below is handed the current text as its key.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(new ObjectHolder(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            String value = (String) mutableState.getValue();
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateResetAction(mutableState2, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            EffectsKt.LaunchedEffect(value, (Function2) rememberedValue3, composerImpl, 0);
            String currentValue = (String) mutableState.getValue();
            boolean changed = composerImpl.changed(mutableState) | (i1 & 0x70) == 32;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new TextFieldValueLambda(function1, mutableState, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function1 onValueChange = (Function1) rememberedValue4;
            TextSearchState searchState = (TextSearchState) mutableState2.getValue();
            int shifted = i1 >> 6;
            // The three masks re-pack i1 and i2 into CustomTextField's own parameter slots, which
            // sit at different positions because of the extra searchState and constant arguments.
            TextFields.CustomTextField(currentValue, onValueChange, modifier, z, contentKey, function2, z2, searchState, keyboardOptions, keyboardActions, z3, 0, 0, null, sessionFactory, textFieldColors, borderThickness, composerImpl,
                    i1 & 0x1f80 | i1 << 3 & 0x70000 | i1 << 6 & 0x1c00000,
                    i1 >> 9 & 0x1c00 | shifted & 0x70000 | 0x380000 & shifted | shifted & 0x1c00000, i2 << 3 & 0x1ff0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final String restart0 = str;
            final Function1 restart1 = function1;
            final Modifier restart2 = modifier;
            final boolean restart3 = z;
            final TextStyle restart4 = contentKey;
            final Function2 restart5 = function2;
            final boolean restart6 = z2;
            final KeyboardOptions restart7 = keyboardOptions;
            final KeyboardActions restart8 = keyboardActions;
            final boolean restart9 = z3;
            final SessionFactory restart10 = sessionFactory;
            final TextFieldColors restart11 = textFieldColors;
            final BorderThickness restart12 = borderThickness;
            endRestartGroup.updateScope((c, n) -> { TextFieldWithState(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restart8, restart9, restart10, restart11, restart12, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void LoadingScreen(PlayerViewModel3 playerViewModel, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1481527768);
        int i2 = (composerImpl.changedInstance(playerViewModel) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        if (((i2 & 0x13) != 18 || !composerImpl.getSkipping())) {
            // The label is shown only when a DRM license URL is present. Otherwise an empty
            // replace group keeps the group structure identical.
            String str = ((PlayerSettings) SnapshotStateKt.collectAsState(playerViewModel.playerSettings, null, composerImpl, 0, 1).getValue()).playback.stream.manifest.drm.licenseUrl;
            if (str == null) {
                composerImpl.startReplaceGroup(1110095991);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1110095992);
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy j = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composerImpl, 6);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), j);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = hashCode;
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
                long background = ComposeColors.withAlpha(ComposeColors.BLACK, 0.2F);
                Shape shape = ThemeDefaults.roundedShape;
                Modifier labelModifier = PaddingModifier.padding(ComposeModifiers.background(Modifier.Companion, background, shape), 4.0F);
                TextStyle style = TextStyles.copy((TextStyle) composerImpl.consume(TextKt.getLocalTextStyle()), 0L, 0L, null, FontWeights.medium, 0L, 0, 0L, null, null, 16777183);
                aq9.c(str, labelModifier, ComposeColors.UNSPECIFIED, style, TextUnitKt.getSp(12), 0, 0, 0, 0, null, null, composerImpl, 25008, 2016);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final PlayerViewModel3 restart0 = playerViewModel;
            final Modifier restart1 = modifier;
            endRestartGroup.updateScope((c, n) -> { LoadingScreen(restart0, restart1, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void AddToMyListButton(ButtonData data, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-82671176);
        int i1 = (composerImpl.changed(data) ? 4 : 2) | i;
        boolean z = false;
        if (((i1 & 3) != 2 || !composerImpl.getSkipping())) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int i2 = data.labelTextId;
            Modifier paddingSymmetric = PaddingModifier.padding(Modifier.Companion, 0.0F, 16.0F, 1);
            Integer valueOf = R.drawable.ic_plus_black_my_list;
            boolean dataChanged = (i1 & 0xe) == 4 ? true : z;
            boolean changedInstance = composerImpl.changedInstance(context) | dataChanged;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> { data.onClick.invoke(context); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ActionRunner.IconTextButton(i2, paddingSymmetric, valueOf, (Function0) rememberedValue, composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final ButtonData restart0 = data;
            endRestartGroup.updateScope((c, n) -> { AddToMyListButton(restart0, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void EpisodeDetail(ButtonData data, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1716178311);
        int i1 = (composerImpl.changed(data) ? 32 : 16) | i;
        boolean z = true;
        if (((i1 & 0x13) != 18 || !composerImpl.getSkipping())) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean dataChanged = (i1 & 0x70) != 32 ? false : z;
            boolean changed = composerImpl.changedInstance(context) | dataChanged;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> { data.onClick.invoke(context); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            Modifier padded = PaddingModifier.padding(Modifier.Companion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            AppButtons.button(onClick, ColumnScopeInstance.INSTANCE.align(padded, alignment), null, PrimaryButtonStyle.INSTANCE, StringResources_androidKt.stringResource(data.labelTextId, composerImpl, 0), false, false, null, null, 0.0F, null, null, 0,
                    composerImpl, 3072, 0, 8164);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final ButtonData restart0 = data;
            endRestartGroup.updateScope((c, n) -> { EpisodeDetail(restart0, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * The i2 argument is a defaults mask. Bit 1 is rowItem, bit 2 repairRequested, bit 3
     * onAddToMyList and bit 4 onItemAction. A defaulted parameter is marked static and replaced by
     * a default that is remembered with no key, so its identity stays stable across
     * recompositions.
     */
    public static final void MyListContent(MyListTabState state, Function2 rowItem, Function0 repairRequested, Function1 onAddToMyList, Function2 onItemAction, Composer composer, int i, int i2) {
        MyListTab myListTab = state.tab;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1914045209);
        int i3;
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int rowItemDefault = i2 & 2;
        Function2 usedRowItem;
        if (rowItemDefault != 0) {
            i3 |= 0x30;
            usedRowItem = rowItem;
        } else if ((i & 0x30) == 0) {
            usedRowItem = rowItem;
            i3 |= composerImpl.changedInstance(rowItem) ? 32 : 16;
        } else {
            usedRowItem = rowItem;
        }
        int repairDefault = i2 & 4;
        if (repairDefault != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= composerImpl.changedInstance(repairRequested) ? 256 : 128;
        }
        int addDefault = i2 & 8;
        Function1 usedOnAdd;
        if (addDefault != 0) {
            i3 |= 0xc00;
            usedOnAdd = onAddToMyList;
        } else if ((i & 0xc00) == 0) {
            usedOnAdd = onAddToMyList;
            i3 |= composerImpl.changedInstance(onAddToMyList) ? 2048 : 1024;
        } else {
            usedOnAdd = onAddToMyList;
        }
        int actionDefault = i2 & 0x10;
        if (actionDefault != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= composerImpl.changedInstance(onItemAction) ? 16384 : 8192;
        }
        Function0 usedRepair;
        Function2 usedAction;
        // 0x2493 covers bit 0 and four slots; 9362 (0x2492) means none of them changed.
        if (((i3 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            if (rowItemDefault != 0) {
                usedRowItem = ActionRunner.defaultRowItem;
            }
            Object obj = Composer.Companion.getEmpty();
            if (repairDefault != 0) {
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == obj) {
                    rememberedValue = new NoOpFunction0((byte) 15);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                usedRepair = (Function0) rememberedValue;
            } else {
                usedRepair = repairRequested;
            }
            if (addDefault != 0) {
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (rememberedValue2 == obj) {
                    rememberedValue2 = new NoOpFunction1((byte) 16);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                usedOnAdd = (Function1) rememberedValue2;
            }
            if (actionDefault != 0) {
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (rememberedValue3 == obj) {
                    rememberedValue3 = new LambdaCallback((byte) 14);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                usedAction = (Function2) rememberedValue3;
            } else {
                usedAction = onItemAction;
            }
            // An empty item list shows the tab's empty description and button instead of the
            // category list.
            if (state.items.isEmpty()) {
                composerImpl.startReplaceGroup(1335293753);
                EmptyListView(myListTab.getEmptyDescription(), myListTab.getEmptyButtonData(), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1335477893);
                List list = state.items;
                int shifted = i3 << 9;
                ListComponents.ContentCategoryList(list, null, true, null, usedRowItem, usedRepair, usedOnAdd, usedAction, composerImpl,
                        0xe000 & shifted | 0x180 | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000, 10);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            usedRepair = repairRequested;
            usedAction = onItemAction;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the resolved values, so later recompositions reuse the
            // same default instances instead of creating new ones.
            final MyListTabState restart0 = state;
            final Function2 restart1 = usedRowItem;
            final Function0 restart2 = usedRepair;
            final Function1 restart3 = usedOnAdd;
            final Function2 restart4 = usedAction;
            endRestartGroup.updateScope((c, n) -> { MyListContent(restart0, restart1, restart2, restart3, restart4, c, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2); return Unit.INSTANCE; });
        }
    }

    public static final void EmptyContentView(Function0 onRetryButtonClick, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1480248944);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changedInstance(onRetryButtonClick) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (((i2 & 3) != 2 || !composerImpl.getSkipping())) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier boxModifier = PaddingModifier.padding(SizeKt.fillMaxSize(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 150.0F, 7);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = i3;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composerImpl, setModifier, materialize);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(80.0F, true, new Logger3((byte) 0)), centerHorizontally, composerImpl, 54);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            ComposeUpdater.set(composerImpl, setKeyHash, columnHash);
            ComposeUpdater.set(composerImpl, setModifier, columnMaterialized);
            String message = StringResources_androidKt.stringResource(R.string.load_error_view_message_text, composerImpl, 0);
            Modifier titleModifier = PaddingModifier.padding(PaddingModifier.padding(emptyModifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), 24.0F, 0.0F, 2);
            Modifier bodyModifier = PaddingModifier.padding(emptyModifier, 24.0F, 0.0F, 2);
            CompositionLocal typographyLocal = TypographyLocals.local;
            UiHelpers.messageText(null, titleModifier, bodyModifier, message, null, ((AppTypography) composerImpl.consume(typographyLocal)).titleStyle,
                    ((AppTypography) composerImpl.consume(typographyLocal)).bodyStyle, 99.0F, 0L, true, composerImpl, 817889712, 273);
            AppButtons.button(onRetryButtonClick, ColumnScopeInstance.INSTANCE.align(PaddingModifier.padding(emptyModifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), centerHorizontally), null, PrimaryButtonStyle.INSTANCE,
                    StringResources_androidKt.stringResource(R.string.empty_content_retry, composerImpl, 0), false, false, null, null, 0.0F, null, null, 0, composerImpl,
                    i2 & 0xe | 0xc00, 0, 8164);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0 restart0 = onRetryButtonClick;
            endRestartGroup.updateScope((c, n) -> { EmptyContentView(restart0, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * The uiState must be LoadedState, Defaults or ErrorState2; any other type throws.
     */
    public static final void MyListTabContent(MyListTab myListTab, UiStateBase uiState, ListEntryAction eventSink, Function0 repairRequested, Function0 onRetry, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1174744761);
        // repairRequested is marked static (0xc00). A full run uses a remembered no-op instead of
        // the caller's value, and the caller's value is only passed on when the body is skipped.
        int i1 = i | (composerImpl.changed(myListTab.ordinal()) ? 4 : 2) | (composerImpl.changed(uiState) ? 32 : 16) | (composerImpl.changed(eventSink) ? 256 : 128) | 0xc00
                | (composerImpl.changedInstance(onRetry) ? 16384 : 8192);
        boolean z = true;
        Function0 usedRepair;
        if (((i1 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (rememberedValue == obj) {
                rememberedValue = new NoOpFunction0((byte) 14);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            usedRepair = (Function0) rememberedValue;
            if (uiState instanceof LoadedState) {
                composerImpl.startReplaceGroup(-1427366157);
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                MyListTabState state = (MyListTabState) ((LoadedState) uiState).data;
                androidx.compose.runtime.internal.ComposableLambda rowItem = ComposableLambdaKt.rememberComposableLambda(1450717835, true, new LambdaDispatcher4(myListTab, uiState, (byte) 13), composerImpl, 54);
                int eventSinkBits = i1 & 0x380;
                // Both handlers are rebuilt when eventSink reports a change (slot bits 0x380 equal
                // to 256) or the context instance changes.
                boolean changed = eventSinkBits == 256 | composerImpl.changedInstance(context);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == obj) {
                    rememberedValue2 = new ContextActionHandler((byte) 0, eventSink, context);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                boolean changed2 = composerImpl.changedInstance(context) | (eventSinkBits != 256 ? false : z);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue3 == obj) {
                    rememberedValue3 = new ContextItemActionLambda((byte) 0, eventSink, context);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                MyListContent(state, rowItem, usedRepair, function1, (Function2) rememberedValue3, composerImpl, 440, 0);
                composerImpl.endReplaceGroup();
            } else if (uiState instanceof LoadingState) {
                composerImpl.startReplaceGroup(-1426309708);
                ComposeHelpers.renderLoadingIndicator(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                if (!(uiState instanceof ErrorState2)) {
                    throw StringToStringAppender.unexpectedBranch(composerImpl, 646691059, false);
                }
                composerImpl.startReplaceGroup(-1426239493);
                // onRetry's change bits sit at 0xe000; shifting right by 12 puts them in
                // EmptyContentView's slot 0 (0xe).
                EmptyContentView(onRetry, composerImpl, i1 >> 12 & 0xe);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            usedRepair = repairRequested;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final MyListTab restart0 = myListTab;
            final UiStateBase restart1 = uiState;
            final ListEntryAction restart2 = eventSink;
            final Function0 restart3 = usedRepair;
            final Function0 restart4 = onRetry;
            endRestartGroup.updateScope((c, n) -> { MyListTabContent(restart0, restart1, restart2, restart3, restart4, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void NpvrQuotaText(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(462741645);
        // There are no parameters, so the body runs unless i is zero with bit 0 clear.
        if ((i != 0 || !composerImpl.getSkipping())) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier cardScope = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(cardScope, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = i2;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialize);
            boolean changed = composerImpl.changedInstance(context);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ContextLambda(context, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function02 = (Function0) rememberedValue;
            Modifier padded = PaddingModifier.padding(cardScope, 0.0F, 56.0F, 1);
            Alignment center = Alignment.Companion.getCenter();
            AppButtons.button(function02, BoxScopeInstance.INSTANCE.align(padded, center), null, PrimaryButtonStyle.INSTANCE, StringResources_androidKt.stringResource(R.string.my_list_npvr_quota, composerImpl, 0), false, false, null, null,
                    0.0F, null, null, 0, composerImpl, 3072, 0, 8164);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, n) -> { NpvrQuotaText(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void ErrorBanner(Modifier modifier, ErrorBannerState error, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-74931271);
        // The modifier slot is forced to static (6). A full run replaces the modifier with the
        // plain Modifier.Companion, and that value is what the restart block receives.
        int i2 = i | 6;
        if ((i & 0x30) == 0) {
            i2 |= ((i & 0x40) == 0 ? composerImpl.changed(error) : composerImpl.changedInstance(error)) ? 32 : 16;
        }
        Modifier modifier2;
        if (((i2 & 0x13) != 18 || !composerImpl.getSkipping())) {
            Modifier cardScope = Modifier.Companion;
            SurfaceHelpers.surface(SizeKt.wrapContentSize(cardScope, Alignment.Companion.getCenter(), false), null, ColorDefaults.containerColor, ColorDefaults.contentColor, null, null, false,
                    ComposableLambdaKt.rememberComposableLambda(-497033899, true, new ComposeLambdaDispatch(error, (byte) 5), composerImpl, 54), composerImpl, 12582912, 114);
            modifier2 = cardScope;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restart0 = modifier2;
            final ErrorBannerState restart1 = error;
            final int restart2 = i;
            endRestartGroup.updateScope((restartComposer, restartForce) -> { ErrorBanner(restart0, restart1, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart2 | 1)); return Unit.INSTANCE; });
        }
    }

    /** Combines two consecutive characters of {@code s} into one value, the first weighted by 128. */
    public static final int decodeCharPair(int i, String s) {
        return (s.charAt(i) << 7) + s.charAt(i + 1);
    }

    /**
     * The result is rounded to the nearest whole dp: 300 px at density 2.625 gives 114.
     */
    public static long pixelsToDp(double d, DisplayMetrics metrics) {
        return Math.round(d / metrics.density);
    }

    /** Replaces a textual UUID with its 16 bytes in URL-safe, unpadded Base64; other strings are returned unchanged. */
    public static String compactUuid(String s) {
        if (s != null && s.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
            UUID uuid = UUID.fromString(s);
            byte[] bs = new byte[16];
            ByteBuffer buffer = ByteBuffer.wrap(bs);
            buffer.putLong(uuid.getMostSignificantBits());
            buffer.putLong(uuid.getLeastSignificantBits());
            // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE, so the 16 bytes become 22
            // characters. Null and non-UUID strings pass through untouched.
            s = Base64.encodeToString(bs, 11);
        }
        return s;
    }

    public static final void EmptyListView(Integer description, ButtonData buttonData, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1996752391);
        int i1 = (composerImpl.changed(description) ? 4 : 2) | i | (composerImpl.changed(buttonData) ? 32 : 16) | 0x180;
        if (((i1 & 0x93) != 146 || !composerImpl.getSkipping())) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier boxModifier = PaddingModifier.padding(SizeKt.fillMaxSize(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 150.0F, 7);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            ComposeUpdater.set(composerImpl, setKeyHash, columnHash);
            ComposeUpdater.set(composerImpl, setModifier, columnMaterialized);
            String message;
            if (description == null) {
                composerImpl.startReplaceGroup(1693071011);
                composerImpl.endReplaceGroup();
                message = null;
            } else {
                composerImpl.startReplaceGroup(1693071012);
                message = StringResources_androidKt.stringResource(description.intValue(), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            Modifier titleModifier = PaddingModifier.padding(PaddingModifier.padding(emptyModifier, 0.0F, 48.0F, 0.0F, 0.0F, 13), 24.0F, 0.0F, 2);
            Modifier bodyModifier = PaddingModifier.padding(emptyModifier, 24.0F, 0.0F, 2);
            CompositionLocal typographyLocal = TypographyLocals.local;
            UiHelpers.messageText(null, titleModifier, bodyModifier, message, null, ((AppTypography) composerImpl.consume(typographyLocal)).titleStyle,
                    ((AppTypography) composerImpl.consume(typographyLocal)).bodyStyle, 99.0F, 0L, true, composerImpl, 817914288, 257);
            // A missing button data leaves only the message; a present one adds the action button
            // under it.
            if (buttonData == null) {
                composerImpl.startReplaceGroup(1693666087);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1693666088);
                EpisodeDetail(buttonData, composerImpl, 6);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaDispatcher4(description, buttonData, i, (byte) 12));
        }
    }

    public static final void InfoDialog(DialogContent content, Function1 onConfirm, Function1 onDismiss, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1622549174);
        int i1 = (composerImpl.changedInstance(content) ? 4 : 2) | i | (composerImpl.changedInstance(onConfirm) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        if (((i1 & 0x93) != 146 || !composerImpl.getSkipping())) {
            String title = content.title;
            String message = content.message;
            String confirmLabel = content.confirmLabel;
            Dialogs.show(24576, 4, ComposableLambdaKt.rememberComposableLambda(1858745888, true, new DialogButtonsLambda(content, onDismiss, onConfirm, (byte) 8), composerImpl, 54), composerImpl, null, title, message, confirmLabel);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final DialogContent restart0 = content;
            final Function1 restart1 = onConfirm;
            final Function1 restart2 = onDismiss;
            endRestartGroup.updateScope((c, n) -> { InfoDialog(restart0, restart1, restart2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

}
