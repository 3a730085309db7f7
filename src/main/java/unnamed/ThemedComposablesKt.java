/*
 * Two composables share a CompositionLocal holding the current TextStyle. ThemedIcon merges a
 * style into the local and runs its content under the merged value. ThemedText resolves defaults,
 * picks a color and hands the text to BasicTextRenderer. Both build a dirty mask from the caller's
 * change flags and the composer, and skip the body when every argument is unchanged and the
 * composer allows skipping. On leaving the group, each registers a lambda that repeats the call
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemedComposablesKt {
    /**
     * TextStyle local whose default value comes from DefaultValueFactory variant 7; ThemedText
     * reads it when style is defaulted.
     */
    public static final ProvidableCompositionLocal defaultCreator;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 7);
        defaultCreator = new CompositionLocalKey(factory, (byte) 0);
    }

    public static final void ThemedIcon(TextStyle imageId, androidx.compose.runtime.internal.ComposableLambda content, Composer composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-13499697);
        int dirty;
        // Each argument owns a bit field in changed. When the caller left it zero, the composer is
        // asked, and the field becomes 4 (changed) or 2 (unchanged) for imageId, and 32 or 16 for
        // content.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the low bit of both fields. A result of 18 means bit 0 is clear
        // and both arguments are unchanged, and only then, with the composer skipping, is the body
        // skipped.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            ProvidableCompositionLocal local = ThemedComposablesKt.defaultCreator;
            // Reads the style currently provided, merges imageId over it and provides the result
            // to content, so nested calls build on each other's styles.
            LocalProvider.provide(local.provides(((TextStyle) composer.consume(local)).merge(imageId)), content, composer, dirty & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The lambda gets the caller's original changed value, not the computed dirty mask.
            scopeUpdate.updateScope(new ThemedIconRestart(imageId, content, changed, (byte) 0));
        }
    }

    /**
     * Arguments flagged in defaults get default values, as the checks below show: 2 is alignment,
     * 4 color, 0x800 overflow, 0x2000 maxLines, 0x8000 onTextLayout and 0x10000 style.
     */
    public static final void ThemedText(String str, Modifier alignment, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composeScope, int changed, int changed1, int defaults) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(1028090691);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefaulted = defaults & 2;
        int notChangedBit = 16;
        Modifier alignment2;
        // A defaulted argument gets both bits of its field set (0x30 here), so it is treated as
        // fixed and never counts as changed.
        if (alignmentDefaulted != 0) {
            dirty |= 0x30;
            alignment2 = alignment;
        } else if ((changed & 0x30) == 0) {
            alignment2 = alignment;
            dirty |= composer.changed(alignment) ? 32 : 16;
        } else {
            alignment2 = alignment;
        }
        int colorDefaulted = defaults & 4;
        if (colorDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        // 0x36db6c00 sets the two low bits of each upper field in the first mask, marking those
        // arguments as fixed so they never block skipping.
        int dirtyAll = dirty | 0x36db6c00;
        int dirtyOverflow = changed1 | 6;
        int overflowDefaulted = defaults & 0x800;
        if (overflowDefaulted != 0) {
            dirtyOverflow = changed1 | 0x36;
        } else if ((changed1 & 0x30) == 0) {
            dirtyOverflow |= composer.changed(overflow) ? 32 : notChangedBit;
        }
        int dirtyMaxLines = dirtyOverflow | 0x180;
        int maxLinesDefaulted = defaults & 0x2000;
        if (maxLinesDefaulted != 0) {
            dirtyMaxLines = dirtyOverflow | 0xd80;
        } else if ((changed1 & 0xc00) == 0) {
            dirtyMaxLines |= composer.changed(maxLines) ? 2048 : 1024;
        }
        int dirtyOnTextLayout = dirtyMaxLines | 0x6000;
        int onTextLayoutDefaulted = defaults & 0x8000;
        Function1 onTextLayout2;
        if (onTextLayoutDefaulted != 0) {
            dirtyOnTextLayout = 0x36000 | dirtyMaxLines;
            onTextLayout2 = onTextLayout;
        } else if ((changed1 & 0x30000) == 0) {
            onTextLayout2 = onTextLayout;
            dirtyOnTextLayout |= composer.changedInstance(onTextLayout) ? 131072 : 65536;
        } else {
            onTextLayout2 = onTextLayout;
        }
        // Style's field is 0x100000 when style is not defaulted and the composer reports a change;
        // otherwise it is 0x80000.
        int dirtyStyle = dirtyOnTextLayout | ((defaults & 0x10000) == 0 && composer.changed(style) ? 1048576 : 524288);
        boolean softWrap2 = true;
        TextStyle style2;
        // The masks pick bit 0 and the lowest bit of every field. Each comparison value is its
        // mask without bit 0 (306783378 = 0x12492492, 599186 = 0x92492), so skipping needs no
        // forced bit and every field marked unchanged or fixed.
        if (((dirtyAll & 0x12492493) != 306783378 || (dirtyStyle & 0x92493) != 599186 || !composer.getSkipping())) {
            composer.startDefaults();
            // With bit 0 set and the composer's defaults still valid, the defaults group is
            // skipped and the passed values are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10000) != 0) {
                    dirtyStyle &= ~0x380000;
                }
                softWrap2 = softWrap;
                style2 = style;
            } else {
                // Otherwise each defaulted argument gets its default: Modifier.Companion, an
                // unspecified color, overflow 1, maxLines Integer.MAX_VALUE, no layout callback,
                // and the style from the composition local.
                alignment2 = alignmentDefaulted != 0 ? Modifier.Companion : alignment2;
                if (colorDefaulted != 0) {
                    color = ComposeColors.UNSPECIFIED;
                }
                fontSize = TextUnit.unspecified;
                if (overflowDefaulted != 0) {
                    overflow = 1;
                }
                if (maxLinesDefaulted != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (onTextLayoutDefaulted != 0) {
                    onTextLayout2 = null;
                }
                if ((defaults & 0x10000) != 0) {
                    style2 = (TextStyle) composer.consume(ThemedComposablesKt.defaultCreator);
                    // Clearing style's field drops its change state, since the value now comes
                    // from the local and not from the caller.
                    dirtyStyle &= ~0x380000;
                } else {
                    style2 = style;
                }
                letterSpacing = fontSize;
                minLines = 1;
                lineHeight = letterSpacing;
            }
            composer.endDefaults();
            // Content color and alpha come from composition locals, and are used only when both
            // the argument and the style leave the color unspecified.
            long contentColor = ComposeColors.unbox(composer.consume(ContentColorLocal.local));
            float contentAlpha = ((Number) composer.consume(ContentAlphaLocal.local)).floatValue();
            // 16 marks an unspecified color: fall back to the style's color, then to the content color.
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else if (TextStyles.color(style2) != 16L) {
                resolvedColor = TextStyles.color(style2);
            } else {
                resolvedColor = ComposeColors.withAlpha(contentColor, contentAlpha);
            }
            // The chosen style is copied with the resolved fontSize, letterSpacing and lineHeight
            // applied.
            TextStyle mergedStyle = ContentKey.copy(style2, 0L, fontSize, null, letterSpacing, 0, lineHeight, 16609105);
            boolean colorChanged = composer.changed(resolvedColor);
            Object remembered = composer.rememberedValue();
            // The color producer is remembered across recompositions and rebuilt only when
            // resolvedColor changes or nothing is stored yet.
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new FixedColorProducer(resolvedColor);
                composer.updateRememberedValue(remembered);
            }
            ColorProducer colorProducer = (ColorProducer) remembered;
            // The flags for BasicTextRenderer are repacked from both masks to follow its parameter
            // order. 0x30000 and 0xc00000 set two of its fields outright.
            int shifted = dirtyStyle << 9;
            BasicTextRenderer.render(str, alignment2, mergedStyle, onTextLayout2, overflow, softWrap2, maxLines, minLines, colorProducer, composer,
                    dirtyAll & 0x7e | dirtyStyle >> 6 & 0x1c00 | 0xe000 & shifted | 0x30000 | shifted & 0x380000 | 0xc00000, 512);
        } else {
            composer.skipToGroupEnd();
            style2 = style;
            softWrap2 = softWrap;
        }
        // A non-null scope gets a lambda holding the resolved alignment, onTextLayout, style and
        // softWrap together with the caller's original masks.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ThemedTextRestart(str, alignment2, color, fontSize, letterSpacing, lineHeight, overflow, softWrap2, maxLines, minLines, onTextLayout2, style2, changed, changed1, defaults));
        }
    }
}
