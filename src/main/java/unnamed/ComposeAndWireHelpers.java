/*
 * Holds three groups of static helpers. The first reads bounded numbers from system properties.
 * The second is a set of Compose functions for a video-quality settings screen: VideoQualityEntry
 * wraps the screen in a titled scaffold, VideoQualitySettings resolves the view model and binds
 * its setters, VideoQualityContent adds a scaffold, and VideoQualityScreen lays out the rows. The
 * third is a set of protocol-buffer wire-format readers plus small block and duration utilities.
 * Every reader takes a byte array and a start index and returns the index just past what it
 * consumed, leaving the decoded value in the shared ParseState (intValue, longValue or
 * objectValue). Nested readers raise and lower ParseState.recursionDepth around each level, and
 * checkRecursionDepth is called after every increment.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import net.soldenia.androidmobile.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * Abstract only because of onIoError; every other member is static and is called without an
 * instance.
 */
public abstract class ComposeAndWireHelpers {


    /**
     * Returns the property str as a long, or the default j when it is absent; a present value must
     * parse and lie within j2..j3 inclusive, otherwise IllegalStateException is thrown.
     */
    public static final long getSystemPropertyLong(String str, long j, long j2, long j3) {
        String property = null;
        try {
            property = System.getProperty(str);
        } catch (SecurityException e) {
            // an unreadable property is treated as absent
        }
        // Reached both when the property is unset and when reading it threw SecurityException, so
        // both cases yield the default.
        if (property == null) {
            return j;
        }
        Long parsed = StringsKt.toLongOrNull(property);
        // Non-numeric text such as "abc" fails here instead of silently falling back to the
        // default.
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + property + '\'').toString());
        }
        long longValue = parsed;
        // Both bounds are inclusive: with j2=1 and j3=10, the values "1" and "10" are returned and
        // "11" falls through to the range error.
        if (j2 <= longValue && longValue <= j3) {
            return longValue;
        }
        // The message is built from the property name, the lower bound, the upper bound (added by
        // appendRange) and finally the offending value.
        StringBuilder builder = new StringBuilder("System property '");
        builder.append(str);
        builder.append("' should be in range ");
        builder.append(j2);
        BuilderUtil.appendRange(j3, "..", ", but is '", builder);
        throw new IllegalStateException(builder.append(longValue).append('\'').toString().toString());
    }

    /**
     * Hands two strings to the caller-supplied composable. Each string is read from a derived
     * state built by SectionTextLambda (variant 0 or 1), and a null value is replaced by "". The
     * content of sectionState is kept in remembered state, and the restart lambda re-invokes this
     * function with the same arguments when the scope is invalidated.
     */
    public static final void TitledTextSection(boolean z, SectionState sectionState, androidx.compose.runtime.internal.ComposableLambda composableLambda2, Composer composer, int i) {
        SectionContent content = sectionState.content;
        Composer androidComposeView = (Composer) composer;
        androidComposeView.startRestartGroup(-93639117);
        int i1;
        // Each parameter owns a three-bit slot above bit 0 of the changed mask. When the caller
        // left a slot empty, changed() fills it with 4 (different) or 2 (same); for example, z
        // unchanged gives i1 = i | 2.
        if ((i & 6) == 0) {
            i1 = (androidComposeView.changed(z) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= androidComposeView.changed(sectionState) ? 32 : 16;
        }
        int i2 = (i & 384) == 0 ? i1 | (androidComposeView.changedInstance(composableLambda2) ? 256 : 128) : i1;
        // Mask 147 covers bit 0 and the "same" bit of all three slots. Composition is skipped only
        // when the masked value is exactly 146 (every argument the same and bit 0 clear) and the
        // composer permits skipping.
        if (((i2 & 147) != 146 || !androidComposeView.getSkipping())) {
            boolean f = androidComposeView.changed(content);
            Object remembered = androidComposeView.rememberedValue();
            Object composeEmptyMarker = Composer.Companion.getEmpty();
            // This state is rebuilt whenever sectionState.content differs from the previous
            // composition, so its value always follows the latest content object.
            if (f || remembered == composeEmptyMarker) {
                remembered = SnapshotStateKt.mutableStateOf(content, SnapshotStateKt.structuralEqualityPolicy());
                androidComposeView.updateRememberedValue(remembered);
            }
            MutableState contentState = (MutableState) remembered;
            Object remembered2 = androidComposeView.rememberedValue();
            // Created once with null and never reset by content changes; it is handed to the first
            // derived state as its own holder.
            if (remembered2 == composeEmptyMarker) {
                remembered2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                androidComposeView.updateRememberedValue(remembered2);
            }
            MutableState firstState = (MutableState) remembered2;
            Object remembered3 = androidComposeView.rememberedValue();
            if (remembered3 == composeEmptyMarker) {
                remembered3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                androidComposeView.updateRememberedValue(remembered3);
            }
            MutableState secondState = (MutableState) remembered3;
            // The derived state is rebuilt when the content state's current value changed or when
            // z's slot reads "different" (flagBits == 4). Otherwise the cached derivation keeps
            // tracking its inputs.
            SectionContent scopeValue = (SectionContent) contentState.getValue();
            int flagBits = i2 & 14;
            boolean z2 = flagBits == 4;
            boolean f2 = androidComposeView.changed(scopeValue) | z2;
            Object remembered4 = androidComposeView.rememberedValue();
            if (f2 || remembered4 == composeEmptyMarker) {
                remembered4 = SnapshotStateKt.derivedStateOf(new SectionTextLambda(z, sectionState, firstState, contentState, (byte) 0));
                androidComposeView.updateRememberedValue(remembered4);
            }
            State flowSourceHolder = (State) remembered4;
            // Same rebuild rule as above, but with the second holder and variant 1 of
            // SectionTextLambda.
            SectionContent scopeValue2 = (SectionContent) contentState.getValue();
            boolean z3 = flagBits == 4;
            boolean f3 = androidComposeView.changed(scopeValue2) | z3;
            Object remembered5 = androidComposeView.rememberedValue();
            if (f3 || remembered5 == composeEmptyMarker) {
                remembered5 = SnapshotStateKt.derivedStateOf(new SectionTextLambda(z, sectionState, secondState, contentState, (byte) 1));
                androidComposeView.updateRememberedValue(remembered5);
            }
            State flowSourceHolder2 = (State) remembered5;
            String str = (String) flowSourceHolder.getValue();
            if (str == null) {
                str = "";
            }
            String str2 = (String) flowSourceHolder2.getValue();
            // Only the third slot (bits 7–9) of the changed mask is forwarded to the composable.
            composableLambda2.invoke(str, str2 != null ? str2 : "", androidComposeView, Integer.valueOf(i2 & 896));
        } else {
            androidComposeView.skipToGroupEnd();
        }
        ScopeUpdateScope r = androidComposeView.endRestartGroup();
        if (r != null) {
            r.updateScope(new SectionRestartLambda(z, sectionState, composableLambda2, i, (byte) 4));
        }
    }


    /**
     * Callers increment recursionDepth before calling, so a depth of 99 passes and the next nested
     * level (100) fails.
     */
    public static void checkRecursionDepth(int i) throws zzhb {
        if (i >= 100) {
            ParseErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
    }

    /**
     * Draws a full-width, padded row containing an eco icon followed by a caption-styled
     * disclaimer text.
     */
    public static final void EcoFriendlyDisclaimer(Composer composer, int i) {
        Composer androidComposeView = (Composer) composer;
        androidComposeView.startRestartGroup(482524710);
        // The two slots are filled by checking the string and drawable resource IDs. These are
        // constants, so after the first composition both slots read "same" (2 and 16), and
        // skipping depends on bit 0 and the composer.
        int d = i | (androidComposeView.changed(R.string.activity_video_quality_settings_eco_friendly_disclaimer) ? 4 : 2) | (androidComposeView.changed(R.drawable.ic_eco_friendly) ? 32 : 16);
        if (((d & 19) != 18 || !androidComposeView.getSkipping())) {
            Modifier base = Modifier.Companion;
            Modifier padded = PaddingModifier.padding(SizeKt.fillMaxWidth(base, 1.0f), 16.0f);
            RowAlignment alignment = SettingsStore.rowAlignment;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, androidComposeView, 48);
            int keyHash = androidComposeView.getCompoundKeyHash();
            CompositionLocalMap locals = androidComposeView.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(androidComposeView, padded);
            NodeUtils.COMPANION.getClass();
            // Starts the layout node for the row. Its measure policy, locals, key hash and
            // modifier are set by the updater calls, and endNode below must balance this call.
            androidComposeView.startReusableNode();
            if (androidComposeView.getInserting()) {
                androidComposeView.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                androidComposeView.useNode();
            }
            ComposeUpdater.set(androidComposeView, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUpdater.set(androidComposeView, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeUpdater.set(androidComposeView, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeUpdater.set(androidComposeView, ComposeUiNode.Companion.getSetModifier(), materialized);
            // (d >> 3) & 14 moves the drawable's slot from bits 4–6 down to bits 1–3, the first
            // slot of painterResource.
            IconSupport.icon(PainterResources_androidKt.painterResource(R.drawable.ic_eco_friendly, androidComposeView, (d >> 3) & 14), null, 24.0f, null, ColorCodes.iconTint, androidComposeView, 28040, 2);
            // Caption style is read from the LocalTextStyles composition local, so theme changes
            // recompose this text.
            TextSupport.text(StringResources_androidKt.stringResource(R.string.activity_video_quality_settings_eco_friendly_disclaimer, androidComposeView, 0), PaddingModifier.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, ((TextStyles) androidComposeView.consume(LocalTextStyles.current)).caption, 0L, 0, 0, 0, 0, null, null, androidComposeView, 48, 2036);
            androidComposeView.endNode();
        } else {
            androidComposeView.skipToGroupEnd();
        }
        ScopeUpdateScope r = androidComposeView.endRestartGroup();
        if (r != null) {
            r.updateScope(new IntArgLambda(i, (byte) 11));
        }
    }

    /**
     * Shifts a 16-byte block left by one bit, treating it as a big-endian 128-bit number, and
     * returns a new array. Any other length is rejected and null is returned.
     */
    public static byte[] doubleBlockInGf(byte[] byteArray) {
        int i;

        if (byteArray.length != 16) {
            Logger3.reject("value must be a block.");
            return null;
        }

        byte[] newValue = new byte[16];

        for (i = 0; i < 16; i++) {
            // (b + b) & 0xfe is the byte shifted left by one; its low bit is filled from the next
            // byte below.
            newValue[i] = (byte) (byteArray[i] + byteArray[i] & 0xfe);

            // Carries the top bit of the following byte into this byte's low bit; the last byte
            // has no following byte and keeps a zero low bit here.
            if (i < 15) {
                newValue[i] = (byte) (newValue[i] | (byteArray[i + 1] >> 7) & 0x01);
            }
        }

        byte temp = newValue[15];
        // The sign-extending shift of byte 0 yields -1 or 0, so 0x87 is XORed into the last byte
        // only when the input's top bit was set.
        newValue[15] = (byte) (temp ^ ((byteArray[0] >> 7) & 0x87));
        return newValue;
    }

    /**
     * Reads consecutive length-delimited entries of one repeated field. The first entry starts at
     * i2 with its tag already consumed; each following entry is read only if the next tag equals
     * i.
     */
    public static int readRepeatedGroup(MessageSchema2 messageSchema2, int i, byte[] bArr, int i2, int i3, ListSink listSink, ParseState parseState) throws zzhb {
        ParsedMessage message = messageSchema2.newInstance();
        int position = readMessageField(message, messageSchema2, bArr, i2, i3, parseState);
        messageSchema2.makeImmutable(message);
        parseState.objectValue = message;
        listSink.add(message);
        // When a different tag is found, the loop stops and returns the position before that tag,
        // so the caller reads the tag again itself.
        while (position < i3) {
            int tagEnd = readVarint32(bArr, position, parseState);
            if (i != parseState.intValue) {
                break;
            }
            ParseState unused = null;
            ParsedMessage nextMessage = messageSchema2.newInstance();
            position = readMessageField(nextMessage, messageSchema2, bArr, tagEnd, i3, parseState);
            messageSchema2.makeImmutable(nextMessage);
            parseState.objectValue = nextMessage;
            listSink.add(nextMessage);
        }
        return position;
    }

    /**
     * Reads a packed run of varints: a length prefix, then values added to the sink until that
     * many bytes are consumed. For example, bytes 03 01 02 03 at index 0 add 1, 2 and 3 and return
     * 4.
     */
    public static int readPackedVarints(byte[] bArr, int i, ListSink listSink, ParseState parseState) throws zzhb {
        IntListSink intListSink = (IntListSink) listSink;
        int readVarint32 = readVarint32(bArr, i, parseState);
        int i2 = parseState.intValue;
        if (i2 >= 0) {
            // The length is checked against the bytes left in the whole array, not against a
            // caller's limit.
            if (i2 <= bArr.length - readVarint32) {
                int i3 = i2 + readVarint32;
                while (readVarint32 < i3) {
                    readVarint32 = readVarint32(bArr, readVarint32, parseState);
                    intListSink.addInt(parseState.intValue);
                }
                // A last varint that runs past the declared end leaves the position beyond i3, and
                // this check rejects that case.
                if (readVarint32 == i3) {
                    return readVarint32;
                }
                ParseErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                return 0;
            }
            ParseErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
        ParseErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        return 0;
    }

    /**
     * Consumes one field whose tag i has already been read and stores its value in unknownFields
     * under that tag. The wire type in the low three bits chooses how many bytes to read; a field
     * number of zero is rejected first.
     */
    public static int skipField(int i, byte[] bArr, int i2, int i3, UnknownFields unknownFields, ParseState parseState) throws zzhb {
        if ((i >>> 3) != 0) {
            int i4 = i & 7;
            // Wire type 0: the value is a varint, stored as a long.
            if (i4 == 0) {
                int readVarint64 = readVarint64(bArr, i2, parseState);
                unknownFields.store(i, parseState.longValue);
                return readVarint64;
            } else if (i4 == 1) {
                unknownFields.store(i, readLittleEndian64(i2, bArr));
                return i2 + 8;
            } else if (i4 == 2) {
                int readVarint322 = readVarint32(bArr, i2, parseState);
                int i5 = parseState.intValue;
                if (i5 < 0) {
                    ParseErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                    return 0;
                }
                if (i5 > bArr.length - readVarint322) {
                    ParseErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                    return 0;
                }
                if (i5 == 0) {
                    unknownFields.store(i, ByteBlock.EMPTY);
                } else {
                    unknownFields.store(i, ByteBlock.copyOf(readVarint322, bArr, i5));
                }
                return readVarint322 + i5;
            } else if (i4 == 3) {
                // a group ends at the matching end-group tag
                int i6 = (i & -8) | 4;
                // For example, tag 11 (field 1, type 3) gives an end tag of (11 & -8) | 4 = 12.
                // Fields inside the group are collected into their own container, recursing
                // through skipField.
                UnknownFields group = UnknownFields.create();
                checkRecursionDepth(++parseState.recursionDepth);
                int i8 = 0;
                while (i2 < i3) {
                    i2 = readVarint32(bArr, i2, parseState);
                    i8 = parseState.intValue;
                    if (i8 == i6) {
                        break;
                    }
                    i2 = skipField(i8, bArr, i2, i3, group, parseState);
                }
                parseState.recursionDepth--;
                // Success requires that the end tag was actually seen; running out of input at i3
                // first fails.
                if (i2 <= i3 && i8 == i6) {
                    unknownFields.store(i, group);
                    return i2;
                }
                ParseErrors.fail("Failed to parse the message.");
                return 0;
            } else if (i4 == 5) {
                unknownFields.store(i, readLittleEndian32(bArr, i2));
                return i2 + 4;
            } else {
                ParseErrors.fail("Protocol message contained an invalid tag (zero).");
                return 0;
            }
        } else {
            ParseErrors.fail("Protocol message contained an invalid tag (zero).");
            return 0;
        }
    }

    /**
     * The 0xffL masks stop sign extension, so byte 0x80 contributes 128 rather than a negative
     * value; bytes 01 00 00 00 00 00 00 00 give 1. The caller must ensure eight bytes remain.
     */
    public static long readLittleEndian64(int i, byte[] bArr) {
        return (bArr[i] & 0xffL) | ((bArr[i + 1] & 0xffL) << 8) | ((bArr[i + 2] & 0xffL) << 16) | ((bArr[i + 3] & 0xffL) << 24) | ((bArr[i + 4] & 0xffL) << 32) | ((bArr[i + 5] & 0xffL) << 40) | ((bArr[i + 6] & 0xffL) << 48) | ((bArr[i + 7] & 0xffL) << 56);
    }

    /**
     * Reads a length-prefixed byte run into parseState.objectValue and returns the index after it.
     * Negative lengths and lengths beyond the array's end fail.
     */
    public static int readBytesField(byte[] bArr, int i, ParseState parseState) throws zzhb {
        int readVarint32 = readVarint32(bArr, i, parseState);
        int i2 = parseState.intValue;
        if (i2 < 0) {
            ParseErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        } else if (i2 <= bArr.length - readVarint32) {
            if (i2 == 0) {
                parseState.objectValue = ByteBlock.EMPTY;
                return readVarint32;
            }
            parseState.objectValue = ByteBlock.copyOf(readVarint32, bArr, i2);
            return readVarint32 + i2;
        } else {
            ParseErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
    }

    /**
     * Little-endian: byte i is least significant, so 78 56 34 12 gives 0x12345678.
     */
    public static int readLittleEndian32(byte[] bArr, int i) {
        return ((bArr[i] & 255) << 0) | 0 | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 3] & 255) << 24);
    }

    /**
     * Fast path for one-byte varints below 0x80. A negative byte has its continuation bit set and
     * goes to the slow path with its value and the next index: 0x96 0x01 gives (0x16) | (1 << 7) =
     * 150 and returns i + 2.
     */
    public static int readVarint32(byte[] bArr, int i, ParseState parseState) {
        int i2 = i + 1;
        byte b = bArr[i];
        if (b >= 0) {
            parseState.intValue = b;
            return i2;
        }
        return readVarint32Slow(b, bArr, i2, parseState);
    }

    /**
     * The only instance member, so it can be reached only through a subclass instance.
     */
    public abstract void onIoError(IOException iOException);

    /**
     * Shows the string resource i as a section title, wrapped in two padding modifiers. i2 is the
     * caller's changed mask, and only one slot (mask 3) is checked.
     */
    public static final void SettingsSectionHeader(int i, int i2, Composer composer) {
        Composer androidComposeView = (Composer) composer;
        androidComposeView.startRestartGroup(-1997768207);
        int i3 = (androidComposeView.changed(i) ? 4 : 2) | i2;
        if (((i3 & 3) != 2 || !androidComposeView.getSkipping())) {
            TextSupport.text(StringResources_androidKt.stringResource(i, androidComposeView, 0), PaddingModifier.padding(PaddingModifier.padding(Modifier.Companion, 0.0f, 24.0f, 0.0f, 16.0f, 5), 16.0f, 0.0f, 2), 0L, ((TextStyles) androidComposeView.consume(LocalTextStyles.current)).sectionTitle, 0L, 0, 0, 0, 0, null, null, androidComposeView, 48, 2036);
        } else {
            androidComposeView.skipToGroupEnd();
        }
        ScopeUpdateScope r = androidComposeView.endRestartGroup();
        if (r != null) {
            r.updateScope(new HeaderRestartLambda(i, i2));
        }
    }

    /**
     * With no parameters, any nonzero flag forces composition; zero flags allow a skip when the
     * composer permits.
     */
    public static final void SettingsDivider(Composer composer, int i) {
        Composer androidComposeView = (Composer) composer;
        androidComposeView.startRestartGroup(-1331741035);
        if ((i != 0 || !androidComposeView.getSkipping())) {
            DividerSupport.divider(null, 0.0f, ColorResources_androidKt.colorResource(R.color.line_divider_color, androidComposeView, 0), androidComposeView, 0, 3);
        } else {
            androidComposeView.skipToGroupEnd();
        }
        ScopeUpdateScope r = androidComposeView.endRestartGroup();
        if (r != null) {
            r.updateScope(new IntArgLambda(i, (byte) 10));
        }
    }

    /**
     * Draws a 120-unit square card with a 2-unit border in the theme's outline color, tagged for
     * tests with TEST_TAG_SQUARE_CARD.
     */
    public static final void SquareCardItem(String str, Modifier modifier, Function0 composerContext, Composer composer, int i) {
        Composer androidComposeView = (Composer) composer;
        androidComposeView.startRestartGroup(-922324857);
        int i2;
        if ((i & 6) == 0) {
            i2 = (androidComposeView.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= androidComposeView.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= androidComposeView.changedInstance(composerContext) ? 256 : 128;
        }
        if (((i2 & 147) != 146 || !androidComposeView.getSkipping())) {
            Modifier then = TestTagKt.testTag(modifier, "TEST_TAG_SQUARE_CARD");
            // Flags are remapped for card: str's slot stays at bits 1–3, and composerContext's
            // slot moves from bits 7–9 to bits 10–12. modifier's slot is dropped because the
            // modifier has been rebuilt.
            PaddingModifier.card(str, Color2.border(SizeModifier.size(then, 120.0f), 2.0f, StateSpecLists.cardBorder, ((AppColors) androidComposeView.consume(LocalAppColors.current)).outline), composerContext, null, androidComposeView, (i2 & 14) | ((i2 << 3) & 7168), 20);
        } else {
            androidComposeView.skipToGroupEnd();
        }
        ScopeUpdateScope r = androidComposeView.endRestartGroup();
        if (r != null) {
            r.updateScope(new CardRestartLambda(str, modifier, composerContext, i, (byte) 1));
        }
    }

    /**
     * Wraps the settings screen in a full-size scaffold. The body is a remembered composable
     * lambda that captures the state and the four callbacks.
     */
    public static final void VideoQualityContent(ToolbarState toolbarState, SettingCallback function1, SettingCallback function12, SettingCallback function13, Function0 composerContext, Composer composer, int i) {
        ToolbarState toolbarState2 = toolbarState;
        Function0 composerContext2 = composerContext;
        Composer androidComposeView = (Composer) composer;
        androidComposeView.startRestartGroup(791499403);
        int i2;
        if ((i & 6) == 0) {
            // Bit 8 of the incoming flags tells the function to compare toolbarState by instance
            // instead of by changed(); VideoQualitySettings passes 8.
            i2 = (((i & 8) == 0 ? androidComposeView.changed(toolbarState2) : androidComposeView.changedInstance(toolbarState2)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= androidComposeView.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= androidComposeView.changedInstance(function12) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= androidComposeView.changedInstance(function13) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= androidComposeView.changedInstance(composerContext2) ? 16384 : 8192;
        }
        // Five slots: 9363 masks bit 0 plus each slot's "same" bit, and 9362 means all five read
        // "same".
        if (((i2 & 9363) != 9362 || !androidComposeView.getSkipping())) {
            ScaffoldSupport.scaffold(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, 0L, 0L, null, null, false, ComposableLambdaKt.rememberComposableLambda(-1024763609, true, new ScreenContentLambda4(composerContext, toolbarState, function1, function12, function13), androidComposeView, 54), androidComposeView, 12582918, 126);
        } else {
            androidComposeView.skipToGroupEnd();
        }
        ScopeUpdateScope r = androidComposeView.endRestartGroup();
        if (r != null) {
            r.updateScope(new ContentRestartLambda(toolbarState2, function1, function12, function13, composerContext2, i, (byte) 11));
        }
    }

    /**
     * Lays out a vertically scrolling column: quality rows with dividers, the eco disclaimer, the
     * Wi-Fi switch, an advanced header and the enforcement switch. Each toggle reports through its
     * own callback.
     */
    public static final void VideoQualityScreen(ToolbarState toolbarState, SettingCallback function1, SettingCallback function12, SettingCallback function13, Composer composer, int i) {
        ToolbarState toolbarState2 = toolbarState;
        Composer androidComposeView = (Composer) composer;
        androidComposeView.startRestartGroup(291862877);
        int i2 = i | (androidComposeView.changedInstance(toolbarState2) ? 4 : 2) | (androidComposeView.changedInstance(function1) ? 32 : 16) | (androidComposeView.changedInstance(function12) ? 256 : 128) | (androidComposeView.changedInstance(function13) ? 2048 : 1024);
        if (((i2 & 1171) != 1170 || !androidComposeView.getSkipping())) {
            // The scroll state is remembered, so the scroll position survives recomposition.
            Modifier scrolled = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, androidComposeView, 0, 1), true, null, false);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), SettingsStore.columnAlignment, androidComposeView, 0);
            int keyHash = androidComposeView.getCompoundKeyHash();
            CompositionLocalMap locals = androidComposeView.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(androidComposeView, scrolled);
            NodeUtils.COMPANION.getClass();
            androidComposeView.startReusableNode();
            if (androidComposeView.getInserting()) {
                androidComposeView.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                androidComposeView.useNode();
            }
            ComposeUpdater.set(androidComposeView, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUpdater.set(androidComposeView, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeUpdater.set(androidComposeView, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeUpdater.set(androidComposeView, ComposeUiNode.Companion.getSetModifier(), materialized);
            SettingsSectionHeader(R.string.activity_video_quality_settings_video_quality_section, 0, androidComposeView);
            // The replace group contains the loop, so a changing number of rows cannot misalign
            // the slots that follow it.
            androidComposeView.startReplaceGroup(-1986425960);
            EnumEntryList entries = StreamQuality.ENTRIES;
            EntryIterator iterator = new EntryIterator(entries, (byte) 0);
            while (iterator.hasNext()) {
                StreamQuality quality = (StreamQuality) iterator.next();
                String h = StringResources_androidKt.stringResource(quality.titleRes, androidComposeView, 0);
                // Exactly one row is selected: the one whose entry equals the current
                // selectedQuality, compared by identity.
                boolean z = quality == toolbarState2.selectedQuality;
                // The click callback is rebuilt when function1's slot reads "different" (32) or
                // the entry's ordinal changed; otherwise the cached lambda is reused.
                boolean changed = (i2 & 112) == 32 | androidComposeView.changed(quality.ordinal());
                Object remembered = androidComposeView.rememberedValue();
                if (changed || remembered == EmptyState.EMPTY) {
                    remembered = new QualitySelectLambda(function1, quality, (byte) 7);
                    androidComposeView.updateRememberedValue(remembered);
                }
                SettingCallback function14 = (SettingCallback) remembered;
                String h2 = StringResources_androidKt.stringResource(quality.descriptionRes, androidComposeView, 0);
                Number number = quality.iconRes;
                IconPainter painter;
                // The null and non-null branches use different group keys, so a painter slot is
                // never read as empty state and vice versa.
                if (number == null) {
                    androidComposeView.startReplaceGroup(-742880287);
                    androidComposeView.endReplaceGroup();
                    painter = null;
                } else {
                    androidComposeView.startReplaceGroup(-742880286);
                    painter = PainterResources_androidKt.painterResource(number.intValue(), androidComposeView, 0);
                    androidComposeView.endReplaceGroup();
                }
                SelectableRows.selectableRow(h, z, function14, null, h2, painter, false, androidComposeView, 262144, 72);
                SettingsDivider(androidComposeView, 0);
            }
            androidComposeView.endReplaceGroup();
            EcoFriendlyDisclaimer(androidComposeView, 0);
            // (i2 >> 3) & 112 moves function12's slot from bits 7–9 to bits 4–6, the second slot
            // of switchRow.
            UiUtils.switchRow(toolbarState2.applyWithWifi, function12, R.string.settings_video_quality_with_wifi_enabled, R.string.settings_video_quality_with_wifi_disabled, R.string.activity_video_quality_settings_wifi, R.string.activity_video_quality_settings_wifi_description, androidComposeView, (i2 >> 3) & 112);
            SettingsSectionHeader(R.string.activity_video_quality_settings_advanced_section, 0, androidComposeView);
            // (i2 >> 6) & 112 moves function13's slot from bits 10–12 to bits 4–6 in the same way.
            UiUtils.switchRow(toolbarState2.widevineEnforced, function13, R.string.settings_video_quality_enforce_widevine_l3_enabled, R.string.settings_video_quality_enforce_widevine_l3_disabled, R.string.activity_video_quality_settings_l3_widewine, R.string.activity_video_quality_settings_l3_widewine_description, androidComposeView, (i2 >> 6) & 112);
            androidComposeView.endNode();
        } else {
            androidComposeView.skipToGroupEnd();
        }
        ScopeUpdateScope r = androidComposeView.endRestartGroup();
        if (r != null) {
            r.updateScope(new ScreenRestartLambda(toolbarState, function1, function12, function13, i, (byte) 21));
        }
    }

    /**
     * Resolves SharedPrefViewModel2 when no instance is given and collects its uiState. It then
     * binds three view-model methods as remembered callbacks and passes everything to
     * VideoQualityContent.
     */
    public static final void VideoQualitySettings(SharedPrefViewModel2 sharedPrefViewModel, Function0 composerContext, Composer composer, int i) {
        Composer androidComposeView = (Composer) composer;
        androidComposeView.startRestartGroup(-1485022025);
        // The view-model slot is always marked 2 ("same"), so only composerContext's slot and bit
        // 0 decide whether the function can skip.
        int i2 = i | 2 | (androidComposeView.changedInstance(composerContext) ? 32 : 16);
        SharedPrefViewModel2 sharedPrefViewModel2;
        if (((i2 & 19) != 18 || !androidComposeView.getSkipping())) {
            androidComposeView.startDefaults();
            int i3;
            // Bit 0 with valid defaults means a recomposition where the caller's value stands, so
            // the default-resolution block is skipped and the argument is reused.
            if ((i & 1) != 0 && !androidComposeView.getDefaultsInvalid()) {
                androidComposeView.skipToGroupEnd();
                i3 = i2 & (-15);
                sharedPrefViewModel2 = sharedPrefViewModel;
            } else {
                // The view model comes from the ViewModelStoreOwner provided by the composition.
                // Without an owner, an illegal-state error is reported and the function returns.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(androidComposeView, 6);
                if (owner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = AppHelpers.extrasFor(StoreOwners.defaultExtras(owner), androidComposeView);
                DependencyScope scope = StoreOwners.scopeOf(owner);
                sharedPrefViewModel2 = (SharedPrefViewModel2) ViewModelResolver.resolve(ClassRefs.INSTANCE.classOf(SharedPrefViewModel2.class), owner, extras, scope, androidComposeView);
                // i2 & -15 clears bits 1–3, the view-model slot, before the remaining flags are
                // forwarded.
                i3 = i2 & (-15);
            }
            androidComposeView.endDefaults();
            // Collecting as state makes every new uiState value recompose this function and
            // everything below it.
            ToolbarState toolbarState = (ToolbarState) SnapshotStateKt.collectAsState(sharedPrefViewModel2.uiState, null, androidComposeView, 0, 1).getValue();
            boolean h = androidComposeView.changedInstance(sharedPrefViewModel2);
            Object remembered = androidComposeView.rememberedValue();
            Object composeEmptyMarker = Composer.Companion.getEmpty();
            if (h || remembered == composeEmptyMarker) {
                // Each of the three remembered callbacks is rebuilt only when the view-model
                // instance changes. Their rememberedValue reads are positional, so their order
                // must stay fixed.
                EventSinkFunction sink = new EventSinkFunction(1, sharedPrefViewModel2, SharedPrefViewModel2.class, "selectVideoQuality", "selectVideoQuality(Lnet/soldenia/core/enums/StreamQuality;)V", 0, (byte) 22);
                androidComposeView.updateRememberedValue(sink);
                remembered = sink;
            }
            SettingCallback function1 = (SettingCallback) (BoundFunction) remembered;
            boolean h2 = androidComposeView.changedInstance(sharedPrefViewModel2);
            Object remembered2 = androidComposeView.rememberedValue();
            if (h2 || remembered2 == composeEmptyMarker) {
                remembered2 = new EventSinkFunction(1, sharedPrefViewModel2, SharedPrefViewModel2.class, "setApplyQualityWithWifi", "setApplyQualityWithWifi(Z)V", 0, (byte) 23);
                androidComposeView.updateRememberedValue(remembered2);
            }
            SettingCallback function12 = (SettingCallback) (BoundFunction) remembered2;
            boolean h3 = androidComposeView.changedInstance(sharedPrefViewModel2);
            Object remembered3 = androidComposeView.rememberedValue();
            if (h3 || remembered3 == composeEmptyMarker) {
                EventSinkFunction sink = new EventSinkFunction(1, sharedPrefViewModel2, SharedPrefViewModel2.class, "setWidevineEnforced", "setWidevineEnforced(Z)V", 0, (byte) 24);
                androidComposeView.updateRememberedValue(sink);
                remembered3 = sink;
            }
            // 8 makes VideoQualityContent compare toolbarState by instance. (i3 << 9) & 57344
            // moves composerContext's slot from bits 4–6 to bits 13–15, its fifth slot.
            VideoQualityContent(toolbarState, function1, function12, (SettingCallback) (BoundFunction) remembered3, composerContext, androidComposeView, 8 | ((i3 << 9) & 57344));
        } else {
            androidComposeView.skipToGroupEnd();
            sharedPrefViewModel2 = sharedPrefViewModel;
        }
        ScopeUpdateScope r = androidComposeView.endRestartGroup();
        if (r != null) {
            r.updateScope(new SettingsRestartLambda(sharedPrefViewModel2, composerContext, i, (byte) 28));
        }
    }

    /**
     * Shows a titled screen whose body is an EntryLambda built from composerContext. The title
     * comes from a string resource read during composition.
     */
    public static final void VideoQualityEntry(Function0 composerContext, Composer composer, int i) {
        Composer androidComposeView = (Composer) composer;
        androidComposeView.startRestartGroup(1581466358);
        int h = (androidComposeView.changedInstance(composerContext) ? 4 : 2) | i;
        if (((h & 3) != 2 || !androidComposeView.getSkipping())) {
            ScreenScaffolds.screen(ComposableLambdaKt.rememberComposableLambda(169794994, true, new EntryLambda(composerContext, (byte) 23), androidComposeView, 54), StringResources_androidKt.stringResource(R.string.activity_settings_menu_entry_app_settings_usage_video_quality_title, androidComposeView, 0), null, 0L, null, null, 0, 0, ToolbarDefaults.colors, 0L, false, androidComposeView, 100663302, 0, 1788);
        } else {
            androidComposeView.skipToGroupEnd();
        }
        ScopeUpdateScope r = androidComposeView.endRestartGroup();
        if (r != null) {
            r.updateScope(new EntryLambda(composerContext, i, (byte) 24));
        }
    }

    /**
     * Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE. For 14:35:50 the result is 14 h + 35
     * min; seconds and milliseconds are dropped.
     */
    public static final long calendarToDuration(Calendar calendar) {
        return MediaDuration.plus(DurationKt.toDuration(calendar.get(11), DurationUnit.HOURS), DurationKt.toDuration(calendar.get(12), DurationUnit.MINUTES));
    }

    /**
     * Formats durations under 24 hours as whole hours and minutes, so 2 h 5 min becomes "02h05".
     * The default locale is used.
     */
    public static final String formatDurationHhMm(long duration) {
        DurationUnit hours = DurationUnit.HOURS;
        if (MediaDuration.compare(duration, DurationKt.toDuration(24, hours)) < 0) {
            Object[] args = new Object[2];
            long wholeHours = MediaDuration.toUnits(duration, hours);
            int minutes = MediaDuration.minutesPart(duration);
            MediaDuration.secondsPart(duration);
            Locale locale = Locale.getDefault();
            args[0] = wholeHours;
            args[1] = minutes;
            return String.format(locale, "%02dh%02d", Arrays.copyOf(args, 2));
        }
        // Durations of 24 hours or more all map to "00h00".
        return "00h00";
    }

    /**
     * Reads an int property with default i and a minimum of 1. The maximum is Integer.MAX_VALUE
     * when bit 8 of i2 is set and 2097150 otherwise, so when the property is absent the result is
     * i.
     */
    public static int getSystemPropertyInt(int i, int i2, String str) {
        return (int) getSystemPropertyLong(str, (long) i, 1L, (i2 & 8) != 0 ? 2147483647L : 2097150);
    }

    /**
     * Continues a varint whose first byte i had its continuation bit set. i2 indexes the second
     * byte, and each later byte adds seven bits until one is non-negative.
     */
    public static int readVarint32Slow(int i, byte[] bArr, int i2, ParseState parseState) {
        byte b = bArr[i2];
        int i3 = i2 + 1;
        int i4 = i & 127;
        if (b >= 0) {
            parseState.intValue = i4 | b << 7;
            return i3;
        }
        int i5 = i4 | (b & 127) << 7;
        int i6 = i2 + 2;
        byte b2 = bArr[i3];
        if (b2 >= 0) {
            parseState.intValue = i5 | b2 << 14;
            return i6;
        }
        int i7 = i5 | (b2 & 127) << 14;
        int i8 = i2 + 3;
        byte b3 = bArr[i6];
        if (b3 >= 0) {
            parseState.intValue = i7 | b3 << 21;
            return i8;
        }
        int i9 = i7 | (b3 & 127) << 21;
        int i10 = i2 + 4;
        byte b4 = bArr[i8];
        if (b4 >= 0) {
            parseState.intValue = i9 | b4 << 28;
            return i10;
        }
        // Bits beyond 32 are discarded. Longer encodings, such as a negative value written as ten
        // bytes, are consumed but not kept.
        int i11 = i9 | (b4 & 127) << 28;
        int next;
        // skip the remaining continuation bytes
        while (true) {
            next = i10 + 1;
            if (bArr[i10] >= 0) {
                break;
            }
            i10 = next;
        }
        parseState.intValue = i11;
        return next;
    }

    /**
     * Reads a length-prefixed sub-message and merges it into obj. A one-byte length is read
     * inline; longer lengths go through readVarint32Slow. The merge is bounded to exactly that
     * many bytes.
     */
    public static int readMessageField(Object obj, MessageSchema2 messageSchema2, byte[] bArr, int i, int i2, ParseState parseState) throws zzhb {
        int i3 = i + 1;
        int length = bArr[i];
        if (length < 0) {
            i3 = readVarint32Slow(length, bArr, i3, parseState);
            length = parseState.intValue;
        }
        // Unlike readBytesField, this check uses the caller's limit i2, so a nested message cannot
        // extend past its parent's end.
        if (length < 0 || length > i2 - i3) {
            ParseErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
        // Depth is raised before the nested merge and lowered after it returns, so siblings at one
        // level all see the same depth.
        checkRecursionDepth(++parseState.recursionDepth);
        int i4 = i3 + length;
        messageSchema2.mergeFrom(obj, bArr, i3, i4, parseState);
        parseState.recursionDepth--;
        parseState.objectValue = obj;
        return i4;
    }

    /**
     * Delegates group parsing to parseGroup, with i3 passed through unchanged and the depth raised
     * around the call. The cast requires messageSchema2 to be a SchemaImpl.
     */
    public static int readGroupField2(Object obj, MessageSchema2 messageSchema2, byte[] bArr, int i, int i2, int i3, ParseState parseState) throws zzhb {
        SchemaImpl schema = (SchemaImpl) messageSchema2;
        checkRecursionDepth(++parseState.recursionDepth);
        int end = schema.parseGroup(obj, bArr, i, i2, i3, parseState);
        parseState.recursionDepth--;
        parseState.objectValue = obj;
        return end;
    }

    /**
     * Reads a varint of up to 64 bits. For example, 0xAC 0x02 gives 44 | (2 << 7) = 300, and i + 2
     * is returned. Each further byte adds seven bits until one has its top bit clear.
     */
    public static int readVarint64(byte[] bArr, int i, ParseState parseState) {
        long j = bArr[i];
        int i2 = i + 1;
        if (j >= 0) {
            parseState.longValue = j;
            return i2;
        }
        int i3 = i + 2;
        byte b = bArr[i2];
        long result = j & 127 | (long) (b & 127) << 7;
        int shift = 7;
        while (b < 0) {
            b = bArr[i3];
            shift += 7;
            result |= (long) (b & 127) << shift;
            i3++;
        }
        parseState.longValue = result;
        return i3;
    }

    /**
     * Reads unpacked repeated varints: the first value starts at i2 with its tag already consumed,
     * and the loop keeps reading while each following tag equals i. On a different tag it returns
     * the position before that tag.
     */
    public static int readRepeatedVarint(int i, byte[] bArr, int i2, int i3, ListSink listSink, ParseState parseState) {
        IntListSink intListSink = (IntListSink) listSink;
        int position = readVarint32(bArr, i2, parseState);
        intListSink.addInt(parseState.intValue);
        while (position < i3) {
            int readVarint32 = readVarint32(bArr, position, parseState);
            if (i != parseState.intValue) {
                break;
            }
            position = readVarint32(bArr, readVarint32, parseState);
            intListSink.addInt(parseState.intValue);
        }
        return position;
    }

}
