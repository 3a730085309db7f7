/*
 * Provides Compose text-field composables and static helpers for URL resolution, view-tree lookup,
 * value appending, null checks, source-location text and a clock-reference read.
 * DecoratedTextField stacks an optional label, the field drawn by DecoratedTextFieldInternal, an
 * optional error line and optional supporting text in one column, and passes its per-argument
 * change states down so the inner call can skip comparisons. resolveUrl splits both strings with
 * parseUrlIndices, joins base and reference pieces according to the reference's form, then lets
 * removeDotSegments edit the same StringBuilder in place; resolveUri parses that result. The other
 * helpers stand alone and share no state.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;

import net.soldenia.androidmobile.R;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;

public abstract class TextFieldUtils {
    /**
     * Each argument owns a three-bit slot in changed or changed1, and defaults flags omitted
     * arguments by parameter position. The method records each slot's state in dirty and dirty1 to
     * dirty3, skips everything when those states allow it, otherwise resolves omitted arguments
     * between startDefaults and endDefaults, emits the column and its children, and finally
     * registers a restart block.
     */
    public static final void DecoratedTextField(String text, Modifier modifier, String label, Function1 onValueChange, TextStyle textStyle, TextStyle labelStyle, CharSequence supportingText, String errorText, TextFieldStyle textFieldStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean squared, Function2 content, Composer composer, int changed, int changed1, int defaults) {
        // Throws NullPointerException at once when text is null; no other argument is checked
        // here.
        text.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-682878729);
        int dirty;
        // A slot the caller left at zero is unknown, so the composer compares it: 4 records a
        // change, 2 no change. Omitted arguments get 6 (0x30 for the modifier) and are not
        // compared.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        int supportingTextDefault = defaults & 0x40;
        int supportingTextBits = 1572864;
        if (supportingTextDefault == 0) {
            if ((changed & 0x180000) == 0) {
                // Bit 0x200000 of changed picks identity comparison (changedInstance) over
                // equality (changed) for supportingText.
                supportingTextBits = ((changed & 0x200000) == 0 ? composerImpl.changed(supportingText) : composerImpl.changedInstance(supportingText)) ? 1048576 : 524288;
                dirty |= supportingTextBits;
            }
        } else {
            dirty |= supportingTextBits;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(errorText) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(false) ? 67108864 : 33554432;
        }
        int textFieldStyleDefault = defaults & 0x200;
        TextFieldStyle textFieldStyle1;
        if (textFieldStyleDefault != 0) {
            dirty |= 0x30000000;
            textFieldStyle1 = textFieldStyle;
        } else {
            textFieldStyle1 = textFieldStyle;
            if ((changed & 0x30000000) == 0) {
                dirty |= composerImpl.changed(textFieldStyle) ? 536870912 : 268435456;
            }
        }
        int keyboardOptionsDefault = defaults & 0x400;
        int dirty1;
        if (keyboardOptionsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(keyboardOptions) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty1WithActions = dirty1 | 0x30;
        int squaredDefault = defaults & 0x1000;
        int dirty2;
        if (squaredDefault != 0) {
            dirty2 = dirty1 | 0x1b0;
        } else {
            dirty2 = (changed1 & 0x180) == 0 ? dirty1WithActions | (composerImpl.changed(squared) ? 256 : 128) : dirty1WithActions;
        }
        int contentDefault = defaults & 0x4000;
        int dirty3;
        if (contentDefault != 0) {
            dirty3 = dirty2 | 0x6000;
        } else {
            dirty3 = (changed1 & 0x6000) == 0 ? dirty2 | (composerImpl.changedInstance(content) ? 16384 : 8192) : dirty2;
        }
        CharSequence supportingText1;
        TextStyle textStyle1;
        TextStyle labelStyle1;
        KeyboardOptions keyboardOptions1;
        KeyboardActions keyboardActions1;
        Function2 content1;
        // Skips only when every slot tested by 0x12492493 and 0x2493 holds 2 or 6, bit 0 is clear
        // in both words, and getSkipping() is true. A slot holding 4 has its tested bit clear, so
        // one changed argument forces the body to run.
        if (((dirty & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            Modifier defaultModifier = Modifier.Companion;
            int dirtyMasked;
            // Bit 0 of changed with still-valid defaults means the arguments were resolved on an
            // earlier pass, so the defaults group is skipped and every argument is used as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                textStyle1 = textStyle;
                labelStyle1 = labelStyle;
                supportingText1 = supportingText;
                keyboardOptions1 = keyboardOptions;
                keyboardActions1 = keyboardActions;
                content1 = content;
                dirtyMasked = dirty & ~0x7e000;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = defaultModifier;
                }
                CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                // An omitted textStyle or labelStyle falls back to displayLarge from the
                // Typography read through LocalTypography.
                textStyle1 = (defaults & 0x10) != 0 ? ((Typography) composerImpl.consume(typographyLocal)).getDisplayLarge() : textStyle;
                labelStyle1 = (defaults & 0x20) != 0 ? ((Typography) composerImpl.consume(typographyLocal)).getDisplayLarge() : labelStyle;
                dirtyMasked = dirty & ~0x7e000;
                // Omitted supporting text becomes null, which later suppresses the supporting
                // line; an omitted squared below becomes false, so no asterisk is added.
                if (supportingTextDefault != 0) {
                    supportingText1 = null;
                } else {
                    supportingText1 = supportingText;
                }
                if (textFieldStyleDefault != 0) {
                    textFieldStyle1 = Default2.b;
                }
                if (keyboardOptionsDefault != 0) {
                    keyboardOptions1 = KeyboardOptions.Companion.getDefault();
                } else {
                    keyboardOptions1 = keyboardOptions;
                }
                keyboardActions1 = (defaults & 0x800) != 0 ? KeyboardActions.Companion.getDefault() : keyboardActions;
                if (squaredDefault != 0) {
                    squared = false;
                }
                if (contentDefault != 0) {
                    content1 = UiHelpers3.b;
                } else {
                    content1 = content;
                }
            }
            composerImpl.endDefaults();
            // The column takes the full size left by modifier1 and places children from the top,
            // aligned to the start edge.
            Modifier fillModifier = SizeKt.fillMaxSize(modifier1, 1.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            // A node is created on first insertion at this position and reused afterwards; the
            // ComposeUpdater.set calls then hand it the measure policy, composition locals, key
            // hash and modifier, and endNode closes it after the last child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), density);
            Integer compositeKey = hashCode;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Each branch opens a replace group with its own key, so the composer can tell the two
            // layouts apart when label switches between null and a value.
            if (label == null) {
                composerImpl.startReplaceGroup(-832844010);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-832844009);
                String asterisk = StringResources_androidKt.stringResource(R.string.activity_support_create_request_asterisk, composerImpl, 0);
                // The label text is rebuilt only when the label or squared slot reads changed or
                // nothing is stored yet. Otherwise the stored AnnotatedString is reused.
                int labelChanged = ((dirtyMasked & 0x380) == 256 || (dirty3 & 0x380) == 256) ? 1 : 0;
                Object cached = composerImpl.rememberedValue();
                if (labelChanged != 0 || cached == Composer.Companion.getEmpty()) {
                    AnnotatedString.Builder annotatedBuilder = new AnnotatedString.Builder();
                    annotatedBuilder.append(label);
                    if (squared) {
                        // pop runs in finally so the asterisk's style is closed even if append
                        // throws; only the asterisk carries ColorDefaults.f.
                        int styleIndex = annotatedBuilder.pushStyle(TextStyles.spanStyle(ColorDefaults.f));
                        try {
                            annotatedBuilder.append(asterisk);
                        } finally {
                            annotatedBuilder.pop(styleIndex);
                        }
                    }
                    cached = annotatedBuilder.toAnnotatedString();
                    composerImpl.updateRememberedValue(cached);
                }
                Texts.text((AnnotatedString) cached, PaddingModifier.padding(defaultModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), ColorDefaults.d, labelStyle1, 0L, 0, 0, 0, 0, null, null, composerImpl, 48, 2032);
                composerImpl.endReplaceGroup();
            }
            Modifier fieldModifier = PaddingModifier.padding(defaultModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            int dirtyShifted18 = dirtyMasked >> 18;
            int dirtyShifted6 = dirtyMasked >> 6;
            // The field always gets true for squared and 0 for minLines and maxLines; defaults 104
            // includes bit 0x20, so the inner call uses 5 for minLines. The packed ints move known
            // states into the inner slot positions: text stays in slot 0, onValueChange moves from
            // bits 10–12 to changed1 bits 4–6, content from dirty3 bits 13–15 to changed1 bits
            // 7–9, and the constants 0x30, 0x6000 and 6 mark the modifier, the literal true and
            // keyboardActions as fixed.
            DecoratedTextFieldInternal(text, fieldModifier, true, 0, 0, textFieldStyle1, textStyle1, keyboardOptions1, keyboardActions1, onValueChange, content1, composerImpl,
                    dirtyMasked & 0xe | 0x30 | dirtyShifted18 & 0x380 | 0x6000 | 0x1c00000 & dirtyShifted6 | dirty3 << 27 & 0x70000000,
                    dirtyShifted6 & 0x70 | 6 | dirty3 >> 6 & 0x380, 104);
            // Any non-null errorText is drawn, even an empty one, unlike the supporting line
            // below.
            if (errorText == null) {
                composerImpl.startReplaceGroup(-831690283);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-831690282);
                // dirtyMasked >> 21 & 0xe moves errorText's slot (bits 22–24) into the first slot
                // of the text call.
                Texts.text(errorText, null, ColorDefaults.f, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getHeadlineMedium(), 0L, 0, 0, 0, 0, null, null, composerImpl, dirtyMasked >> 21 & 0xe, 2034);
                composerImpl.endReplaceGroup();
            }
            // Drawn only when non-null and non-empty; its slot (bits 19–21) is moved to the first
            // slot of the text call.
            if (supportingText1 != null && supportingText1.length() != 0) {
                composerImpl.startReplaceGroup(-831477250);
                Texts.text(supportingText1, null, ColorDefaults.m, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getDisplaySmall(), 0L, 0, 0, 0, 0, null, null, composerImpl, dirtyShifted18 & 0xe, 2034);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-831320607);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            textStyle1 = textStyle;
            supportingText1 = supportingText;
            keyboardOptions1 = keyboardOptions;
            keyboardActions1 = keyboardActions;
            content1 = content;
            labelStyle1 = labelStyle;
        }
        // When a scope comes back, it gets a DecoratedTextFieldBlock holding the resolved
        // arguments with the original changed, changed1 and defaults masks.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DecoratedTextFieldBlock(text, modifier1, label, onValueChange, textStyle1, labelStyle1, supportingText1, errorText, textFieldStyle1, keyboardOptions1, keyboardActions1, squared, content1, changed, changed1, defaults));
        }
    }

    /**
     * Uses the same slot values (4 changed, 2 unchanged, 6 fixed or omitted) at its own positions;
     * textStyle, for instance, sits in bits 25–27. While resolving defaults, minLines falls back
     * to 5, maxLines is set to 5 whatever was passed, textFieldStyle falls back to Default2.b,
     * textStyle to displayLarge, and keyboard options and actions to their library defaults.
     */
    public static final void DecoratedTextFieldInternal(String text, Modifier modifier, boolean squared, int minLines, int maxLines, TextFieldStyle textFieldStyle, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, Function2 content, Composer composer, int changed, int changed1, int defaults) {
        text.getClass();
        onValueChange.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1899890164);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(false) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(null) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(squared) ? 16384 : 8192;
        }
        int minLinesDefault = defaults & 0x20;
        if (minLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(minLines) ? 131072 : 65536;
        }
        // Slot 6 (bits 19–21) is always marked fixed without a comparison.
        int dirtyAll = dirty | 0x180000;
        int textFieldStyleDefault = defaults & 0x80;
        TextFieldStyle textFieldStyle1;
        if (textFieldStyleDefault != 0) {
            dirtyAll = dirty | 0xd80000;
            textFieldStyle1 = textFieldStyle;
        } else if ((0xc00000 & changed) == 0) {
            textFieldStyle1 = textFieldStyle;
            dirtyAll |= composerImpl.changed(textFieldStyle) ? 8388608 : 4194304;
        } else {
            textFieldStyle1 = textFieldStyle;
        }
        TextStyle textStyle1;
        if ((changed & 0x6000000) == 0) {
            int textStyleBits;
            // A defaulted textStyle is marked unchanged without comparing the passed value; the
            // real default is read later.
            if ((defaults & 0x100) == 0) {
                textStyle1 = textStyle;
                if (composerImpl.changed(textStyle)) {
                    textStyleBits = 67108864;
                } else {
                    textStyleBits = 33554432;
                }
            } else {
                textStyle1 = textStyle;
                textStyleBits = 33554432;
            }
            dirtyAll |= textStyleBits;
        } else {
            textStyle1 = textStyle;
        }
        int keyboardOptionsDefault = defaults & 0x200;
        KeyboardOptions keyboardOptions1;
        if (keyboardOptionsDefault != 0) {
            dirtyAll |= 0x30000000;
            keyboardOptions1 = keyboardOptions;
        } else {
            keyboardOptions1 = keyboardOptions;
            if ((changed & 0x30000000) == 0) {
                dirtyAll |= composerImpl.changed(keyboardOptions) ? 536870912 : 268435456;
            }
        }
        int keyboardActionsDefault = defaults & 0x400;
        int dirty1;
        KeyboardActions keyboardActions1;
        if (keyboardActionsDefault != 0) {
            dirty1 = changed1 | 6;
            keyboardActions1 = keyboardActions;
        } else {
            keyboardActions1 = keyboardActions;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composerImpl.changed(keyboardActions) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (composerImpl.changedInstance(onValueChange) ? 32 : 16) : dirty1;
        int contentDefault = defaults & 0x1000;
        int dirty3;
        if (contentDefault != 0) {
            dirty3 = dirty2 | 0x180;
        } else {
            dirty3 = (changed1 & 0x180) == 0 ? dirty2 | (composerImpl.changedInstance(content) ? 256 : 128) : dirty2;
        }
        Function2 content1;
        // Skips only when the slots tested by 0x12492493 and 0x93 hold 2 or 6, bit 0 is clear in
        // both words and the composer allows skipping.
        if (((dirtyAll & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // For a defaulted textStyle, 0xf1ffffff clears its slot on both paths, so the
                // provisional 2 set earlier is not passed on.
                if ((defaults & 0x100) != 0) {
                    dirtyAll &= 0xf1ffffff;
                }
                content1 = content;
            } else {
                if (minLinesDefault != 0) {
                    minLines = 5;
                }
                if (textFieldStyleDefault != 0) {
                    textFieldStyle1 = Default2.b;
                }
                if ((defaults & 0x100) != 0) {
                    textStyle1 = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getDisplayLarge();
                    dirtyAll &= 0xf1ffffff;
                }
                if (keyboardOptionsDefault != 0) {
                    keyboardOptions1 = KeyboardOptions.Companion.getDefault();
                }
                if (keyboardActionsDefault != 0) {
                    keyboardActions1 = KeyboardActions.Companion.getDefault();
                }
                if (contentDefault != 0) {
                    ContentLambda defaultContent = UiHelpers3.c;
                    maxLines = 5;
                    content1 = defaultContent;
                } else {
                    maxLines = 5;
                    content1 = content;
                }
            }
            composerImpl.endDefaults();
            // The fixed test tag lets UI tests find the field through its modifier.
            Modifier taggedModifier = TestTagKt.testTag(modifier, "DECORATED_TEXT_FIELD_TEST_TAG");
            long textColor = ColorDefaults.d;
            // The text style is copied with color ColorDefaults.d, and the same color goes in
            // again through ComposeColors.solidColor. When squared is true the argument after
            // maxLines is 1, otherwise minLines. The decoration lambda wraps text and content1 and
            // is remembered under a fixed key.
            PlayerComposables.PlayerContentByKey(text, onValueChange, taggedModifier, true, TextStyles.copy(textStyle1, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), keyboardOptions1, keyboardActions1, squared, maxLines,
                    squared ? 1 : minLines, textFieldStyle1, null, null, ComposeColors.solidColor(textColor), ComposableLambdaKt.rememberComposableLambda(802788617, true, new DispatchingLambda(text, content1, (byte) 21), composerImpl, 54), composerImpl,
                    dirty3 << 21 & 0x1c00000 | (dirtyAll & 0xe | dirty3 & 0x70 | dirtyAll >> 9 & 0x380000) | dirtyAll << 12 & 0xe000000
                    | 0x70000000 & dirtyAll << 9, dirtyAll >> 18 & 0x70 | 0x30000, 12304);
        } else {
            composerImpl.skipToGroupEnd();
            content1 = content;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DecoratedTextFieldInternalBlock(text, modifier, squared, minLines, maxLines, textFieldStyle1, textStyle1, keyboardOptions1, keyboardActions1, onValueChange, content1, changed, changed1, defaults));
        }
    }

    /**
     * Uses the first matching rule: a non-null transform's result (cast to CharSequence, so other
     * result types throw ClassCastException), then obj itself when null or a CharSequence, then a
     * Character as one char, then toString(). A null obj without transform goes through
     * append(CharSequence), which appends "null".
     */
    public static void appendValue(Appendable appendable, Object obj, Function1 transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(obj));
        } else if ((obj == null ? true : obj instanceof CharSequence)) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(obj.toString());
        }
    }

    /**
     * Returns the first ViewModelStoreOwner found as tag R.id.view_tree_view_model_store_owner on
     * view or an ancestor, or null. Tags of another type count as absent. The walk continues with
     * whatever ViewHelpers.a returns only while that is a View.
     */
    public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
        ViewModelStoreOwner viewModelStoreOwner;
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            if (tag instanceof ViewModelStoreOwner) {
                viewModelStoreOwner = (ViewModelStoreOwner) tag;
            } else {
                viewModelStoreOwner = null;
            }
            if (viewModelStoreOwner != null) {
                return viewModelStoreOwner;
            }
            ViewParent parent = ViewHelpers.a(view);
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        return null;
    }

    // Returns the scheme colon, path start, query start and fragment start indices.
    public static int[] parseUrlIndices(String relPath) {
        int[] indices = new int[4];
        if (TextUtils.isEmpty(relPath)) {
            indices[0] = -1;
            return indices;
        }
        int length = relPath.length();
        // Codes 35, 63, 47 and 58 are '#', '?', '/' and ':'. A '?' after the first '#' belongs to
        // the fragment, so "a#b?c" puts query and fragment both at 1.
        int fragmentIndex = relPath.indexOf(35);
        if (fragmentIndex == -1) {
            fragmentIndex = length;
        }
        int queryIndex = relPath.indexOf(63);
        if (queryIndex == -1 || queryIndex > fragmentIndex) {
            queryIndex = fragmentIndex;
        }
        int firstSlashIndex = relPath.indexOf(47);
        if (firstSlashIndex == -1 || firstSlashIndex > queryIndex) {
            firstSlashIndex = queryIndex;
        }
        int schemeColonIndex = relPath.indexOf(58);
        // A ':' after the first slash, query or fragment is no scheme separator: "a/b:c" gives -1.
        if (schemeColonIndex > firstSlashIndex) {
            schemeColonIndex = -1;
        }
        int pathIndex;
        // The first test keeps both charAt calls in range. With "//" right after the colon, or at
        // the start without a scheme, the path begins at the next '/' after the authority, or at
        // the query; otherwise just past the colon, which is 0 without a scheme.
        if (schemeColonIndex + 2 >= queryIndex || relPath.charAt(schemeColonIndex + 1) != '/' || relPath.charAt(schemeColonIndex + 2) != '/') {
            pathIndex = schemeColonIndex + 1;
        } else {
            pathIndex = relPath.indexOf(47, schemeColonIndex + 3);
            if (pathIndex == -1 || pathIndex > queryIndex) {
                pathIndex = queryIndex;
            }
        }
        indices[0] = schemeColonIndex;
        indices[1] = pathIndex;
        indices[2] = queryIndex;
        indices[3] = fragmentIndex;
        return indices;
    }

    // Reads a 33-bit clock reference from the packet's adaptation field when present.
    public static long readTimestamp(ByteSink data, int packetStart, int pid) {
        data.G(packetStart);
        if (data.a() < 5) {
            // Long.MIN_VALUE + 1 is the only failure result, so callers must test for it.
            return -9223372036854775807L;
        }
        int header = data.g();
        // Rejects unless the int from g() has bit 0x800000 clear, bits 8–20 equal to pid and bit
        // 0x20 set, and unless u() is at least 7, a() is at least 7 and u() has bit 0x10 set.
        if ((8388608 & header) != 0 || ((header & 2096896) >> 8) != pid || (header & 32) == 0 || data.u() < 7 || data.a() < 7 || (data.u() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[6];
        data.e(0, bArr, 6);
        // Bytes 0–3 of bArr give bits 32–1 and the top bit of byte 4 gives bit 0. Example: 00 00
        // 00 01 80 gives (1 << 1) | 1 = 3.
        return (((long) (bArr[0] & 255)) << 25) | (((long) (bArr[1] & 255)) << 17) | (((long) (bArr[2] & 255)) << 9) | (((long) (bArr[3] & 255)) << 1) | (((long) (bArr[4] & 255)) >> 7);
    }

    /**
     * Edits builder in place between dotSegmentsStart and matchLimit, shrinking matchLimit with
     * each deletion, and returns the whole builder; text outside the range is kept, and an empty
     * range returns it unchanged. A leading '/' is stepped over so it survives. Example: "/a/./b"
     * becomes "/a/b".
     */
    public static String removeDotSegments(int dotSegmentsStart, int matchLimit, StringBuilder builder) {
        if (dotSegmentsStart >= matchLimit) {
            return builder.toString();
        }
        if (builder.charAt(dotSegmentsStart) == '/') {
            dotSegmentsStart++;
        }
        int segmentEnd = dotSegmentsStart;
        int segmentStart = segmentEnd;
        while (segmentEnd <= matchLimit) {
            int nextSegmentStart;
            if (segmentEnd == matchLimit) {
                nextSegmentStart = segmentEnd;
            } else {
                if (builder.charAt(segmentEnd) != '/') {
                    segmentEnd++;
                    continue;
                }
                nextSegmentStart = segmentEnd + 1;
            }
            int secondCharIndex = segmentStart + 1;
            // A "." segment is deleted with its slash; segmentStart stays because the next segment
            // moved into its place.
            if (segmentEnd == secondCharIndex && builder.charAt(segmentStart) == '.') {
                builder.delete(segmentStart, nextSegmentStart);
                matchLimit -= nextSegmentStart - segmentStart;
            } else {
                if (segmentEnd == segmentStart + 2 && builder.charAt(segmentStart) == '.' && builder.charAt(secondCharIndex) == '.') {
                    segmentStart -= 2;
                    segmentEnd = builder.lastIndexOf("/", segmentStart) + 1;
                    int removeFrom;
                    if (segmentEnd > dotSegmentsStart) {
                        removeFrom = segmentEnd;
                    } else {
                        removeFrom = dotSegmentsStart;
                    }
                    builder.delete(removeFrom, nextSegmentStart);
                    matchLimit -= nextSegmentStart - removeFrom;
                } else {
                    segmentEnd++;
                }
                segmentStart = segmentEnd;
            }
            segmentEnd = segmentStart;
        }
        return builder.toString();
    }

    /**
     * Chooses one case from the reference's indices: with a scheme the reference stands alone; a
     * leading '#' or '?' keeps the base up to its fragment or query; "//" keeps only the base
     * scheme; '/' keeps the base up to its path; anything else is merged after the base's last
     * slash. Nulls count as empty.
     */
    public static String resolveUrl(String baseUrl, String elementValue) {
        StringBuilder sb = new StringBuilder();
        if (baseUrl == null) {
            baseUrl = "";
        }
        if (elementValue == null) {
            elementValue = "";
        }
        int[] refIndices = parseUrlIndices(elementValue);
        if (refIndices[0] != -1) {
            sb.append(elementValue);
            // The return value is ignored because the edits land in sb itself.
            removeDotSegments(refIndices[1], refIndices[2], sb);
            return sb.toString();
        }
        int[] baseIndices = parseUrlIndices(baseUrl);
        if (refIndices[3] == 0) {
            return sb.append(baseUrl, 0, baseIndices[3]).append(elementValue).toString();
        }
        if (refIndices[2] == 0) {
            return sb.append(baseUrl, 0, baseIndices[2]).append(elementValue).toString();
        }
        int refPathStart = refIndices[1];
        if (refPathStart != 0) {
            int baseSchemeEnd = baseIndices[0] + 1;
            sb.append(baseUrl, 0, baseSchemeEnd).append(elementValue);
            return removeDotSegments(refIndices[1] + baseSchemeEnd, baseSchemeEnd + refIndices[2], sb);
        }
        if (elementValue.charAt(refPathStart) == '/') {
            sb.append(baseUrl, 0, baseIndices[1]).append(elementValue);
            int basePathStart = baseIndices[1];
            return removeDotSegments(basePathStart, refIndices[2] + basePathStart, sb);
        }
        int authorityStart = baseIndices[0] + 2;
        int basePathStart = baseIndices[1];
        if (authorityStart < basePathStart && basePathStart == baseIndices[2]) {
            sb.append(baseUrl, 0, basePathStart).append('/').append(elementValue);
            int pathStart = baseIndices[1];
            return removeDotSegments(pathStart, refIndices[2] + pathStart + 1, sb);
        }
        int lastSlashIndex = baseUrl.lastIndexOf(47, baseIndices[2] - 1);
        int mergeEnd = lastSlashIndex == -1 ? baseIndices[1] : lastSlashIndex + 1;
        sb.append(baseUrl, 0, mergeEnd).append(elementValue);
        return removeDotSegments(baseIndices[1], mergeEnd + refIndices[2], sb);
    }

    public static Uri resolveUri(String baseUriString, String uriString) {
        return Uri.parse(resolveUrl(baseUriString, uriString));
    }

    /**
     * Reports only the first null among the first size elements, returning right after
     * CoroutineErrors.u; size above elements.length makes the array access throw.
     */
    public static void checkElementsNotNull(int size, Object[] elements) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == null) {
                // Initial capacity is the digits of i plus 9, the length of "at index ".
                CoroutineErrors.u(HashCodes.n(new StringBuilder(String.valueOf(i).length() + 9), "at index ", i));
                return;
            }
        }
    }

    /**
     * Appends a(), '.', b(), ':' and c() and returns true only when value is 1 and location is not
     * SourceLocation.a; otherwise appends nothing and returns false.
     */
    public static boolean appendSourceLocation(int value, SourceLocation location, StringBuilder appendable) {
        if (value - 1 == 0 && location != SourceLocation.a) {
            appendable.append(location.a());
            appendable.append('.');
            appendable.append(location.b());
            appendable.append(':');
            appendable.append(location.c());
            return true;
        }
        return false;
    }

    /**
     * Reports a null obj the same way as checkElementsNotNull, with the given index.
     */
    public static void checkIndexNotNull(int index, Object obj) {
        if (obj == null) {
            CoroutineErrors.u(HashCodes.n(new StringBuilder(String.valueOf(index).length() + 9), "at index ", index));
        }
    }
}
