package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.ParserException;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import net.soldenia.android.ui.composable.CardSource;
import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ContentColorKt;

public abstract class CommonUtils2 {
    /**
     * Plain zero, used below as array index 0 and as the zero hash or flag value.
     */
    public static final int NONE = 0;
    /**
     * Lowercase hex digits indexed by a nibble value 0 to 15; bytesToHex reads it.
     */
    public static final char[] HEX_DIGITS_LOWER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Sample rates indexed by the 4-bit sampling-frequency index that parseAacSamplingFrequency
     * reads; only indices 0 to 12 exist, and the parser rejects 13 and 14 before indexing.
     */
    public static final int[] SAMPLE_RATES = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    /**
     * Channel counts indexed by the 4-bit channel configuration read in parseAudioSpecificConfig;
     * an entry of -1 makes that parser throw, so all 16 possible indices are covered and none can
     * go out of bounds.
     */
    public static final int[] CHANNEL_CONFIGURATIONS = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
    /**
     * Shared composable lambda instance created once with a fixed key and no tracking; its body is
     * ComposableContentFactory variant 6.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda defaultSpringSpec = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, new ComposableContentFactory((byte) 6));
    /**
     * Design tokens follow. Several fields further down are aliases of earlier ones, and static
     * fields initialise in textual order, so an alias must stay below the field it copies.
     */
    public static final ColorSchemeKeyTokens surfaceContainerColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final float largeWidth = 568;
    public static final float mediumWidth = 360;
    public static final float minTouchSize = 40;
    public static final ShapeKeyTokens cornerFullShape = ShapeKeyTokens.CornerFull;
    public static final float iconSize = 40;
    public static final TypographyKeyTokens bodyLargeType = TypographyKeyTokens.BodyLarge;
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
    public static final ColorSchemeKeyTokens activeColor = primaryColor;
    public static final float borderWidth = 1;
    public static final ColorSchemeKeyTokens activeBorderColor = activeColor;
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final float largeSize = 120;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final TypographyKeyTokens headlineLargeType = TypographyKeyTokens.HeadlineLarge;
    public static final ColorSchemeKeyTokens supportingTextColor = onSurfaceVariantColor;
    public static final TypographyKeyTokens labelLargeType = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens secondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
    public static final ColorSchemeKeyTokens onSecondaryContainerColor = ColorSchemeKeyTokens.OnSecondaryContainer;
    public static final ColorSchemeKeyTokens leadingIconColor = supportingTextColor;
    public static final ColorSchemeKeyTokens headlineColor = onSurfaceColor;
    public static final TypographyKeyTokens inputTextType = bodyLargeType;
    public static final float smallIconSize = 36;
    public static final float largeIconSize = 72;
    public static final TypographyKeyTokens placeholderTextType = inputTextType;
    public static final ColorSchemeKeyTokens focusedBorderColor = activeBorderColor;
    public static final ColorSchemeKeyTokens onActiveColor = onPrimaryColor;
    public static final ShapeKeyTokens containerShape = cornerFullShape;
    public static final ColorSchemeKeyTokens trailingIconColor = leadingIconColor;
    public static final Modifier spacingSmall = new ComposableHolder((byte) 19);
    public static final float spacingLarge = 20;
    public static final float containerHeight = 40;
    /**
     * Uppercase hex digits; encodeUrlFull uses them to write each percent-escaped byte as %XX.
     */
    public static final char[] HEX_DIGITS_UPPER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Scores runs of five or more equal cells along every row (toggleValue true) or every column
     * (false) of the grid. A run of length n adds 3 + (n - 5). For example, the row
     * 1,1,1,1,1,1,0,0 has a run of six ones, worth 4, and a run of two zeros, worth nothing, so
     * the row contributes 4.
     */
    public static int penaltyForRuns(BitMatrixHolder dimensions, boolean toggleValue) {
        int innerLimit = dimensions.width;
        int height = dimensions.height;
        // Rows are read as cells[line][pos] and columns as cells[pos][line], so the outer bound is
        // the height for rows and the width for columns, and the inner bound is the other
        // dimension.
        int outerLimit = toggleValue ? height : innerLimit;
        if (!toggleValue) {
            innerLimit = height;
        }
        byte[][] bArr = dimensions.cells;
        int penalty = 0;
        for (int line = 0; line < outerLimit; line++) {
            // The sentinel -1 makes the first cell start a new run. Even if a cell held -1, it
            // would match the sentinel and raise runLength from 0 to 1, which is the same result.
            byte b = -1;
            int runLength = 0;
            for (int pos = 0; pos < innerLimit; pos++) {
                byte toggledBit;
                if (toggleValue) {
                    toggledBit = bArr[line][pos];
                } else {
                    toggledBit = bArr[pos][line];
                }
                if (toggledBit == b) {
                    runLength++;
                } else {
                    // A run is scored only when it ends, that is when a different value appears;
                    // the new value then starts a run of length 1.
                    if (runLength >= 5) {
                        penalty += (3 + runLength) - 5;
                    }
                    runLength = 1;
                    b = toggledBit;
                }
            }
            // A run that reaches the end of the line never meets a different value, so it is
            // scored here instead. Without this check, runs touching the far edge would add
            // nothing.
            if (runLength >= 5) {
                penalty += (runLength + 3) - 5;
            }
        }
        return penalty;
    }

    /**
     * Walks from this node toward the root, first through the rest of its own modifier chain and
     * then through each ancestor layout node's chain from tail to head, and asks the first
     * ScrollTargetNode it finds to bring the bounds from boundsProvider into view. It returns the
     * coroutine-suspended marker if that call suspends, and Unit otherwise, including when the
     * node is detached or no target exists.
     */
    public static final Object scrollIntoView(VisitorNode node, Function0 boundsProvider, ResumeHandle continuation) {
        // A detached node skips the whole search and completes with Unit at once.
        if (((TreeNode) node).node.isAttached) {
            TreeNode self = (TreeNode) node;
            if (!self.node.isAttached) {
                Checks.fail("visitAncestors called on an unattached node");
            }
            // The search starts at the parent of this modifier node inside the same chain, so the
            // node itself is never a candidate.
            TreeNode current = self.node.parent;
            LayoutNode layoutNode = NodeUtils.requireLayoutNode(node);
            while (true) {
                TreeNode found = null;
                search:
                {
                    if (layoutNode != null) {
                        // The head's aggregate kind set tells whether any node in this chain has
                        // kind bit 0x80000; if none does, the chain is skipped without visiting
                        // its nodes.
                        if ((((TreeNode) layoutNode.nodes.head).aggregateChildKindSet & 0x80000) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x80000) != 0) {
                                    found = current;
                                    NodeArray stack = null;
                                    // Depth-first walk through delegates: a plain node is tested
                                    // directly, while a delegating node is replaced by its
                                    // matching delegates until a ScrollTargetNode turns up or the
                                    // candidates run out.
                                    while (found != null) {
                                        if (found instanceof ScrollTargetNode) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingTreeNode) {
                                            TreeNode delegate = ((DelegatingTreeNode) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    // With exactly one matching delegate, the walk moves
                                                    // into it without touching the stack. A second match
                                                    // moves the pending candidate and every later match
                                                    // onto a stack, which is created lazily with 16
                                                    // slots.
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeArray(new TreeNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            // The single-delegate case keeps walking down from the
                                            // delegate; the other cases take their next candidate
                                            // from the stack.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // When this yields null, the inner loop ends and the outer
                                        // loop moves on to current.parent.
                                        found = NodeUtils.pop(stack);
                                    }
                                }
                            }
                        }
                        // Once this chain is used up, the search climbs to the parent layout node
                        // and starts from the tail of its chain, the end nearest to the child.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                current = (ChainTailNode) chain.tail;
                                continue;
                            }
                        }
                        // At the root there is no parent, so current is cleared and the next pass
                        // finds layoutNode null, leaves the search block and ends with no target.
                        current = null;
                        continue;
                    }
                }
                ScrollTargetNode target = (ScrollTargetNode) found;
                // No ScrollTargetNode anywhere up to the root: the method completes with Unit.
                if (target == null) {
                    break;
                }
                LayoutCoords coordinates = NodeUtils.requireCoordinates(node);
                // The target receives this node's coordinates and a BoundsLambda that wraps
                // boundsProvider with those coordinates; a suspending result is passed straight
                // back to the caller's continuation.
                Object result = target.bringIntoView(coordinates, new BoundsLambda(boundsProvider, coordinates, (byte) 12), continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the device's total memory as reported in ActivityManager.MemoryInfo.totalMem. The
     * method is static synchronized, so concurrent callers serialise on the class object.
     */
    public static synchronized long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo;

        memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo);

        return memoryInfo.totalMem;
    }

    /**
     * Turns option bits into arguments for encodeUrlFull. Bit 1 starts at 0 instead of pos; bit 2
     * ends at input.length() instead of limit; bits 8, 16, 32 and 64, when set, turn off
     * alreadyEncoded, strict, plusIsSpace and unicodeAllowed. A mask of 0 keeps the range and
     * turns on all four flags.
     */
    public static String encodeUrl(int pos, int limit, int mask, String input, String encodeSet) {
        int start = (mask & 1) != 0 ? 0 : pos;
        int end = (mask & 2) != 0 ? input.length() : limit;
        boolean alreadyEncoded = (mask & 8) == 0;
        boolean strict = (mask & 16) == 0;
        boolean plusIsSpace = (mask & 32) == 0;
        boolean unicodeAllowed = (mask & 64) == 0;
        // The mask 128 has none of the bits 1, 2, 8, 16 or 64 set, so encodeUrlFull uses the range
        // and flags worked out above exactly as given.
        return encodeUrlFull(input, start, end, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, 128);
    }

    /**
     * Percent-encodes input[pos, limit). It scans first and returns the plain substring when every
     * code point may stay as it is, so a buffer is built only when something must change. With
     * alreadyEncoded and strict both true, "a%2Fb%zz" becomes "a%2Fb%25zz": the valid escape is
     * kept, and the bare '%' becomes %25.
     */
    public static String encodeUrlFull(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int mask) {
        boolean allowUnicode = false;
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = input.length();
        }
        if ((mask & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((mask & 16) != 0) {
            strict = false;
        }
        if ((mask & 64) == 0) {
            allowUnicode = unicodeAllowed;
        }
        int index = pos;
        // A code point may stay unescaped only if it is 32 or above, is not 127, is ASCII unless
        // unicode is allowed, and is not in encodeSet. A '%' also needs alreadyEncoded and, in
        // strict mode, two hex digits after it. A '+' is never left bare when plusIsSpace is set.
        while (index < limit) {
            int codePoint = input.codePointAt(index);
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode) && !StringsKt.contains(encodeSet, (char) codePoint, false)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncoded(index, limit, input))) && (codePoint != 43 || !plusIsSpace)) {
                index += Character.charCount(codePoint);
                continue;
            }
            // The first code point that needs work switches to the slow path: everything before it
            // is copied as-is, and the rest is rewritten one code point at a time.
            StringBuilderLike out = new StringBuilderLike();
            out.writeRange(pos, index, input);
            StringBuilderLike utf8 = null;
            int current;
            for (; index < limit; index += Character.charCount(current)) {
                current = input.codePointAt(index);
                // When the input counts as already encoded, tab, line feed, form feed and carriage
                // return are dropped without any output.
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    String plus = "+";
                    // the form encode set is compared by identity on purpose
                    if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeText("+");
                    } else if (current == 43 && plusIsSpace) {
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                        out.writeText(plus);
                    } else if (current >= 32 && current != 127 && (current < 128 || allowUnicode)
                            && !StringsKt.contains(encodeSet, (char) current, false) && (current != 37 || alreadyEncoded && (!strict || isPercentEncoded(index, limit, input)))) {
                        out.writeCodePoint(current);
                    } else {
                        // Everything else is written as its bytes, one %XX per byte. The utf8
                        // buffer is created once and drained after each code point, so it can be
                        // reused. For example, a space with an encode set other than the form set
                        // becomes %20.
                        if (utf8 == null) {
                            utf8 = new StringBuilderLike();
                        }
                        utf8.writeCodePoint(current);
                        while (!utf8.isExhausted()) {
                            byte value = utf8.readByte();
                            out.writeByte(37);
                            char[] digits = HEX_DIGITS_UPPER;
                            // The high nibble comes from (value & 0xff) >> 4, so a negative byte
                            // does not sign-extend; for example, byte 0x2F gives '2' then 'F'.
                            out.writeByte(digits[(value & 0xff) >> 4 & 0xf]);
                            out.writeByte(digits[value & 0xf]);
                        }
                    }
                }
            }
            return out.readText();
        }
        // Nothing needed escaping, so the caller gets the exact input range back.
        return input.substring(pos, limit);
    }

    /**
     * Closes closeable when it is not null and logs an IOException under the "FirebaseCrashlytics"
     * tag instead of passing it on. Other exceptions, including runtime ones, still propagate.
     */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }

    /**
     * Runs flow to completion with the shared NOOP collector and completes with Unit. If collect
     * suspends, the suspended marker is passed up so the coroutine machinery can resume this call
     * later.
     */
    public static final Object collectUnit(Flow flow, Continuation continuation) {
        Object collect = flow.collect(FlowCollectorHolder.NOOP, continuation);
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    /**
     * Collects flow with mapLatest, so a new upstream value cancels a transform that is still
     * running for the previous one. buffer(0, SUSPEND) adds no buffering: upstream waits until the
     * downstream collector takes each value.
     */
    public static final Object collectWithTransform(Flow flow, Function2 transform, Continuation continuation) {
        int marker = PageLoadingFlow.MARKER;
        Object collectUnit = collectUnit(FlowKt.buffer(FlowKt.mapLatest(flow, new SwitchingSuspendLambda(transform, null, (byte) 0)), 0, BufferOverflow.SUSPEND), continuation);
        if (collectUnit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collectUnit;
        }
        return Unit.INSTANCE;
    }

    /**
     * Deep content equality for Bundles: nested Bundles are compared recursively, Object[] values
     * deeply and primitive arrays element by element. Other values use equals.
     */
    public static final boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        if (bundle == bundle2) {
            return true;
        }
        // Equal sizes are required. Together with checking every key of the first bundle, this
        // keeps a bundle from equalling one that has extra keys.
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        // A key missing from bundle2 reads as null, so a non-null value in bundle gives false at
        // the null check below.
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            Object obj2 = bundle2.get(key);
            // The identity and areEqual test covers equal scalars and both-null values. The
            // type-specific checks below run only when that test fails.
            if (obj != obj2 && !Intrinsics.areEqual(obj, obj2)) {
                // Exactly one side is null here, since both null would have passed the areEqual
                // test.
                if (obj == null || obj2 == null) {
                    return false;
                }
                if ((obj instanceof Bundle) && (obj2 instanceof Bundle)) {
                    if (!bundlesEqual((Bundle) obj, (Bundle) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof Object[]) && (obj2 instanceof Object[])) {
                    if (!ArraysKt.contentDeepEquals((Object[]) obj, (Object[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof byte[]) && (obj2 instanceof byte[])) {
                    if (!Arrays.equals((byte[]) obj, (byte[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof short[]) && (obj2 instanceof short[])) {
                    if (!Arrays.equals((short[]) obj, (short[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof int[]) && (obj2 instanceof int[])) {
                    if (!Arrays.equals((int[]) obj, (int[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof long[]) && (obj2 instanceof long[])) {
                    if (!Arrays.equals((long[]) obj, (long[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof float[]) && (obj2 instanceof float[])) {
                    if (!Arrays.equals((float[]) obj, (float[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof double[]) && (obj2 instanceof double[])) {
                    if (!Arrays.equals((double[]) obj, (double[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof char[]) && (obj2 instanceof char[])) {
                    if (!Arrays.equals((char[]) obj, (char[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof boolean[]) && (obj2 instanceof boolean[])) {
                    if (!Arrays.equals((boolean[]) obj, (boolean[]) obj2)) {
                        return false;
                    }
                } else if (!obj.equals(obj2)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Hash that matches bundlesEqual's notion of content. Starting from 1, it folds each value in
     * key-set order as h = 31 * h + valueHash; keys themselves add nothing. For example, a bundle
     * holding only an int[]{1} gives 31 * 1 + Arrays.hashCode(int[]{1}) = 31 + 32 = 63.
     */
    public static final int bundleHashCode(Bundle bundle) {
        int i = 1;
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            int i2 = i * 31;
            if (obj instanceof Bundle) {
                i = i2 + bundleHashCode((Bundle) obj);
            } else if (obj instanceof Object[]) {
                i = i2 + Arrays.deepHashCode((Object[]) obj);
            } else if (obj instanceof byte[]) {
                i = i2 + Arrays.hashCode((byte[]) obj);
            } else if (obj instanceof short[]) {
                i = i2 + Arrays.hashCode((short[]) obj);
            } else if (obj instanceof int[]) {
                i = i2 + Arrays.hashCode((int[]) obj);
            } else if (obj instanceof long[]) {
                i = i2 + Arrays.hashCode((long[]) obj);
            } else if (obj instanceof float[]) {
                i = i2 + Arrays.hashCode((float[]) obj);
            } else if (obj instanceof double[]) {
                i = i2 + Arrays.hashCode((double[]) obj);
            } else if (obj instanceof char[]) {
                i = i2 + Arrays.hashCode((char[]) obj);
            } else if (obj instanceof boolean[]) {
                i = i2 + Arrays.hashCode((boolean[]) obj);
            } else {
                // Values that are not Bundles or arrays use their own hashCode, and null adds 0.
                i = i2 + (obj != null ? obj.hashCode() : 0);
            }
        }
        return i;
    }

    /**
     * Flattens a list of ScopeItems into a single item. EmptyScopeItem entries are dropped and a
     * ChainedScopeItem is expanded one level into its items. For example, [Empty, A, Chain(B, C)]
     * becomes a new ChainedScopeItem named debugName holding A, B and C.
     */
    public static ScopeItem flattenComposite(String debugName, List list) {
        StringListBuilder items = new StringListBuilder();

        for (Object element : list) {
            ScopeItem item = (ScopeItem) element;
            // Elements must be ScopeItems; any other element type fails the cast above with
            // ClassCastException.
            if (item != EmptyScopeItem.INSTANCE) {
                if (item instanceof ChainedScopeItem) {
                    // Only one level is expanded: the chained items are added as they are, without
                    // checking them for EmptyScopeItem or nested chains.
                    List nested = Arrays.asList(((ChainedScopeItem) item).items);
                    items.addAll(nested);
                } else {
                    items.add(item);
                }
            }
        }

        // Zero items collapse to the shared EmptyScopeItem and one item is returned on its own, so
        // a chain is only built for two or more items.
        int count = items.length;

        if (count == 0) {
            return EmptyScopeItem.INSTANCE;
        }
        if (count == 1) {
            return (ScopeItem) items.get(0);
        }
        return new ChainedScopeItem(debugName, (ScopeItem[]) items.toArray(new ScopeItem[0]));
    }

    /**
     * Builds a context receiver parameter named "_context_receiver_" + index, so index 0 gives
     * "_context_receiver_0". It returns null when there is no receiver type, and annotations must
     * not be null.
     */
    public static ReceiverParameter createContextReceiverParameterForCallable(OwnerDescriptor owner, ReceiverType receiverType, Identifier customLabel, AnnotationSet annotations, int index) {
        if (annotations == null) {
            // reportNull throws on every path, so the throw null after it only marks the end of
            // the branch. Code 33 produces an IllegalArgumentException that names the annotations
            // argument of createContextReceiverParameterForCallable.
            reportNull(33);
            throw null;
        }
        // A missing receiver type is not an error: the callable simply gets no context receiver
        // parameter.
        if (receiverType == null) {
            return null;
        }
        ContextReceiverValue receiverValue = new ContextReceiverValue(owner, receiverType, customLabel);
        NamePattern unusedPattern = ReservedNames.DEFAULT;
        Identifier name = Identifier.identifier("_context_receiver_" + index);
        return new ReceiverParameter(owner, receiverValue, annotations, name);
    }

    /**
     * Default getter: createGetter with isDefault true and the property's own source, so a null
     * annotations or source fails there with codes 18 or 19.
     */
    public static GetterEntry createDefaultGetter(PropertyEntry property, AnnotationSet annotations) {
        return createGetter(property, annotations, true, property.getSource());
    }

    /**
     * Default setter whose parameter has no annotations and whose visibility is the property's. A
     * null source is reported with code 6 before createSetter is reached.
     */
    public static SetterEntry createDefaultSetter(PropertyEntry property, AnnotationSet annotations) {
        EmptyAnnotationSet parameterAnnotations = SharedConstants.EMPTY_ANNOTATIONS;
        SourceRef source = property.getSource();
        if (source == null) {
            reportNull(6);
            throw null;
        }
        return createSetter(property, annotations, parameterAnnotations, true, property.getVisibility(), source);
    }

    /**
     * Builds the public "entries" property of an enum, typed with the ENUM_ENTRIES class applied
     * to the enum's default type. It returns null when the enum's module has no ENUM_ENTRIES
     * class, so callers must handle a missing property.
     */
    public static PropertyEntryImpl createEnumEntriesProperty(ClassEntry enumClass) {
        if (enumClass == null) {
            reportNull(26);
            throw null;
        }
        ClassHandle entriesClass = ModuleLookup.findClass(DescriptorChecks.getModule(enumClass), ClassIds.ENUM_ENTRIES);
        if (entriesClass == null) {
            return null;
        }
        EmptyAnnotationSet annotations = SharedConstants.EMPTY_ANNOTATIONS;
        AccessLevel visibility = AccessLevels.PUBLIC;
        // The property and its getter both use kind 4, the same kind isEnumSpecialMethod checks,
        // and are public; the getter gets no annotations.
        PropertyEntryImpl property = PropertyEntryImpl.create(enumClass, 1, visibility, false, SpecialMethodNames.ENTRIES, 4, enumClass.getSource());
        GetterEntry getter = new GetterEntry(property, annotations, 1, visibility, false, false, false, 4, null, enumClass.getSource());
        // The getter is attached before the type is set; it has no setter and no receivers.
        property.initialize(getter, null, null, null);
        TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
        TypeCtor constructor = entriesClass.getTypeConstructor();
        List arguments = Collections.singletonList(new TypeArgument(enumClass.getDefaultType()));
        List empty;
        // One empty list is passed for both the type-parameter and context-receiver slots.
        property.setType(MixedFactory.simpleType(attributes, constructor, arguments, false), empty = Collections.EMPTY_LIST, null, null, empty);
        // The getter's return type is read from the property here, so this call has to come after
        // setType; earlier, the property would have no return type to hand over.
        getter.initialize(property.getReturnType());
        return property;
    }

    /**
     * Builds the public valueOf(value: String) function of an enum, returning the enum's default
     * type, with kind 4 so isEnumSpecialMethod recognises it.
     */
    public static FunctionEntry createEnumValueOfMethod(ClassEntry enumClass) {
        if (enumClass == null) {
            reportNull(24);
            throw null;
        }
        EmptyAnnotationSet annotations = SharedConstants.EMPTY_ANNOTATIONS;
        FunctionEntry function = FunctionEntry.create(enumClass, SpecialMethodNames.VALUE_OF, 4, enumClass.getSource());
        // The single parameter sits at index 0, is named "value", has the built-in String type and
        // no default value.
        ValueParameterEntry parameter = new ValueParameterEntry(function, null, 0, annotations, Identifier.identifier("value"), BuiltInsAccess.builtIns(enumClass).getStringType(), false, false, false, null, enumClass.getSource());
        List empty = Collections.EMPTY_LIST;
        return function.initialize(null, null, empty, empty, Collections.singletonList(parameter), enumClass.getDefaultType(), 1, AccessLevels.PUBLIC);
    }

    /**
     * Builds the public values() function of an enum, with no parameters, returning an array of
     * the enum's default type, with kind 4 like the other enum members.
     */
    public static FunctionEntry createEnumValuesMethod(ClassEntry enumClass) {
        if (enumClass == null) {
            reportNull(22);
            throw null;
        }
        FunctionEntry function = FunctionEntry.create(enumClass, SpecialMethodNames.VALUES, 4, enumClass.getSource());
        List empty = Collections.EMPTY_LIST;
        return function.initialize(null, null, empty, empty, empty, BuiltInsAccess.builtIns(enumClass).getArrayType(enumClass.getDefaultType()), 1, AccessLevels.PUBLIC);
    }

    /**
     * Wraps receiverType as an extension receiver of owner. It returns null when there is no
     * receiver type and does not check annotations.
     */
    public static ReceiverParameter createExtensionReceiverParameterForCallable(OwnerDescriptor owner, ReceiverType receiverType, AnnotationSet annotations) {
        if (receiverType == null) {
            return null;
        }
        return new ReceiverParameter(owner, new ExtensionReceiverValue(owner, receiverType), annotations);
    }

    /**
     * Builds a getter that copies the property's modality and visibility. A null annotations
     * argument is reported with code 18 and a null source with code 19, both as
     * IllegalArgumentException.
     */
    public static GetterEntry createGetter(PropertyEntry property, AnnotationSet annotations, boolean isDefault, SourceRef source) {
        if (annotations == null) {
            reportNull(18);
            throw null;
        }
        if (source == null) {
            reportNull(19);
            throw null;
        }
        return new GetterEntry(property, annotations, property.getModality(), property.getVisibility(), isDefault, false, false, 1, null, source);
    }

    /**
     * Builds a setter with an explicitly given visibility, which can differ from the property's,
     * while modality comes from the property. The four null checks use codes 8 to 11.
     */
    public static SetterEntry createSetter(PropertyEntry property, AnnotationSet annotations, AnnotationSet parameterAnnotations, boolean isDefault, AccessLevel visibility, SourceRef source) {
        if (annotations == null) {
            reportNull(8);
            throw null;
        }
        if (parameterAnnotations == null) {
            reportNull(9);
            throw null;
        }
        if (visibility == null) {
            reportNull(10);
            throw null;
        }
        if (source == null) {
            reportNull(11);
            throw null;
        }
        SetterEntry setter = new SetterEntry(property, annotations, property.getModality(), visibility, isDefault, false, false, 1, null, source);
        // The setter's single parameter takes the property's type as it is at this call, together
        // with parameterAnnotations.
        setter.parameter = SetterEntry.createParameter(setter, property.getType(), parameterAnnotations);
        return setter;
    }

    /**
     * Collects flow into sink and completes with Unit, or passes the suspended marker up.
     */
    public static final Object emitAll(FlowSink sink, Flow flow, Continuation continuation) {
        try {
            // A ThrowingSink carries a stored error, and that error is thrown before any
            // collection starts.
            if (sink instanceof ThrowingSink) {
                throw ((ThrowingSink) sink).error;
            }
            Object collect = flow.collect(sink, continuation);
            if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collect;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Plain equality of two longs; colorSpaceName uses it for each comparison.
     */
    public static final boolean longEquals(long j, long j2) {
        return j == j2;
    }

    /**
     * Reads a boolean named name from the app's resources: first as a bool resource, then as a
     * string parsed with Boolean.parseBoolean (only "true", in any case, gives true). It returns
     * defaultValue when context or its resources are null or neither resource exists.
     */
    public static boolean getBooleanResource(Context context, String name, boolean defaultValue) {
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                int boolId = getResourceId(context, name, "bool");
                // getIdentifier gives 0 when no resource matches, which is why only positive ids
                // are read.
                if (boolId > 0) {
                    return resources.getBoolean(boolId);
                }
                int stringId = getResourceId(context, name, "string");
                if (stringId > 0) {
                    return Boolean.parseBoolean(context.getString(stringId));
                }
            }
        }
        return defaultValue;
    }

    /**
     * Packs device checks into bit flags: 1 for an emulator, 2 for a rooted device, 4 when a
     * debugger is attached or awaited. For example, an emulator with a debugger attached gives 1 |
     * 4 = 5.
     */
    public static int getDebugFlags() {
        int i = isEmulator() ? 1 : NONE;
        if (isRooted()) {
            i |= 2;
        }
        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            return i;
        }
        return i | 4;
    }

    /**
     * Resolves a resource id by name and type in the package that owns the app icon, falling back
     * to the context's package name. It returns 0 when nothing matches.
     */
    public static int getResourceId(Context context, String name, String type) {
        Resources resources = context.getResources();
        int icon = context.getApplicationContext().getApplicationInfo().icon;
        String packageName;
        // An icon of 0 means no icon is set, so the icon's package cannot be used.
        if (icon > 0) {
            try {
                packageName = context.getResources().getResourcePackageName(icon);
                // An icon taken from the framework's resources reports the "android" package,
                // which would look names up among system resources, so the app's own package is
                // used instead.
                if ("android".equals(packageName)) {
                    packageName = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                packageName = context.getPackageName();
            }
        } else {
            packageName = context.getPackageName();
        }
        return resources.getIdentifier(name, type, packageName);
    }

    /**
     * Always throws. Codes 12, 23 and 25 describe a null return value and give an
     * IllegalStateException with a two-argument message; every other code describes a null
     * argument and gives an IllegalArgumentException naming the parameter, the class and the
     * method. For example, code 33 names the annotations argument of
     * createContextReceiverParameterForCallable.
     */
    public static void reportNull(int i) {
        String format = i != 12 && i != 23 && i != 25 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        // The return-value messages have only two placeholders, so their array holds two slots,
        // and the second switch below must leave slot 2 unwritten for those codes.
        Object[] objArr = new Object[(i == 12 || i == 23 || i == 25 ? 2 : 3)];
        switch (i) {
            case 1:
            case 4:
            case 8:
            case 14:
            case 16:
            case 18:
            case 31:
            case 33:
            case 35:
                objArr[NONE] = "annotations";
                break;
            case 2:
            case 5:
            case 9:
                objArr[NONE] = "parameterAnnotations";
                break;
            case 6:
            case 11:
            case 19:
                objArr[NONE] = "sourceElement";
                break;
            case 10:
                objArr[NONE] = "visibility";
                break;
            case 12:
            case 23:
            case 25:
                objArr[NONE] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                break;
            case 20:
                objArr[NONE] = "containingClass";
                break;
            case 21:
                objArr[NONE] = "source";
                break;
            case 22:
            case 24:
            case 26:
                objArr[NONE] = "enumClass";
                break;
            case 27:
            case 28:
            case 29:
                objArr[NONE] = "descriptor";
                break;
            case 30:
            case 32:
            case 34:
                objArr[NONE] = "owner";
                break;
            // Codes not listed here, namely 0, 3, 7, 13, 15 and 17, name the propertyDescriptor
            // parameter.
            default:
                objArr[NONE] = "propertyDescriptor";
                break;
        }
        // For argument messages, slot 1 holds the class path; for return messages, it holds the
        // method name.
        if (i == 12) {
            objArr[1] = "createSetter";
        } else if (i == 23) {
            objArr[1] = "createEnumValuesMethod";
        } else if (i != 25) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
        } else {
            objArr[1] = "createEnumValueOfMethod";
        }
        switch (i) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objArr[2] = "createSetter";
                break;
            // Codes 12, 23 and 25 write nothing here, since their arrays have no slot 2.
            case 12:
            case 23:
            case 25:
                break;
            case 13:
            case 14:
                objArr[2] = "createDefaultGetter";
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                objArr[2] = "createGetter";
                break;
            case 20:
            case 21:
                objArr[2] = "createPrimaryConstructorForObject";
                break;
            case 22:
                objArr[2] = "createEnumValuesMethod";
                break;
            case 24:
                objArr[2] = "createEnumValueOfMethod";
                break;
            case 26:
                objArr[2] = "createEnumEntriesProperty";
                break;
            case 27:
                objArr[2] = "isEnumValuesMethod";
                break;
            case 28:
                objArr[2] = "isEnumValueOfMethod";
                break;
            case 29:
                objArr[2] = "isEnumSpecialMethod";
                break;
            case 30:
            case 31:
                objArr[2] = "createExtensionReceiverParameterForCallable";
                break;
            case 32:
            case 33:
                objArr[2] = "createContextReceiverParameterForCallable";
                break;
            case 34:
            case 35:
                objArr[2] = "createContextReceiverParameterForClass";
                break;
            // Codes 0, 1 and 2, and any code above 35, name createDefaultSetter.
            default:
                objArr[2] = "createDefaultSetter";
                break;
        }
        String message = String.format(format, objArr);
        throw i != 12 && i != 23 && i != 25 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Reads the 4-bit sampling-frequency index and returns a rate in Hz. For example, index 3
     * gives 48000 and index 4 gives 44100.
     */
    public static int parseAacSamplingFrequency(BitStream bits) throws ParserException {
        int index = bits.readBits(4);
        // Index 15 means an explicit 24-bit rate follows. Fewer than 24 remaining bits raise
        // ParserException instead of reading past the end.
        if (index == 15) {
            if (bits.bitsLeft() >= 24) {
                return bits.readBits(24);
            }
            throw ParserException.a(null, "AAC header insufficient data");
        } else if (index < 13) {
            return SAMPLE_RATES[index];
        } else {
            throw ParserException.a(null, "AAC header wrong Sampling Frequency Index");
        }
    }

    /**
     * Chip button showing a label derived from today. The label comes from a remembered
     * derivedStateOf that reads the current Configuration and Context, and it is rebuilt only when
     * today changes. Clicking calls onClick, and selected sets the chip's selected look.
     */
    public static final void CalendarHeader(DayDate today, boolean selected, Function0 onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-146644814);
        int dirty;
        // Each argument has a 3-bit slot in changed: slot n covers bits 3n+1 to 3n+3, the low bit
        // set means "same" and the middle bit means "different". A slot the caller left at 0 is
        // resolved here by comparing against the stored value. Bit 3 of slot 0 asks for an
        // identity comparison (changedInstance) of today instead of an equals comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(today) : impl.changedInstance(today)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear, all three slots have their "same" bit set
        // (2 + 16 + 128 = 146), and the composer allows skipping.
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            Configuration configuration = (Configuration) impl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The remembered label is rebuilt when today's slot reads "different", or when the
            // identity flag is set and the composer sees a new value. Configuration and Context
            // are captured at that moment.
            int invalid = (dirty & 0xe) == 4 || (dirty & 8) != 0 && impl.changed(today) ? 1 : 0;
            Object remembered = impl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.derivedStateOf(new DerivedTextLambda(today, configuration, context, (byte) 9));
                impl.updateRememberedValue(remembered);
            }
            // The shifts move selected from slot 1 to chipButton's slot 4 and onClick from slot 2
            // to slot 6, so chipButton can trust these comparisons instead of repeating them.
            ButtonKit.chipButton(null, (String) ((StateValue) remembered).getValue(), R.drawable.ic_calendar, null, selected, null, onClick, impl,
                    dirty << 9 & 0xe000 | dirty << 12 & 0x380000);
        } else {
            impl.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when the group read state; the registered lambda
        // recomposes this function with the same arguments and the original changed bits.
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CalendarHeaderRestart(today, selected, onClick, changed, (byte) 0));
        }
    }

    /**
     * Hash of a schema descriptor built from its name, its type parameters, the names of all its
     * elements in order and their kinds in order, each folded with the multiplier 31. Overflow
     * simply wraps, as usual for int hashes.
     */
    public static final int typeHashCode(SchemaDescriptor descriptor, SchemaDescriptor[] typeParams) {
        int result = descriptor.getName().hashCode() * 31 + Arrays.hashCode(typeParams);

        int remaining = descriptor.getElementCount();
        int namesHash = 1;
        // remaining counts down while count - remaining counts up, so elements are visited by
        // index 0, 1, ... up to the element count minus 1.
        while (remaining > 0) {
            int count = descriptor.getElementCount();
            SchemaDescriptor element = descriptor.getElement(count - remaining);
            remaining--;
            String name = element.getName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : NONE);
        }

        // The element kinds are folded separately in the same order and combined last.
        int kindsRemaining = descriptor.getElementCount();
        int kindsHash = 1;
        while (kindsRemaining > 0) {
            int count = descriptor.getElementCount();
            SchemaKind kind = descriptor.getElement(count - kindsRemaining).getKind();
            kindsRemaining--;
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : NONE);
        }
        // For a descriptor with no elements, both inner hashes stay 1, so the result is (result *
        // 31 + 1) * 31 + 1.
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Centred column spaced 24 apart that shows the empty-favourites text and a secondary-style
     * button whose click calls onClick.
     */
    public static final void EmptyFavoritesList(Modifier modifier, Function0 onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;

        impl.startRestartGroup(901529655);
        // Only modifier's slot respects the caller's bits; onClick is always compared by identity
        // here.
        int dirty = ((changed & 6) == 0 ? (impl.changed(modifier) ? 4 : 2) | changed : changed) | (impl.changedInstance(onClick) ? 32 : 16);
        // Skips only when bit 0 is clear, both slots read "same" (2 + 16 = 18) and the composer
        // allows skipping.
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(24.0F, true, new ArrangementSupport((byte) 0)), Alignment.Companion.getCenterHorizontally(), impl, 54);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            // Layout node pattern: startReusableNode opens the node group, a new node is created
            // only while inserting and reused otherwise, and the four set calls push the measure
            // policy, composition locals, key hash and modifier before any children are emitted.
            // Every startReusableNode must be matched by an endNode.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = keyHash;
            ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            MixedFactory.centeredText(null, PaddingModifier.padding(PaddingModifier.padding(Modifier.Companion, 0.0F, 24.0F, 0.0F, 0.0F, 13), 32.0F, 0.0F, 2), null,
                    StringResources_androidKt.stringResource(R.string.favorite_channel_list_empty, impl, 0), null, ((TypeScale) impl.consume(TypeScaleLocal.LOCAL)).headline, null, 99.0F, 0L, true,
                    impl, 817889328, 341);
            String buttonText = StringResources_androidKt.stringResource(R.string.favorite_channel_list_button_empty, impl, 0);
            ButtonVariant variant = ButtonVariant.SECONDARY;
            // The click wrapper is rebuilt only when onClick's slot reads "different" (32), so an
            // unchanged callback keeps the same remembered lambda.
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickLambda(onClick, (byte) 8);
                impl.updateRememberedValue(remembered);
            }
            DialogKit.actionButton((Function0) remembered, null, null, variant, buttonText, false, false, null, null, 0.0F, null, null, 0, impl, 3072, 0, 8166);
            // Closes the column opened above; the text and button are its children.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModifierCallbackRestart(modifier, onClick, changed, (byte) 1));
        }
    }

    /**
     * Lowercase hex of every byte, two characters per byte, so {0x0f, (byte) 0xa0} gives "0fa0"
     * and an empty array gives "".
     */
    public static String bytesToHex(byte[] bArr) {
        char[] cArr = new char[(bArr.length * 2)];
        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            int i2 = i * 2;
            char[] digits = HEX_DIGITS_LOWER;
            // Masking with 255 before the unsigned shift keeps a negative byte such as 0xa0 from
            // sign-extending, so it yields the nibble 10, which is 'a'.
            cArr[i2] = digits[(b & 255) >>> 4];
            cArr[i2 + 1] = digits[(b & 15)];
        }
        return new String(cArr);
    }

    /**
     * Shows ProviderLogo at size 40 for content.
     */
    public static final void ProgramLogo(ProgramModel content, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-269379134);
        int dirty = (impl.changedInstance(content) ? 4 : 2) | changed;
        if (((dirty & 3) != 2 || !impl.getSkipping())) {
            // Slot 0 is passed on with bit 3 set, and slot 1 gets 0x30. ProviderLogo never
            // compares its size argument itself, so this "same" bit keeps the constant size from
            // blocking a skip.
            ProviderLogo(content, 40.0F, impl, dirty & 0xe | 0x38);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgramLogoRestart(content, changed, (byte) 6));
        }
    }

    /**
     * Returns icon colors based on the current content color. A base set (transparent container,
     * content color, transparent disabled container, content at disabled alpha) is built lazily
     * and stored on the shared palette; while the content color matches that cached set, the
     * cached object itself is returned.
     */
    public static IconColorSet rememberDerivedColors(Composer composer) {
        ProvidableCompositionLocal contentColorKey = ContentColorKt.getLocalContentColor();
        Composer impl = (Composer) composer;
        long contentColor = ComposeColors.unbox(impl.consume(contentColorKey));
        ColorPalette palette = (ColorPalette) impl.consume(ColorPaletteLocal.LOCAL);
        IconColorSet cached = palette.cachedIconColors;
        float disabledAlpha = AlphaConstants.DISABLED;
        if (cached == null) {
            long transparent;
            cached = palette.cachedIconColors = new IconColorSet(transparent = ComposeColors.TRANSPARENT, contentColor, transparent, ComposeColors.withAlpha(contentColor, disabledAlpha));
        }
        long cachedContent = cached.contentColor;
        // Same content color: the cached set is reused, and no new object is created.
        if (ColorCompare.sameColor(cachedContent, contentColor)) {
            return cached;
        }
        // A differing content color gives a fresh set that keeps the cached containers. The fresh
        // set is not stored, so the next call compares against the original cache again.
        long disabledContent = ComposeColors.withAlpha(contentColor, disabledAlpha);
        long container = cached.containerColor;
        long disabledContainer = cached.disabledContainerColor;
        // 16 is the packed value of an unspecified colour
        long content = contentColor == 16L ? cachedContent : contentColor;
        long disabled = disabledContent == 16L ? cached.disabledContentColor : disabledContent;
        return new IconColorSet(container, content, disabledContainer, disabled);
    }

    /**
     * Chip button with the favourites title whose icon resource is derived from selected; clicking
     * calls onClick.
     */
    public static final void FavoriteButton(boolean selected, Function0 onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1070818842);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            // The icon state is rebuilt only when selected's slot reads "different" (4).
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.derivedStateOf(new IconResLambda((byte) 1, selected));
                impl.updateRememberedValue(remembered);
            }
            StateValue icon = (StateValue) remembered;
            // The shifts move selected from slot 0 to chipButton's slot 4 and onClick from slot 1
            // to slot 6.
            ButtonKit.chipButton(null, StringResources_androidKt.stringResource(R.string.epg_favorite_button_title, impl, 0), ((Number) icon.getValue()).intValue(), null, selected,
                    null, onClick, impl, dirty << 12 & 0xe000 | dirty << 15 & 0x380000);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FavoriteButtonRestart(selected, onClick, changed, (byte) 0));
        }
    }

    /**
     * Chooses how a view model is provided, based on mode. Mode 0 is rejected with a
     * NullPointerException from throw null. Ordinal 0 gives a ProviderSpec with true and a
     * ClassLambda over modelClass; ordinal 1 gives false and a FactoryLambda over modelClass and
     * factory.
     */
    public static final ProviderSpec createViewModelProvider(FactoryRef factory, Class modelClass, int mode) {
        if (mode == 0) {
            throw null;
        }
        int ordinal = EnumOrdinal.ordinal(mode);
        if (ordinal != NONE) {
            if (ordinal == 1) {
                FactoryLambda lambda = new FactoryLambda(modelClass, factory, (byte) 8);
                return new ProviderSpec(false, lambda, (byte) 0);
            }
            // Any other ordinal calls ErrorSupport.noWhenBranch, and the method returns null if
            // that call comes back.
            ErrorSupport.noWhenBranch();
            return null;
        }
        DefaultProvider unusedDefault = DefaultProvider.INSTANCE;
        ClassLambda lambda = new ClassLambda(modelClass, (byte) 0);
        return new ProviderSpec(true, lambda, (byte) 0);
    }

    /**
     * Epg screen: a bar of chips (date, now/period, search, favourites) above whichever sheets are
     * open, followed by the status tracking from ProgramStatusIcon. The three "open" flags are
     * saveable booleans; each chip toggles its flag, each sheet's dismiss toggles it back, and a
     * LaunchedEffect reports the flags through onSheetsChanged.
     */
    public static final void EpgScreen(DayDate today, EpgPeriod period, Function1 onDateSelected, Function1 onPeriodSelected, Function1 onSearch, List list, boolean favoritesOnly,
            Function0 onFavoritesClick, Function1 onSheetsChanged, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-800017137);
        // All nine arguments are compared here, whatever the caller's slots say; today and the
        // callbacks by identity, period by its ordinal.
        int dirty = changed | (impl.changedInstance(today) ? 4 : 2) | (impl.changed(period.ordinal()) ? 32 : 16) | (impl.changedInstance(onDateSelected) ? 256 : 128)
                | (impl.changedInstance(onPeriodSelected) ? 2048 : 1024) | (impl.changedInstance(onSearch) ? 16384 : 8192) | (impl.changed(list) ? 131072 : 65536)
                | (impl.changed(favoritesOnly) ? 1048576 : 524288) | (impl.changedInstance(onFavoritesClick) ? 8388608 : 4194304)
                | (impl.changedInstance(onSheetsChanged) ? 67108864 : 33554432);
        // The nine "same" bits add up to 38347922. The body is skipped only when all nine are set,
        // bit 0 is clear and the composer allows skipping.
        if (((0x2492493 & dirty) != 38347922 || !impl.getSkipping())) {
            // The coroutine scope is remembered once and reused by the search submit lambda.
            Object scopeSlot = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                scopeSlot = EffectKit.rememberScope(impl);
                impl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;

            Object[] calendarKeys = new Object[0];
            Object calendarInit = impl.rememberedValue();
            if (calendarInit == empty) {
                calendarInit = new FalseStateLambda((byte) 8);
                impl.updateRememberedValue(calendarInit);
            }
            // rememberSaveable keeps each flag across recreation of the host, so an open sheet
            // stays open. Each initial-value lambda is remembered once beforehand so the same
            // instance is passed on every composition.
            MutableStateRef calendarOpen = (MutableStateRef) RememberSaveableKt.<Object>rememberSaveable(calendarKeys, null, null, (Function0<Object>) calendarInit, impl, 48, 6);
            Object[] periodKeys = new Object[0];
            Object periodInit = impl.rememberedValue();
            if (periodInit == empty) {
                periodInit = new FalseStateLambda((byte) 9);
                impl.updateRememberedValue(periodInit);
            }
            MutableStateRef periodOpen = (MutableStateRef) RememberSaveableKt.<Object>rememberSaveable(periodKeys, null, null, (Function0<Object>) periodInit, impl, 48, 6);
            Object[] searchKeys = new Object[0];
            Object searchInit = impl.rememberedValue();
            if (searchInit == empty) {
                searchInit = new FalseStateLambda((byte) 10);
                impl.updateRememberedValue(searchInit);
            }
            MutableStateRef searchOpen = (MutableStateRef) RememberSaveableKt.<Object>rememberSaveable(searchKeys, null, null, (Function0<Object>) searchInit, impl, 48, 6);
            Boolean calendarValue = (Boolean) calendarOpen.getValue();
            Boolean periodValue = (Boolean) periodOpen.getValue();
            Boolean searchValue = (Boolean) searchOpen.getValue();
            // The sync lambda is rebuilt when any of the three state holders or onSheetsChanged
            // changes. The effect
            // itself restarts whenever one of the three booleans changes value, so opening or
            // closing any sheet reports again through onSheetsChanged.
            boolean sheetsChanged = impl.changed(calendarOpen) | impl.changed(periodOpen) | impl.changed(searchOpen) | (dirty & 0xe000000) == 67108864;
            Object syncEffect = impl.rememberedValue();
            if (sheetsChanged || syncEffect == empty) {
                syncEffect = new SyncLambda(onSheetsChanged, calendarOpen, periodOpen, searchOpen, null, (byte) 2);
                impl.updateRememberedValue(syncEffect);
            }
            // Keyed on the three boolean values, so the effect restarts with the current flags
            // each time any sheet opens or closes.
            EffectsKt.LaunchedEffect(calendarValue, periodValue, searchValue, (Function2) syncEffect, impl, 0);

            Modifier root = Modifier.Companion;
            // The outer row fills the width with padding 16 and 8, centres its children vertically
            // and holds two inner rows spaced 8 apart.
            Modifier barModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(root, 1.0F), 16.0F, 8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangements.SPACED, centerVertically, impl, 6);
            int barHash = impl.getCompoundKeyHash();
            CompositionLocalMap barLocals = impl.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier(impl, barModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(impl, setPolicy, barPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(impl, setLocals, barLocals);
            Integer integer = barHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(impl, setKeyHash, integer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(impl, setModifier, barMaterialized);

            MeasurePolicy leftPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementSupport((byte) 0)), centerVertically, impl, 0);
            int leftHash = impl.getCompoundKeyHash();
            CompositionLocalMap leftLocals = impl.getCurrentCompositionLocalMap();
            Modifier leftMaterialized = ComposedModifierKt.materializeModifier(impl, root);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setPolicy, leftPolicy);
            ComposeUpdater.set(impl, setLocals, leftLocals);
            ComposeUpdater.set(impl, setKeyHash, leftHash);
            ComposeUpdater.set(impl, setModifier, leftMaterialized);
            boolean calendarSelected = (Boolean) calendarOpen.getValue();
            boolean calendarChanged = impl.changed(calendarOpen);
            Object calendarToggle = impl.rememberedValue();
            if (calendarChanged || calendarToggle == empty) {
                calendarToggle = new StateToggleLambda(calendarOpen, (byte) 15);
                impl.updateRememberedValue(calendarToggle);
            }
            Function0 onCalendarClick = (Function0) calendarToggle;
            // CalendarHeader receives today's slot with bit 3 set, so it compares today by
            // identity as this function did; its other slots are 0, so it compares them itself.
            int calendarFlags = 8 | dirty & 0xe;
            CalendarHeader(today, calendarSelected, onCalendarClick, impl, calendarFlags);
            boolean periodSelected = (Boolean) periodOpen.getValue();
            boolean periodChanged = impl.changed(periodOpen);
            Object periodToggle = impl.rememberedValue();
            if (periodChanged || periodToggle == empty) {
                periodToggle = new StateToggleLambda(periodOpen, (byte) 16);
                impl.updateRememberedValue(periodToggle);
            }
            Function0 onPeriodClick = (Function0) periodToggle;
            // NowIndicator also receives period's slot; both functions take today and period in
            // slots 0 and 1.
            int periodFlags = calendarFlags | dirty & 0x70;
            NowIndicator(today, period, periodSelected, onPeriodClick, impl, periodFlags);
            // Closes the left row; the right row opened next holds search and favourites.
            impl.endNode();

            MeasurePolicy rightPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementSupport((byte) 0)), centerVertically, impl, 0);
            int rightHash = impl.getCompoundKeyHash();
            CompositionLocalMap rightLocals = impl.getCurrentCompositionLocalMap();
            Modifier rightMaterialized = ComposedModifierKt.materializeModifier(impl, root);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setPolicy, rightPolicy);
            ComposeUpdater.set(impl, setLocals, rightLocals);
            ComposeUpdater.set(impl, setKeyHash, rightHash);
            ComposeUpdater.set(impl, setModifier, rightMaterialized);
            boolean searchSelected = (Boolean) searchOpen.getValue();
            boolean searchChanged = impl.changed(searchOpen);
            Object searchToggle = impl.rememberedValue();
            if (searchChanged || searchToggle == empty) {
                searchToggle = new StateToggleLambda(searchOpen, (byte) 17);
                impl.updateRememberedValue(searchToggle);
            }
            SearchButton(searchSelected, (Function0) searchToggle, impl, 0);
            // Shifting right by 18 moves favoritesOnly from slot 6 and onFavoritesClick from slot
            // 7 into FavoriteButton's slots 0 and 1.
            FavoriteButton(favoritesOnly, onFavoritesClick, impl, dirty >> 18 & 0x7e);
            impl.endNode();
            // Closes the outer bar row; the three endNode calls match the three startReusableNode
            // calls above.
            impl.endNode();

            // Each sheet sits in its own replace group, and its closed branch opens an empty group
            // with a different key, so flipping a flag replaces the group content instead of
            // mixing slots.
            if ((Boolean) calendarOpen.getValue()) {
                impl.startReplaceGroup(-534973725);
                ScreenTracker.track(CalendarScreenEvent.INSTANCE, null, impl, 6);
                boolean stateChanged = impl.changed(calendarOpen);
                Object dismiss = impl.rememberedValue();
                if (stateChanged || dismiss == empty) {
                    dismiss = new StateToggleLambda(calendarOpen, (byte) 14);
                    impl.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                // The date callback wrapper is rebuilt only when onDateSelected's slot reads
                // "different" (256).
                int selectChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object select = impl.rememberedValue();
                if (selectChanged != 0 || select == empty) {
                    select = new ForwardLambda(onDateSelected, (byte) 9);
                    impl.updateRememberedValue(select);
                }
                // today moves from slot 0 to calendarSheet's slot 1, and 0x40 sets that slot's
                // identity bit.
                SheetKit.calendarSheet(onDismiss, today, (Function1) select, null, impl, dirty << 3 & 0x70 | 0x40);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-534681581);
                impl.endReplaceGroup();
            }
            if ((Boolean) periodOpen.getValue()) {
                impl.startReplaceGroup(-534627052);
                ScreenTracker.track(PeriodScreenEvent.INSTANCE, null, impl, 6);
                boolean stateChanged = impl.changed(periodOpen);
                Object dismiss = impl.rememberedValue();
                if (stateChanged || dismiss == empty) {
                    dismiss = new StateToggleLambda(periodOpen, (byte) 18);
                    impl.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                int selectChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object select = impl.rememberedValue();
                if (selectChanged != 0 || select == empty) {
                    select = new ForwardLambda(onPeriodSelected, (byte) 10);
                    impl.updateRememberedValue(select);
                }
                Function1 onSelect = (Function1) select;
                int shifted = dirty << 3;
                // After shifting left by 3, today lands in periodSheet's slot 1 and period in slot
                // 2, matching its argument order; 0x40 again asks for identity comparison of
                // today.
                PeriodSheetKit.periodSheet(onDismiss, today, period, onSelect, null, impl, shifted & 0x380 | (shifted & 0x70 | 0x40));
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-534258989);
                impl.endReplaceGroup();
            }
            if ((Boolean) searchOpen.getValue()) {
                impl.startReplaceGroup(-534208087);
                ScreenTracker.track(SearchScreenEvent.INSTANCE, null, impl, 6);
                // The sheet state is remembered by NodeUtils.rememberSheetState and passed both to
                // the submit lambda and to the sheet.
                PanelState sheetState = NodeUtils.rememberSheetState(6, 6, impl);
                String searchTitle = StringResources_androidKt.stringResource(R.string.epg_search_title, impl, 0);
                boolean stateChanged = impl.changed(searchOpen);
                Object dismiss = impl.rememberedValue();
                if (stateChanged || dismiss == empty) {
                    dismiss = new StateToggleLambda(searchOpen, (byte) 19);
                    impl.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                // The submit lambda is rebuilt when the coroutine scope, onSearch (slot 4 reading
                // 16384), the sheet state or the search flag holder changes.
                boolean searchInvalid = impl.changedInstance(coroutineScope) | (dirty & 0xe000) == 16384 | impl.changed(sheetState) | impl.changed(searchOpen);
                Object submit = impl.rememberedValue();
                PanelState stateForSheet;
                if (!searchInvalid && submit != empty) {
                    stateForSheet = sheetState;
                } else {
                    SearchLambda searchLambda = new SearchLambda(coroutineScope, onSearch, stateForSheet = sheetState, searchOpen, (byte) 5);
                    impl.updateRememberedValue(searchLambda);
                    submit = searchLambda;
                }
                // Shifting right by 12 moves list from slot 5 into searchSheet's slot 1.
                SheetKit.searchSheet(onDismiss, list, searchTitle, null, (Function1) submit, null, null, null, stateForSheet, impl, dirty >> 12 & 0x70, 232);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-533521933);
                impl.endReplaceGroup();
            }
            // Runs on every composition that is not skipped, with the same today and period slots
            // that NowIndicator received.
            ProgramStatusIcon(today, period, impl, periodFlags);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The restart uses the caller's original changed bits, not the dirty mask worked out
            // here.
            restartScope.updateScope(new EpgScreenRestart(today, period, onDateSelected, onPeriodSelected, onSearch, list, favoritesOnly, onFavoritesClick, onSheetsChanged, changed));
        }
    }


    /**
     * Inverts a 4x4 matrix held in 16 floats using 2x2 sub-determinants. Inverting the transpose
     * gives the transpose of the inverse, so the result is right for row-major or column-major
     * storage as long as dst uses the same layout as src. It returns false and leaves dst
     * unchanged when either array is shorter than 16 or the determinant is exactly 0.
     */
    public static final boolean invertMatrix(float[] src, float[] dst) {
        int i = 16;
        if (src.length < i) {
            return false;
        }
        if (dst.length < i) {
            return false;
        }
        // All sixteen inputs are read into locals before anything is written, so src and dst may
        // be the same array.
        float m00 = src[NONE];
        float m01 = src[1];
        float m02 = src[2];
        float m03 = src[3];
        float m10 = src[4];
        float m11 = src[5];
        float m12 = src[6];
        float m13 = src[7];
        float m20 = src[8];
        float m21 = src[9];
        float m22 = src[10];
        float m23 = src[11];
        float m30 = src[12];
        float m31 = src[13];
        float m32 = src[14];
        float m33 = src[15];
        // b00 to b05 are the 2x2 determinants of the first two rows and b06 to b11 those of the
        // last two, taken column pair by column pair; the determinant and every cofactor are built
        // from them.
        float b00 = m00 * m11 - m01 * m10;
        float b01 = m00 * m12 - m02 * m10;
        float b02 = m00 * m13 - m03 * m10;
        float b03 = m01 * m12 - m02 * m11;
        float b04 = m01 * m13 - m03 * m11;
        float b05 = m02 * m13 - m03 * m12;
        float b06 = m20 * m31 - m21 * m30;
        float b07 = m20 * m32 - m22 * m30;
        float b08 = m20 * m33 - m23 * m30;
        float b09 = m21 * m32 - m22 * m31;
        float b10 = m21 * m33 - m23 * m31;
        float b11 = m22 * m33 - m23 * m32;
        // For the identity matrix, only b00 and b11 are 1, so det = b00 * b11 = 1, and the
        // cofactors below give the identity back.
        float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
        // Only an exactly zero determinant is rejected; a tiny non-zero determinant still produces
        // a result.
        if (det != 0.0f) {
            float invDet = 1.0f / det;
            dst[NONE] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
            dst[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
            dst[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
            dst[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
            float negM10 = -m10;
            dst[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
            dst[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
            float negM30 = -m30;
            dst[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
            dst[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
            dst[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
            dst[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
            dst[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
            dst[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
            dst[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
            dst[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
            dst[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
            dst[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
        }
        return !(det == 0.0f);
    }

    /**
     * Program card: a clipped, tagged and clickable column with an image box (the image, an
     * optional channel logo at the bottom left and a lock badge at the top right) above an
     * optional title and subtitle, both limited to 176 wide.
     */
    public static final void ProgramCard(String imageUrl, Modifier modifier, CardSource source, String title, String subtitle, LockState lockState, String channelLogoUrl,
            ProgressData progress, Object logoBackground, String description, boolean showTitle, Function0 onClick, Composer composer, int changed, int changed1) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-248282430);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Enum arguments are compared by ordinal, with -1 standing for null.
            dirty |= impl.changed(source == null ? -1 : source.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(subtitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(lockState != null ? lockState.ordinal() : -1) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changed(channelLogoUrl) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ((0x1000000 & changed) == 0 ? impl.changed(progress) : impl.changedInstance(progress)) ? 8388608 : 4194304;
        }
        // 0x30000000 sets both low bits of slot 9, the description, so description is never
        // compared and never blocks a skip.
        int dirtyFull = ((0x6000000 & changed) == 0 ? dirty | (impl.changed(logoBackground) ? 67108864 : 33554432) : dirty) | 0x30000000;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (impl.changed(showTitle) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= impl.changedInstance(onClick) ? 32 : 16;
        }
        String descriptionOut;
        // Skipping needs all ten slots of the first word to read "same" (306783378), both slots of
        // the second word (18), bit 0 clear in each, and the composer's permission.
        if (((dirtyFull & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18 || !impl.getSkipping())) {
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(onClick != null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(remembered);
            }
            StateValue clickable = (MutableStateRef) remembered;
            // The test tag lets UI tests find the card; clipping to the rounded shape happens
            // before the click handling, so the click ripple is clipped too.
            Modifier tagged = ClipKt.clip(TestTagKt.testTag(modifier, "TEST_TAG_LANDSCAPE_CARD"), Shapes.rounded(8.0F, 8.0F, 12));
            boolean enabled = (Boolean) clickable.getValue();
            // The click wrapper is rebuilt only when onClick's slot in the second word reads
            // "different" (32).
            int invalid = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object clickLambda = impl.rememberedValue();
            if (invalid != 0 || clickLambda == empty) {
                clickLambda = new ClickLambda(onClick, (byte) 23);
                impl.updateRememberedValue(clickLambda);
            }
            Modifier clickableModifier = ButtonKit.clickableToggle(tagged, enabled, null, (Function0) clickLambda, 14);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int columnHash = impl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(impl, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(impl, setLocals, columnLocals);
            Integer integer = columnHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(impl, setKeyHash, integer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(impl, setModifier, columnMaterialized);
            CardSource defaultSource = CardSource.DEFAULT;
            Modifier root = Modifier.Companion;
            // The DEFAULT source gets a fixed 176 by 99 image box; any other source makes the box
            // fill the available width.
            Modifier imageBox = source == defaultSource ? SizeModifier.size(root, 176.0F, 99.0F) : SizeKt.fillMaxWidth(root, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = impl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, imageBox);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setPolicy, boxPolicy);
            ComposeUpdater.set(impl, setLocals, boxLocals);
            ComposeUpdater.set(impl, setKeyHash, boxHash);
            ComposeUpdater.set(impl, setModifier, boxMaterialized);
            // The image URL's slot passes through as slot 0, and 0x30 marks the fill modifier as
            // unchanged.
            LayoutKit.networkImage(imageUrl, SizeKt.fillMaxSize(root, 1.0F), null, null, impl, dirtyFull & 0xe | 0x30, 28);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Each optional part has two replace groups whose keys differ, one for present and one
            // for absent, so toggling the part does not reuse the wrong slots.
            if (channelLogoUrl == null) {
                impl.startReplaceGroup(906729641);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(906729642);
                // The logo is 48 square, aligned to the bottom start of the box and inset 4 from
                // the left and bottom.
                Modifier logoModifier = PaddingModifier.padding(boxScope.align(SizeModifier.size(root, 48.0F), Alignment.Companion.getBottomStart()), 4.0F, 0.0F, 0.0F, 4.0F, 6);
                long background;
                // Without an explicit background, the theme's primary color is used; otherwise the
                // boxed color value is unboxed.
                if (logoBackground == null) {
                    impl.startReplaceGroup(-1086815449);
                    background = ((ThemeColors) impl.consume(ThemeColorSet.LOCAL_COLORS)).primary();
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1086816379);
                    impl.endReplaceGroup();
                    background = ComposeColors.unbox(logoBackground);
                }
                // The shifts move the logo URL, progress and logo background slots into
                // channelLogo's slots 1, 5 and 6, and 0x40000 sets the identity bit of the
                // progress slot.
                ImageKit.channelLogo(logoModifier, channelLogoUrl, 0.0F, null, background, progress, "", impl,
                        dirtyFull >> 15 & 0x70 | 0x40000 | 0x70000 & dirtyFull >> 6 | dirtyFull >> 9 & 0x380000, 12);
                impl.endReplaceGroup();
            }
            // The lock badge is 32 square at the top end of the box and receives lockState's slot
            // in its slot 0.
            ModifierTools.lockBadge(lockState, true, boxScope.align(SizeModifier.size(root, 32.0F), Alignment.Companion.getTopEnd()), 0.0F, 0.0F, null, impl, 0xe & dirtyFull >> 15 | 0x30, 56);
            impl.endNode();
            String shownTitle;
            // A title is shown only when it exists and showTitle is true.
            if (title != null && showTitle) {
                shownTitle = title;
            } else {
                shownTitle = null;
            }
            if (shownTitle == null) {
                impl.startReplaceGroup(-140412665);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-140412664);
                Modifier titleModifier = PaddingModifier.padding(SizeModifier.widthIn(root, 0.0F, 176.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                TextStyleRef titleStyle = ((TypeScale) impl.consume(TypeScaleLocal.LOCAL)).caption;
                // The title uses the primary text color when a subtitle follows, and the secondary
                // color when it stands alone.
                Texts.text(shownTitle, titleModifier, subtitle != null ? ThemeColorSet.textPrimary : ThemeColorSet.textSecondary, titleStyle, 0L, 0, 2, 1, 0, null, null, impl, 14155776, 1840);
                impl.endReplaceGroup();
            }
            if (subtitle == null) {
                impl.startReplaceGroup(-140013168);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-140013167);
                Modifier subtitleModifier = SizeModifier.widthIn(root, 0.0F, 176.0F);
                TextStyleRef subtitleStyle = ((TypeScale) impl.consume(TypeScaleLocal.LOCAL)).caption;
                Texts.text(subtitle, subtitleModifier, ThemeColorSet.textSecondary, subtitleStyle, 0L, 0, 2, 1, 0, null, null, impl, 14155776, 1840);
                impl.endReplaceGroup();
            }
            // Closes the outer column opened for the card.
            impl.endNode();
            descriptionOut = "";
        } else {
            impl.skipToGroupEnd();
            descriptionOut = description;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgramCardRestart(imageUrl, modifier, source, title, subtitle, lockState, channelLogoUrl, progress, logoBackground, descriptionOut, showTitle, onClick, changed, changed1));
        }
    }

    /**
     * True when the build product name contains "sdk" or the hardware name contains "goldfish" or
     * "ranchu"; any one match is enough.
     */
    public static boolean isEmulator() {
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    /**
     * Calls onEvent each time owner's lifecycle reaches event. The observer is set up in a
     * DisposableEffect keyed on owner, so changing owners moves the observer to the new lifecycle.
     */
    public static final void LifecycleEventEffect(LifecycleEventKind event, LifecycleOwnerRef owner, Function0 onEvent, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-709389590);
        // owner's slot is forced to "same" (0x10); only event's and onEvent's slots decide
        // skipping.
        int dirty = changed | 0x10;
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onEvent) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            impl.startDefaults();
            // A restart with bit 0 set and valid defaults keeps the owner it was given; otherwise
            // owner is replaced by LocalLifecycleOwner.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                owner = (LifecycleOwnerRef) impl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            }
            impl.endDefaults();
            // ON_DESTROY is rejected before any effect is registered.
            if (event == LifecycleEventKind.ON_DESTROY) {
                ArrangementSupport.throwIllegalArgument("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
                return;
            }
            // rememberUpdatedState keeps the newest onEvent reachable from the existing observer,
            // so a new callback does not re-register it.
            MutableStateRef currentOnEvent = SnapshotStateKt.rememberUpdatedState(onEvent, impl, 0);
            // The observer lambda is rebuilt only when the state holder or the owner instance
            // changes.
            boolean invalid = impl.changed(currentOnEvent) | impl.changedInstance(owner);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ObserverLambda(owner, event, currentOnEvent, (byte) 18);
                impl.updateRememberedValue(remembered);
            }
            EffectsKt.DisposableEffect(owner, (Function1) remembered, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }

        // The restart captures the owner that was actually used, which is the LocalLifecycleOwner
        // value when defaults were applied.
        LifecycleOwnerRef resolvedOwner = owner;
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LifecycleEventRestart(event, resolvedOwner, onEvent, changed, (byte) 1));
        }
    }

    /**
     * True for callables with kind 4 whose container has kind 3; the enum members built above all
     * use kind 4.
     */
    public static boolean isEnumSpecialMethod(CallableEntry descriptor) {
        return descriptor.getKind() == 4 && DescriptorChecks.isKind(descriptor.getContainer(), 3);
    }

    /**
     * Runs effects against owner's lifecycle through a StartScope rebuilt whenever the owner
     * changes. owner defaults to LocalLifecycleOwner as in LifecycleEventEffect.
     */
    public static final void LifecycleOwnerEffect(LifecycleOwnerRef owner, Function1 effects, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1220373486);
        int dirty = changed | 0x10;
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(effects) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                owner = (LifecycleOwnerRef) impl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            }
            // The owner's slot is cleared before passing on, so LifecycleEventHandler compares the
            // owner itself.
            int dirtyNoOwner = dirty & ~0x70;
            impl.endDefaults();
            // Unit never changes, so only a new owner rebuilds the scope.
            boolean invalid = impl.changed(Unit.INSTANCE) | impl.changed(owner);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new StartScope(owner.getLifecycle());
                impl.updateRememberedValue(remembered);
            }
            // Only effects' slot 2 is passed on; LifecycleEventHandler has the same slot layout.
            LifecycleEventHandler(owner, (StartScope) remembered, effects, impl, dirtyNoOwner & 0x380);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LifecycleOwnerRestart(owner, effects, changed));
        }
    }

    /**
     * True when str has '%' at pos followed by two hex digits, all before limit. For example,
     * "%2F" at pos 0 with limit 3 passes, while "%2" fails because pos + 2 is not below limit.
     */
    public static final boolean isPercentEncoded(int pos, int limit, String str) {
        int i3 = pos + 2;
        return i3 < limit && str.charAt(pos) == '%' && HexParsing.hexDigitValue(str.charAt(pos + 1)) != -1 && HexParsing.hexDigitValue(str.charAt(i3)) != -1;
    }

    /**
     * Registers effects on owner through scope inside a DisposableEffect keyed on both, so a new
     * owner or scope disposes the old registration first.
     */
    public static final void LifecycleEventHandler(LifecycleOwnerRef owner, StartScope scope, Function1 effects, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(912823238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(owner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changedInstance(scope) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changedInstance(effects) ? 256 : 128;
        }
        if (((dirty & 147) != 146 || !impl.getSkipping())) {
            // The observer lambda, variant 20, is rebuilt when scope or owner is a new instance or
            // when effects' slot reads "different" (256).
            boolean invalid = impl.changedInstance(scope) | ((dirty & 896) == 256) | impl.changedInstance(owner);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ObserverLambda observer = new ObserverLambda(owner, scope, effects, (byte) 20, (byte) 0);
                impl.updateRememberedValue(observer);
                remembered = observer;
            }
            EffectsKt.DisposableEffect(owner, scope, (Function1) remembered, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LifecycleObserverRestart(owner, scope, effects, changed, (byte) 19));
        }
    }

    /**
     * Heuristic root check: test-keys build tags on a non-emulator, a Superuser.apk under
     * /system/app, or an su binary under /system/xbin on a non-emulator.
     */
    public static boolean isRooted() {
        boolean emulator = isEmulator();
        String tags = Build.TAGS;
        // Emulator images commonly carry test-keys, so that tag counts only on real devices.
        if (!emulator && tags != null && tags.contains("test-keys")) {
            return true;
        }
        // This file check applies on emulators too.
        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }
        File file = new File("/system/xbin/su");
        return !emulator && file.exists();
    }

    /**
     * Same shape as LifecycleOwnerEffect, but the ResumeScope is rebuilt when key1, key2 or the
     * owner changes.
     */
    public static final void LifecycleEffectWithKeys(Boolean key1, Object key2, LifecycleOwnerRef owner, Function1 effects, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(696924721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(key1) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changedInstance(key2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // owner's slot is marked "same" without comparison; the owner is resolved from
            // LocalLifecycleOwner below.
            dirty |= 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changedInstance(effects) ? 2048 : 1024;
        }
        // Four slots must read "same" (1170) for a skip.
        if (((dirty & 0x493) != 1170 || !impl.getSkipping())) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                owner = (LifecycleOwnerRef) impl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            }
            int dirtyNoOwner = dirty & ~0x380;
            impl.endDefaults();
            boolean invalid = impl.changed(key1) | impl.changed(key2) | impl.changed(owner);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ResumeScope(owner.getLifecycle());
                impl.updateRememberedValue(remembered);
            }
            // The owner's slot is cleared, and effects' slot 3 is shifted into
            // LifecycleEventSubscription's slot 2.
            LifecycleEventSubscription(owner, (ResumeScope) remembered, effects, impl, dirtyNoOwner >> 3 & 0x380);
        } else {
            impl.skipToGroupEnd();
        }
        LifecycleOwnerRef resolvedOwner = owner;
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LifecycleKeysRestart((byte) 8, changed, key1, key2, resolvedOwner, effects));
        }
    }

    public static final ArrayWrapper wrapObjectArray(Object[] objArr) {
        return new ArrayWrapper(objArr);
    }

    /**
     * Like LifecycleEventHandler but for a ResumeScope, with observer variant 19; the
     * DisposableEffect re-registers when owner or scope changes.
     */
    public static final void LifecycleEventSubscription(LifecycleOwnerRef owner, ResumeScope scope, Function1 effects, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(228371534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(owner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changedInstance(scope) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changedInstance(effects) ? 256 : 128;
        }
        if (((dirty & 147) != 146 || !impl.getSkipping())) {
            boolean invalid = impl.changedInstance(scope) | ((dirty & 896) == 256) | impl.changedInstance(owner);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ObserverLambda observer = new ObserverLambda(owner, scope, effects, (byte) 19, (byte) 0);
                impl.updateRememberedValue(observer);
                remembered = observer;
            }
            EffectsKt.DisposableEffect(owner, scope, (Function1) remembered, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LifecycleObserverRestart(owner, scope, effects, changed, (byte) 18));
        }

    }

    /**
     * Parses an AAC AudioSpecificConfig into sample rate, channel count and a codecs string. For
     * the common bytes 0x12 0x10, the fields are object type 2, frequency index 4 and channel
     * configuration 2, which gives 44100 Hz, 2 channels and "mp4a.40.2". forceReadToEnd also walks
     * the GA-specific fields and rejects object types or error-protection configs this parser does
     * not handle.
     */
    public static AudioConfig parseAudioSpecificConfig(BitStream bits, boolean forceReadToEnd) throws ParserException {
        int audioObjectType = bits.readBits(5);
        // Type 31 is an escape: the real type is 32 plus the next 6 bits.
        if (audioObjectType == 31) {
            audioObjectType = bits.readBits(6) + 32;
        }
        int sampleRate = parseAacSamplingFrequency(bits);
        int channelConfiguration = bits.readBits(4);
        // The codecs string is built from the first object type, before the SBR and PS handling
        // below can replace it.
        String codecs = Strings.appendInt(audioObjectType, "mp4a.40.");
        // For types 5 and 29, a second frequency index follows and replaces the sample rate, and
        // the underlying object type is read again; type 22 then carries its own channel
        // configuration.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = parseAacSamplingFrequency(bits);
            int extensionType = bits.readBits(5);
            audioObjectType = extensionType == 31 ? bits.readBits(6) + 32 : extensionType;
            if (audioObjectType == 22) {
                channelConfiguration = bits.readBits(4);
            }
        }
        // Only the types listed here and 19 to 23 pass; any other type throws ParserException, so
        // the field layout below is known for every type that gets past this point.
        if (forceReadToEnd) {
            if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4 && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17) {
                switch (audioObjectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw ParserException.c("Unsupported audio object type: " + audioObjectType);
                }
            }
            // A set frameLengthFlag only logs a warning; parsing continues.
            if (bits.readBit()) {
                LogKit.w("AacUtil", "Unexpected frameLengthFlag = 1");
            }
            // When this bit is set, a 14-bit field follows and is skipped.
            if (bits.readBit()) {
                bits.skipBits(14);
            }
            boolean extensionFlag = bits.readBit();
            // Channel configuration 0 is handed to UnsupportedOps.unsupported, and null is
            // returned if that call comes back. Without forceReadToEnd, configuration 0 is looked
            // up in the table instead.
            if (channelConfiguration == 0) {
                UnsupportedOps.unsupported();
                return null;
            }
            if (audioObjectType == 6 || audioObjectType == 20) {
                bits.skipBits(3);
            }
            // The extension fields are skipped by bit count so the read position stays correct for
            // epConfig below.
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    bits.skipBits(16);
                }
                if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                    bits.skipBits(3);
                }
                bits.skipBits(1);
            }
            // Only error-resilient types carry epConfig; values 2 and 3 are rejected.
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    int epConfig = bits.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw ParserException.c("Unsupported epConfig: " + epConfig);
                    }
                    break;
                default:
                    break;
            }
        }
        // The table maps a configuration to its channel count; -1 entries throw a ParserException
        // without a message.
        int channelCount = CHANNEL_CONFIGURATIONS[channelConfiguration];
        if (channelCount == -1) {
            throw ParserException.a(null, null);
        }
        AudioConfig config = new AudioConfig();
        config.sampleRate = sampleRate;
        config.channelCount = channelCount;
        config.codecs = codecs;
        return config;
    }

    /**
     * Shows ProgramListItemText for channel and passes slot 0 on with 0x38, as ProgramLogo does.
     */
    public static final void ProgramTitle(ChannelContent channel, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1315126573);
        int dirty = (impl.changedInstance(channel) ? 4 : 2) | changed;
        if (((dirty & 3) != 2 || !impl.getSkipping())) {
            ProgramListItemText(channel, impl, dirty & 0xe | 0x38);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgramTitleRestart(channel, changed, (byte) 2));
        }
    }

    /**
     * Percent-decodes str[pos, limit) and, unless mask bit 4 is set, turns '+' into a space. Mask
     * bit 1 starts at 0 and bit 2 ends at the string's length. For example, "a%20b+c" becomes "a b
     * c".
     */
    public static String urlDecode(String str, int pos, int limit, int mask) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = str.length();
        }
        boolean plusIsSpace = (mask & 4) == 0;

        int index = pos;
        while (index < limit) {
            char charAt = str.charAt(index);
            // Fast scan: if the range holds no '%' and no '+' that needs decoding, the substring
            // is returned without building a buffer.
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                index++;
                continue;
            }
            StringBuilderLike out = new StringBuilderLike();
            out.writeRange(pos, index, str);
            while (index < limit) {
                int codePointAt = str.codePointAt(index);
                int hexEnd;
                // A '%' needs two more characters before limit; one that is cut short, such as
                // "%4" at the end, is copied literally.
                if (codePointAt == 37 && (hexEnd = index + 2) < limit) {
                    int high = HexParsing.hexDigitValue(str.charAt(index + 1));
                    int low = HexParsing.hexDigitValue(str.charAt(hexEnd));
                    // Both characters must be hex digits; a sequence like "%zz" is kept as
                    // written.
                    if (high != -1 && low != -1) {
                        out.writeByte((high << 4) + low);
                        // Moves past '%' and both digits, which is three characters in total.
                        index = Character.charCount(codePointAt) + hexEnd;
                        continue;
                    }
                } else if (codePointAt == 43 && plusIsSpace) {
                    out.writeByte(32);
                    index++;
                    continue;
                }
                // Any other code point, including an undecodable '%', is copied unchanged.
                out.writeCodePoint(codePointAt);
                index += Character.charCount(codePointAt);
            }
            return out.readText();
        }
        return str.substring(pos, limit);
    }

    /**
     * Same as ProgramLogo but with a provider logo size of 48.
     */
    public static final void ProgramLogoLarge(ProgramModel content, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(2115509528);
        int dirty = (impl.changedInstance(content) ? 4 : 2) | changed;
        if (((dirty & 3) != 2 || !impl.getSkipping())) {
            ProviderLogo(content, 48.0F, impl, dirty & 0xe | 0x38);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgramLogoRestart(content, changed, (byte) 7));
        }
    }

    /**
     * SHA-1 of str's bytes in the platform's default charset, as 40 lowercase hex characters; for
     * example, the empty string gives "da39a3ee5e6b4b0d3255bfef95601890afd80709".
     */
    public static String sha1Hex(String str) {
        byte[] bytes = str.getBytes();
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // If SHA-1 is unavailable, the error is logged and the empty string is returned
            // instead of an exception.
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e);
            return "";
        }
        messageDigest.update(bytes);
        return bytesToHex(messageDigest.digest());
    }

    /**
     * Chip button with a clock icon whose label is derived from period, today and the localised
     * "now" string; clicking calls onClick.
     */
    public static final void NowIndicator(DayDate today, EpgPeriod period, boolean selected, Function0 onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(934429646);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(today) : impl.changedInstance(today)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(period.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changed(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changedInstance(onClick) ? 2048 : 1024;
        }
        if (((dirty & 1171) != 1170 || !impl.getSkipping())) {
            String nowLabel = StringResources_androidKt.stringResource(R.string.now, impl, 0);
            // The derived label is rebuilt when today changes (by slot or by identity check), when
            // period's slot reads "different", or when the localised string changes.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && impl.changed(today)) | ((dirty & 0x70) == 32) | impl.changed(nowLabel);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.derivedStateOf(new DerivedTextLambda(period, today, nowLabel, (byte) 10));
                impl.updateRememberedValue(remembered);
            }
            // The shifts move selected from slot 2 to chipButton's slot 4 and onClick from slot 3
            // to slot 6.
            ButtonKit.chipButton(null, (String) ((StateValue) remembered).getValue(), R.drawable.ic_clock, null, selected, null, onClick, impl,
                    0xe000 & dirty << 6 | dirty << 9 & 0x380000);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NowIndicatorRestart(today, period, selected, onClick, changed));
        }

    }


    /**
     * Reads the whole stream as one string: the delimiter \A matches only at the start of input,
     * so a single next() returns everything. An empty stream gives "".
     */
    public static String readStreamAsString(FileInputStream fileInputStream) {
        // Closing the Scanner at the end of the try also closes fileInputStream.
        try (Scanner scanner = new Scanner(fileInputStream).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    /**
     * Reports a screen event for period: the current-slot event when period.isCurrent(today) is
     * true, otherwise one event per ordinal 0 to 5.
     */
    public static final void ProgramStatusIcon(DayDate today, EpgPeriod period, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1771583270);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(today) : impl.changedInstance(today)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(period.ordinal()) ? 32 : 16;
        }
        ScopeUpdateScope restartScope;
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            ScreenEvent event;
            // The "current" check comes first, so a period that is current never reports its
            // ordinal's event.
            if (period.isCurrent(today)) {
                event = CurrentSlotEvent.INSTANCE;
            } else {
                switch (period.ordinal()) {
                    case 0:
                        event = FirstSlotEvent.INSTANCE;
                        break;
                    case 1:
                        event = SecondSlotEvent.INSTANCE;
                        break;
                    case 2:
                        event = ThirdSlotEvent.INSTANCE;
                        break;
                    case 3:
                        event = FourthSlotEvent.INSTANCE;
                        break;
                    case 4:
                        event = FifthSlotEvent.INSTANCE;
                        break;
                    case 5:
                        event = SixthSlotEvent.INSTANCE;
                        break;
                    // An ordinal above 5 ends the restart group here and returns without tracking;
                    // this early path has to register its own restart scope, because the code
                    // after the if is not reached.
                    default:
                        restartScope = impl.endRestartGroup();
                        if (restartScope != null) {
                            restartScope.updateScope(new ScreenTrackerRestart(today, period, changed, (byte) 0));
                        }
                        return;
                }
            }
            // Runs on each composition that is not skipped; ScreenTracker decides what repeated
            // calls do.
            ScreenTracker.track(event, null, impl, 8);
        } else {
            impl.skipToGroupEnd();
        }
        restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new ScreenTrackerRestart(today, period, changed, (byte) 1));
    }

    /**
     * Maps the packed color model value to a name by exact match; any other value gives "Unknown".
     */
    public static String colorSpaceName(long j) {
        String name;
        if (longEquals(j, 12884901888L)) {
            name = "Rgb";
        } else if (longEquals(j, 12884901889L)) {
            name = "Xyz";
        } else if (longEquals(j, 12884901890L)) {
            name = "Lab";
        } else if (longEquals(j, 17179869187L)) {
            name = "Cmyk";
        } else {
            name = "Unknown";
        }
        return name;
    }

    /**
     * Program tab: collects the view model's content and selected-index flows as state, shows the
     * header with the view model's header data and renders ProgramContent with the current values.
     * The lifecycle owner defaults to LocalLifecycleOwner.
     */
    public static final void ProgramTabContent(Modifier modifier, ProgramViewModel viewModel, androidx.compose.runtime.internal.ComposableLambda header, Function0 onRefresh, Function0 onAction,
            Function1 onProgramSelected, Function0 onDetailClosed, LifecycleOwnerRef owner, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(408875919);
        // The header's slot is taken from the caller's bits only, and owner's slot is forced to
        // "same" (0x400000).
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changedInstance(viewModel) ? 32 : 16) | (impl.changedInstance(onRefresh) ? 2048 : 1024)
                | (impl.changedInstance(onAction) ? 16384 : 8192) | (impl.changedInstance(onProgramSelected) ? 131072 : 65536)
                | (impl.changedInstance(onDetailClosed) ? 1048576 : 524288) | 0x400000;
        LifecycleOwnerRef resolvedOwner;
        // Eight slots must read "same" (4793490) for a skip.
        if (((0x492493 & dirty) != 4793490 || !impl.getSkipping())) {
            impl.startDefaults();
            int dirtyNoOwner;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // Clearing bits 22 to 24 drops the owner's slot, so ProgramContent compares the
                // owner itself.
                dirtyNoOwner = dirty & 0xfe3fffff;
                resolvedOwner = owner;
            } else {
                resolvedOwner = (LifecycleOwnerRef) impl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                dirtyNoOwner = dirty & 0xfe3fffff;
            }
            impl.endDefaults();
            // collectAsState subscribes while this composable is in the composition, and each new
            // value recomposes the readers.
            StateValue contentState = SnapshotStateKt.collectAsState(viewModel.contentState, null, impl, 0, 1);
            StateValue selectedIndex = SnapshotStateKt.collectAsState(viewModel.selectedIndex, null, impl, 0, 1);
            header.invoke(viewModel.headerData, impl, Integer.valueOf(48));
            // Slot 0 and slots 3 to 7 keep their positions in ProgramContent, while the slots of
            // viewModel and header are cleared, since ProgramContent receives different values
            // there.
            ProgramContent(modifier, (ContentState) contentState.getValue(), ((Number) selectedIndex.getValue()).intValue(), onRefresh, onAction, onProgramSelected, onDetailClosed,
                    resolvedOwner, impl, dirtyNoOwner & 0x1fffc0e);
        } else {
            impl.skipToGroupEnd();
            resolvedOwner = owner;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgramTabRestart(modifier, viewModel, header, onRefresh, onAction, onProgramSelected, onDetailClosed, resolvedOwner, changed));
        }

    }


    /**
     * Renders a descriptor as its name followed by its element indices in parentheses, each
     * rendered by ElementNameLambda and joined with ", ". A limit of -1 means nothing is
     * truncated.
     */
    public static final String typeToString(SchemaDescriptor descriptor) {
        return CollectionsKt.joinToString(RangesKt.until(0, descriptor.getElementCount()), ", ", descriptor.getName() + "(", ")", -1, "...", new ElementNameLambda(descriptor, (byte) 22));
    }

    /**
     * Chooses what to show for state: a loader for LoadingState, ProgramListItem for LoadedState,
     * and for ErrorState a logged error and an empty-content view whose action calls onAction. A
     * DisposableEffect keyed on owner then wires onRefresh to the owner's lifecycle.
     */
    public static final void ProgramContent(Modifier modifier, ContentState state, int selectedIndex, Function0 onRefresh, Function0 onAction, Function1 onProgramSelected,
            Function0 onDetailClosed, LifecycleOwnerRef owner, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1218057296);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 6 of the caller's bits asks for identity comparison of state instead of equals.
            dirty |= ((changed & 0x40) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changed(selectedIndex) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changedInstance(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= impl.changedInstance(onProgramSelected) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= impl.changedInstance(onDetailClosed) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= ((0x1000000 & changed) == 0 ? impl.changed(owner) : impl.changedInstance(owner)) ? 8388608 : 4194304;
        }
        int one = 1;
        if (((0x492493 & dirty) != 4793490 || !impl.getSkipping())) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // LoadingState is matched with equals, the other states by type.
            if (state.equals(LoadingState.INSTANCE)) {
                impl.startReplaceGroup(-1033394366);
                LoadingKit.loader(null, impl, 0);
                impl.endReplaceGroup();
            } else if (state instanceof LoadedState) {
                impl.startReplaceGroup(-1033275667);
                ChannelContent content = (ChannelContent) ((LoadedState) state).data;
                int shifted = dirty >> 6;
                // The shifts place each slot at ProgramListItem's position: selectedIndex into
                // slot 1, onAction into 2, onProgramSelected into 3, onDetailClosed into 4 and
                // modifier into 5. The value 8 asks for identity comparison of the content.
                ProgramListItem(content, selectedIndex, onAction, onProgramSelected, onDetailClosed, modifier, impl,
                        shifted & 0x380 | (8 | dirty >> 3 & 0x70) | shifted & 0x1c00 | shifted & 0xe000 | dirty << 15 & 0x70000);
                impl.endReplaceGroup();
            } else {
                // Any other state type stops composition through ComposeSupport.invalidBranch, so
                // new states need a branch here.
                if (!(state instanceof ErrorState)) {
                    throw ComposeSupport.invalidBranch(impl, -1972998375, false);
                }
                impl.startReplaceGroup(-1032880076);
                // The error is described using the current Context and logged under
                // "MultiProgramScreen" on each composition of this branch.
                Log.e("MultiProgramScreen", ((ErrorState) state).error.describe((Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext())));
                // Shifting left by 15 moves onAction from slot 4 to emptyState's slot 9, the
                // action callback.
                ImageKit.emptyState(null, null, new TextRes(R.string.activity_replay_portal_empty_content_title), null,
                        new TextRes(R.string.activity_replay_portal_empty_content_description), null, false, false, false,
                        onAction, impl, 0x8200 | 0x70000000 & dirty << 15, 491);
                impl.endReplaceGroup();
            }
            // The effect lambda is rebuilt when onRefresh's slot reads "different", when the
            // owner's slot reads "different", or when that slot is neither "same" nor fixed and
            // changedInstance reports a new owner.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (((0x1c00000 & dirty ^ 0xc00000) <= 8388608 || !impl.changedInstance(owner)) && (dirty & 0xc00000) != 8388608 ? 0 : one);
            Object remembered = impl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ScrollEffectLambda(owner, onRefresh, (byte) 0);
                impl.updateRememberedValue(remembered);
            }
            // Keyed on owner, so a new owner disposes the old registration and registers again.
            EffectsKt.DisposableEffect(owner, (Function1) remembered, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgramContentRestart(modifier, state, selectedIndex, onRefresh, onAction, onProgramSelected, onDetailClosed, owner, changed));
        }
    }

    /**
     * Program list for one channel: a full-size box whose content lambda lays out the rows, plus a
     * detail view for the program at selectedIndex, if there is one. Screen and detail events are
     * tracked when content supplies them.
     */
    public static final void ProgramListItem(ChannelContent content, int selectedIndex, Function0 onAction, Function1 onProgramSelected, Function0 onDetailClosed,
            Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(23883947);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(content) : impl.changedInstance(content)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(selectedIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changedInstance(onProgramSelected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changedInstance(onDetailClosed) ? 16384 : 8192;
        }
        // Six slots, up to and including the modifier, must read "same" (74898) for a skip.
        int dirtyFull = (196608 & changed) == 0 ? dirty | (impl.changed(modifier) ? 131072 : 65536) : dirty;
        if (((0x12493 & dirtyFull) != 74898 || !impl.getSkipping())) {
            // The list state is remembered here and shared with the row lambda and with the
            // derived first-visible value.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, impl, 0, 3);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.derivedStateOf(new FirstVisibleLambda(listState, (byte) 7));
                impl.updateRememberedValue(remembered);
            }
            StateValue firstVisible = (StateValue) remembered;
            Object rowHeightSlot = impl.rememberedValue();
            // Row and header heights start at Integer.MAX_VALUE.
            IntStateRef rowHeight = (IntStateRef) (rowHeightSlot == empty ? IntStateKit.mutableIntState(Integer.MAX_VALUE, impl) : rowHeightSlot);
            Object headerHeightSlot = impl.rememberedValue();
            IntStateRef headerHeight = (IntStateRef) (headerHeightSlot == empty ? IntStateKit.mutableIntState(Integer.MAX_VALUE, impl) : headerHeightSlot);
            Object scrollSlot = impl.rememberedValue();
            if (scrollSlot == empty) {
                // The scroll offset is derived from the row height and the first visible item and
                // passed to the row lambda.
                scrollSlot = SnapshotStateKt.derivedStateOf(new ScrollLambda(rowHeight, firstVisible, (byte) 10));
                impl.updateRememberedValue(scrollSlot);
            }
            StateValue scrollOffset = (StateValue) scrollSlot;
            ScreenEvent screenEvent = content.screenEvent;
            // The absent and present branches use different replace-group keys, so adding or
            // removing the event swaps the group.
            if (screenEvent == null) {
                impl.startReplaceGroup(-1436906711);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1477668824);
                ScreenTracker.track(screenEvent, null, impl, 8);
                impl.endReplaceGroup();
            }
            // The rows are drawn by a remembered composable lambda, so the same lambda object is
            // kept across recompositions.
            MixedFactory.box(ComposeModifiers.background(SizeKt.fillMaxSize(modifier, 1.0F), ThemeColorSet.surface, FlowSourceHolder.RECTANGLE), Alignment.Companion.getCenter(),
                    ComposableLambdaKt.rememberComposableLambda(62783765, true, new ChannelRowLambda(content, listState, rowHeight, headerHeight, modifier, onProgramSelected, scrollOffset, onAction), impl, 54),
                    impl, 3120, 4);
            // getOrNull lets any out-of-range index, such as -1, mean "no selection", so no detail
            // is shown.
            ProgramEntry entry = (ProgramEntry) CollectionsKt.getOrNull(content.programs, selectedIndex);
            if (entry == null) {
                impl.startReplaceGroup(-1430016775);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1430016774);
                ScreenEvent detailEvent = content.detailEvent;
                // Both branches open a replace group with a different key, and the single
                // endReplaceGroup after the if closes whichever was opened.
                if (detailEvent == null) {
                    impl.startReplaceGroup(-1635399896);
                } else {
                    impl.startReplaceGroup(362887161);
                    ScreenTracker.track(detailEvent, null, impl, 8);
                }
                impl.endReplaceGroup();
                ProgramModel program = entry.program;
                // The dismiss wrapper is rebuilt only when onDetailClosed's slot reads "different"
                // (16384).
                int invalid = (0xe000 & dirtyFull) == 16384 ? 1 : 0;
                Object dismiss = impl.rememberedValue();
                if (invalid != 0 || dismiss == empty) {
                    dismiss = new ClickForward(onDetailClosed, (byte) 3);
                    impl.updateRememberedValue(dismiss);
                }
                ProgramKit.programDetail(program, (Function0) dismiss, null, impl, 8);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgramListRestart(content, selectedIndex, onAction, onProgramSelected, onDetailClosed, modifier, changed));
        }

    }


    /**
     * Dialog titled with the notifications title whose content lambda receives enabled, loading
     * and the save and cancel callbacks. onDismiss is passed on to the dialog.
     */
    public static final void NotificationsDialog(Modifier modifier, boolean enabled, boolean loading, Function1 onSaveClick, Function0 onCancelClick, Function0 onDismiss,
            Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-453388172);
        // The modifier's slot is forced to 6, so the modifier is never compared.
        int dirty = changed | 6 | (impl.changed(enabled) ? 32 : 16) | (impl.changed(loading) ? 256 : 128) | (impl.changedInstance(onSaveClick) ? 2048 : 1024)
                | (impl.changedInstance(onCancelClick) ? 16384 : 8192) | (impl.changedInstance(onDismiss) ? 131072 : 65536);
        if (((0x12493 & dirty) != 74898 || !impl.getSkipping())) {
            // Shifting right by 6 moves onDismiss from slot 5 to titledDialog's slot 3.
            DialogKit.titledDialog(null, null, StringResources_androidKt.stringResource(R.string.notifications_title, impl, 0), onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(1291816708, true, new NotificationsContentLambda(enabled, onCancelClick, onSaveClick, loading), impl, 54), impl, dirty >> 6 & 0x1c00 | 0x6000, 3);
            // After composing, the restart lambda receives Modifier.Companion instead of the
            // argument.
            modifier = Modifier.Companion;
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NotificationsDialogRestart(modifier, enabled, loading, onSaveClick, onCancelClick, onDismiss, changed));
        }
    }


    /**
     * Text field that picks a text color from the state when the style has none, provides the
     * selection colors as a composition local and renders TextFieldContent. Three changed words
     * cover the arguments; some of their slots are fixed as "same" instead of compared.
     */
    public static final void CustomTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyleRef textStyle, Function2 decoration, boolean isError,
            VisualTransform visualTransformation, KeyboardOpts keyboardOptions, KeyboardActs keyboardActions, boolean singleLine, int maxLines, int minLines,
            InteractionSourceRef interactionSource, ShapeRef shape, FieldColors colors, PaddingRef contentPadding, Composer composer, int changed, int changed1, int changed2) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1366798721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        int dirtyA = ((changed & 0xc00) == 0 ? dirty | (impl.changed(enabled) ? 2048 : 1024) : dirty) | 0x6000;
        int dirtyB = ((changed & 0x30000) == 0 ? dirtyA | (impl.changed(textStyle) ? 131072 : 65536) : dirtyA) | 0x180000;
        int dirtyC = ((changed & 0xc00000) == 0 ? dirtyB | (impl.changedInstance(decoration) ? 8388608 : 4194304) : dirtyB) | 0x36000000;
        int dirty1 = changed1 | 0x1b6;
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= impl.changed(isError) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= impl.changed(visualTransformation) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= impl.changed(keyboardOptions) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= impl.changed(keyboardActions) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= impl.changed(singleLine) ? 8388608 : 4194304;
        }
        int dirty1Full = ((changed1 & 0x6000000) == 0 ? dirty1 | 0x2000000 : dirty1) | 0x30000000;
        int dirty2 = changed2 | 6;
        if ((changed2 & 0x30) == 0) {
            dirty2 |= impl.changed(shape) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= impl.changed(colors) ? 256 : 128;
        }
        int dirty2Full = (changed2 & 0xc00) == 0 ? dirty2 | (impl.changed(contentPadding) ? 2048 : 1024) : dirty2;
        InteractionSourceRef source;
        int resolvedMaxLines;
        // A skip needs every checked slot in all three words to read "same" and the composer's
        // permission.
        if (((dirtyC & 0x12492493) != 306783378 || (dirty1Full & 0x12492493) != 306783378 || (dirty2Full & 0x493) != 1170 || !impl.getSkipping())) {
            impl.startDefaults();
            int dirty1NoDefaults;
            // A restart with valid defaults keeps the interaction source it was given; a fresh
            // composition sets maxLines to 1 for a single line or to Integer.MAX_VALUE otherwise,
            // sets minLines to 1 and uses a remembered interaction source.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                source = interactionSource;
                dirty1NoDefaults = dirty1Full & 0xf1ffffff;
            } else {
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                dirty1NoDefaults = 0xf1ffffff & dirty1Full;
                Object remembered = impl.rememberedValue();
                source = (InteractionSourceRef) (remembered == Composer.Companion.getEmpty() ? ComposeSupport.rememberInteractionSource(impl) : remembered);
                minLines = 1;
            }
            impl.endDefaults();
            impl.startReplaceGroup(766463605);
            long color = textStyle.color();
            // 16 is the packed value of an unspecified colour
            if (color == 16L) {
                StateValue focused = FocusInteractionKt.collectIsFocusedAsState(source, impl,
                        (dirty2Full << 9 & 0x1c00 | (dirty1NoDefaults >> 3 & 0x380 | (dirty2Full >> 6 & 0xe | dirtyC >> 6 & 0x70))) >> 9 & 0xe);
                // Precedence: disabled wins over error, which wins over focused, and unfocused is
                // the fallback.
                long textColor = !enabled ? colors.disabledColor : isError ? colors.errorColor : ((Boolean) focused.getValue()).booleanValue() ? colors.focusedColor : colors.unfocusedColor;
                // The chosen color goes through rememberUpdatedState, so readers of the state see
                // the latest value.
                color = ComposeColors.unbox(SnapshotStateKt.rememberUpdatedState(ComposeColors.box(textColor), impl, 0).getValue());
            }
            impl.endReplaceGroup();
            // Merging puts the chosen color over textStyle while the style's other attributes
            // stay.
            TextStyleRef mergedStyle = textStyle.merge(new TextStyleRef(color, 0L, null, null, 0L, 0, 0L, 16777214));
            // The selection colors are provided only to the content lambda inside this provider.
            CompositionLocalKt.CompositionLocalProvider(SelectionLocal.LOCAL.provides(colors.selectionColors),
                    ComposableLambdaKt.rememberComposableLambda(-296578241, true,
                            new TextFieldContent(modifier, colors, isError, value, onValueChange, enabled, mergedStyle, keyboardOptions, keyboardActions, singleLine,
                                    resolvedMaxLines = maxLines, minLines, visualTransformation, source, decoration, shape, contentPadding), impl, 54), impl, 56);
        } else {
            impl.skipToGroupEnd();
            resolvedMaxLines = maxLines;
            source = interactionSource;
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextFieldRestart(value, onValueChange, modifier, enabled, textStyle, decoration, isError, visualTransformation, keyboardOptions, keyboardActions,
                    singleLine, resolvedMaxLines, minLines, source, shape, colors, contentPadding, changed, changed1, changed2));
        }
    }

    /**
     * Adds a 90-degree arc of radius fraction * size starting at 180 degrees, then a line to
     * (radius, 0), since sin 90° is 1 and sin 0° is 0. For example, size 40 and fraction 0.5 give
     * radius 20 and a line to (20, 0).
     */
    public void drawSemicircle(PathBuilder path, float size, float fraction) {
        float radius = fraction * size;
        path.arcTo(radius, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0));
        double radiusValue = radius;
        path.lineTo((float) (sin * radiusValue), (float) (Math.sin(Math.toRadians(0.0)) * radiusValue));
    }

    /**
     * Shows the channel logo at size 48 on a fallback tint, with the channel name (or "" if null)
     * passed to channelLogo; nothing is shown when the channel has no logo URL.
     */
    public static final void ProgramListItemText(ChannelContent channel, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-776229528);
        int dirty = (impl.changedInstance(channel) ? 4 : 2) | changed;
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            String logoUrl = channel.logoUrl;
            if (logoUrl == null) {
                impl.startReplaceGroup(-549868677);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-549868676);
                long background = ColorCodes.FALLBACK_TINT;
                String name = channel.channelName;
                ImageKit.channelLogo(null, logoUrl, 48.0F, null, background, null, name == null ? "" : name, impl, 221568, 9);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgramTitleRestart(channel, changed, (byte) 1));
        }

    }

    /**
     * Shows the provider logo for program at size. This requires program to implement both
     * UiProviderAvailability and UiContentProgress; otherwise, or without a logo URL, nothing is
     * shown.
     */
    public static final void ProviderLogo(ProgramModel program, float size, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1718455315);
        int dirty = (impl.changedInstance(program) ? 4 : 2) | changed;
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            if (program instanceof UiProgram.UiProviderAvailability && program instanceof UiProgram.UiContentProgress) {
                impl.startReplaceGroup(-2126845782);
                UiProgram.UiProviderAvailability availability = (UiProgram.UiProviderAvailability) program;
                String providerLogoUrl = availability.getProviderLogoUrl();
                if (providerLogoUrl == null) {
                    impl.startReplaceGroup(-1507709801);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1507709800);
                    Object providerColor = availability.getProviderColor_QN2ZGVo();
                    // The provider color arrives boxed and is unboxed; without one, the fallback
                    // tint is used.
                    long color = providerColor != null ? ComposeColors.unbox(providerColor) : ColorCodes.FALLBACK_TINT;
                    ProgressData progressData = ((UiProgram.UiContentProgress) program).getProgressData();
                    String providerName = availability.getProviderName();
                    ImageKit.channelLogo(null, providerLogoUrl, size, null, color, progressData, providerName == null ? "" : providerName, impl, 384, 9);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1507404977);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProviderLogoRestart(program, size, changed));
        }
    }

    /**
     * Chip button with the search title and icon; selected and onClick are always compared here.
     */
    public static final void SearchButton(boolean selected, Function0 onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1521020454);
        int dirty = (impl.changed(selected) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            // The shifts move selected from slot 0 to chipButton's slot 4 and onClick from slot 1
            // to slot 6.
            ButtonKit.chipButton(null, StringResources_androidKt.stringResource(R.string.epg_search_button_title, impl, 0), R.drawable.ic_search_bar, null, selected, null, onClick, impl,
                    dirty << 12 & 0xe000 | dirty << 15 & 0x380000);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchButtonRestart(selected, onClick, changed, (byte) 0));
        }
    }

    /**
     * Builds a SemanticsNodeRef for layoutNode from the first SemanticsHolderNode in its modifier
     * chain, scanning from head to tail and through delegates. A layout node without semantics
     * config gets a new empty config. The chain must hold such a node; otherwise self stays null
     * and reading self.node throws NullPointerException.
     */
    public static final SemanticsNodeRef findAncestorNode(LayoutNode layoutNode, boolean includeSelf) {
        TreeNode current = (TreeNode) layoutNode.nodes.head;
        int mask = current.aggregateChildKindSet & 8;
        TreeNode self = null;
        // Kind bit 8 in the head's aggregate set tells whether any node in the chain has that
        // kind; without it, no node is visited.
        if (mask != 0) {
            // The delegate walk matches the one in scrollIntoView: a single matching delegate is
            // followed directly, and several go through a lazily created stack.
            search:
            for (; current != null; current = current.child) {
                if ((current.kindSet & 8) != 0) {
                    TreeNode candidate = current;
                    NodeArray stack = null;
                    while (candidate != null) {
                        if (candidate instanceof SemanticsHolderNode) {
                            self = candidate;
                            break search;
                        }
                        if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingTreeNode) {
                            TreeNode delegate = ((DelegatingTreeNode) candidate).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeArray(new TreeNode[16]);
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate);
                                            candidate = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        candidate = NodeUtils.pop(stack);
                    }
                }
                // Once the rest of the chain has no node with kind bit 8, the scan stops early.
                if ((current.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        TreeNode outerNode = self.node;
        SemanticsConfigRef config = layoutNode.getSemanticsConfig();
        // A null config is replaced by a new empty one, so the returned ref always holds a config.
        SemanticsConfigRef resolvedConfig = config == null ? new SemanticsConfigRef() : config;
        return new SemanticsNodeRef(outerNode, includeSelf, layoutNode, resolvedConfig);
    }


    /**
     * Warning card: an icon and title row, then a subtitle and an instruction line, all inside a
     * full-width clickable row with the warning background and the theme's card shape. Clicking
     * calls onClick.
     */
    public static final void NotificationsInactiveMessage(Function0 onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-269387863);
        int dirty = changed | (impl.changedInstance(onClick) ? 4 : 2);
        if (((dirty & 3) != 2 || !impl.getSkipping())) {
            Modifier root = Modifier.Companion;
            // Padding is applied before the background, so the background covers only the area
            // inside the 16 and 24 insets.
            Modifier background = ComposeModifiers.background(PaddingModifier.padding(SizeKt.fillMaxWidth(root, 1.0F), 16.0F, 24.0F, 16.0F, 0.0F, 8), ThemeColorSet.warningBackground,
                    ((ShapeSet) impl.consume(ShapeSetLocal.LOCAL)).cardShape);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            InteractionSourceRef interactionSource = (InteractionSourceRef) (remembered == empty ? ComposeSupport.rememberInteractionSource(impl) : remembered);
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickLambda = impl.rememberedValue();
            if (invalid != 0 || clickLambda == empty) {
                clickLambda = new ClickForward(onClick, (byte) 6);
                impl.updateRememberedValue(clickLambda);
            }
            // The click wrapper is rebuilt only when onClick's slot reads "different" (4); the
            // interaction source is remembered once.
            Modifier clickable = ButtonKit.clickableIndication(background, interactionSource, null, false, null, (Function0) clickLambda, 28);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            HorizontalArrangement start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, impl, 0);
            int rowHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, clickable);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(impl, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(impl, setLocals, rowLocals);
            Integer integer = rowHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(impl, setKeyHash, integer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(impl, setModifier, rowMaterialized);
            Modifier contentModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(root, 1.0F), 16.0F);
            // The inner column is spaced 4 apart and padded 16.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementSupport((byte) 0)), Alignment.Companion.getStart(), impl, 6);
            int columnHash = impl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, contentModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setPolicy, columnPolicy);
            ComposeUpdater.set(impl, setLocals, columnLocals);
            ComposeUpdater.set(impl, setKeyHash, columnHash);
            ComposeUpdater.set(impl, setModifier, columnMaterialized);
            Modifier titleRowModifier = SizeKt.fillMaxWidth(root, 1.0F);
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getBottom(), impl, 48);
            int titleRowHash = impl.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = impl.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(impl, titleRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setPolicy, titleRowPolicy);
            ComposeUpdater.set(impl, setLocals, titleRowLocals);
            ComposeUpdater.set(impl, setKeyHash, titleRowHash);
            ComposeUpdater.set(impl, setModifier, titleRowMaterialized);
            // The title row aligns to the bottom: a 16-size warning icon, an 8-size spacer, then
            // the title.
            LoadingKit.icon(PainterResources_androidKt.painterResource(R.drawable.ic_warning, impl, 0), SizeModifier.size(root, 16.0F), 0.0F, null, 0L, impl, 3128, 20);
            SpacerKt.Spacer(SizeModifier.size(root, 8.0F), impl, 0);
            String title = StringResources_androidKt.stringResource(R.string.notifications_inactive_message_title, impl, 0);
            CompositionKey typeScaleKey = TypeScaleLocal.LOCAL;
            TextStyleRef titleStyle = ((TypeScale) impl.consume(typeScaleKey)).title;
            Texts.text(title, null, ThemeColorSet.textPrimary, titleStyle, 0L, 0, 0, 0, 0, null, null, impl, 0, 2034);
            impl.endNode();
            String subtitle = StringResources_androidKt.stringResource(R.string.notifications_inactive_message_subtitle, impl, 0);
            TextStyleRef subtitleStyle = ((TypeScale) impl.consume(typeScaleKey)).body;
            Texts.text(subtitle, null, ThemeColorSet.textSecondary, subtitleStyle, 0L, 0, 0, 0, 0, null, null, impl, 0, 2034);
            String instruction = StringResources_androidKt.stringResource(R.string.notifications_inactive_message_instruction, impl, 0);
            TextStyleRef instructionStyle = ((TypeScale) impl.consume(typeScaleKey)).body;
            Texts.text(instruction, null, ThemeColorSet.accent, instructionStyle, 0L, 0, 0, 0, 0, null, null, impl, 0, 2034);
            // The two endNode calls close the column and then the outer row; the title row was
            // closed earlier, after the title.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new InactiveMessageRestart(onClick, changed, (byte) 8));
        }
    }

    /**
     * Rethrows thrown unchanged, checked exceptions included, without wrapping: the cast to the
     * type variable T has no runtime check, and callers infer T as an unchecked type. It never
     * returns; callers write throw in front of it only so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
