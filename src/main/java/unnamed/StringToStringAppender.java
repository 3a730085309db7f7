package unnamed;

import android.os.Parcel;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's merged static helpers named StringToStringAppender (R8 put several small helpers in
 * one class): the steps of the data classes' toString (a builder begun with five parts, more parts
 * appended, the text finished), the Parcelable step that writes a present nullable Int (its
 * marker, then its value), and a few steps of the compiled Compose code (the layout node's
 * composite key hash, a remembered interaction source, the branch no state should reach).
 * Each member does the one thing its callers use it for.
 */
public final class StringToStringAppender {

    private StringToStringAppender() {
    }

    // toString: a builder begun with "Name(field=", value, ", field=", value, ", next="

    private static StringBuilder begin5(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return begin5(a, b, c, d, e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return begin5(a, b, c, d, e);
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return begin5(a, b, c, d, e);
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return begin5(a, b, c, d, e);
    }

    public static StringBuilder startParts(String a, Object b, String c, Object d, String e) {
        return begin5(a, b, c, d, e);
    }

    public static StringBuilder begin(String a, Object b, String c, Object d, String e) {
        return begin5(a, b, c, d, e);
    }

    public static StringBuilder concatStart(String a, Object b, String c, Object d, String e) {
        return begin5(a, b, c, d, e);
    }

    public static StringBuilder p(String a, Object b, String c, Object d, String e) {
        return begin5(a, b, c, d, e);
    }

    public static StringBuilder append(String a, Object b, String c, Object d, String e) {
        return begin5(a, b, c, d, e);
    }

    /** A message begun with its parts (the HTTP source error: uri host and path side by side). */
    public static StringBuilder create(String a, Object b, Object c, String d, Object e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    // toString: four more parts appended to the builder

    private static void append4(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void appendStringAndValue(StringBuilder sb, Object a, String b, Object c, String d) {
        append4(sb, a, b, c, d);
    }

    public static void appendWithInt(StringBuilder sb, Object a, String b, Object c, String d) {
        append4(sb, a, b, c, d);
    }

    public static void appendWithInteger(StringBuilder sb, Object a, String b, Object c, String d) {
        append4(sb, a, b, c, d);
    }

    // toString: the last parts appended and the text returned

    public static String finish(StringBuilder sb, Object a, String b, Object c, String d) {
        append4(sb, a, b, c, d);
        return sb.toString();
    }

    public static String concatEnd(StringBuilder sb, Object a, String b, Object c, String d) {
        append4(sb, a, b, c, d);
        return sb.toString();
    }

    public static String appendParts(StringBuilder sb, Object a, String b, Object c, String d) {
        append4(sb, a, b, c, d);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String n(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** "label" + value, as the track selection's debug line reads. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + width + separator + height ("..., was constrained to 1280x720"). */
    public static String formatDimensions(int width, int height, String prefix, String separator) {
        return prefix + width + separator + height;
    }

    // Parcelable: a present nullable Int is written as its marker, then its value.

    private static void writeMarkedInt(Parcel parcel, int marker, Integer value) {
        parcel.writeInt(marker);
        parcel.writeInt(value.intValue());
    }

    public static void writeFlaggedInt(Parcel parcel, int marker, Integer value) {
        writeMarkedInt(parcel, marker, value);
    }

    public static void writeFlagAndInt(Parcel parcel, int marker, Integer value) {
        writeMarkedInt(parcel, marker, value);
    }

    public static void writeIntFlagged(Parcel parcel, int marker, Integer value) {
        writeMarkedInt(parcel, marker, value);
    }

    public static void writeIntWithFlag(Parcel parcel, int marker, Integer value) {
        writeMarkedInt(parcel, marker, value);
    }

    // Compose: the layout node's composite key hash, set when inserting or when it changed
    // (ComposeUiNode.SetCompositeKeyHash through Updater.set, inlined in the compiled code).

    private static void setHash(int hash, Composer composer, Function2 setter) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            composer.updateRememberedValue(Integer.valueOf(hash));
            composer.apply(Integer.valueOf(hash), setter);
        }
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        setHash(hash, composer, setter);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        setHash(hash, composer, setter);
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        setHash(hash, composer, setter);
    }

    /** remember { MutableInteractionSource() }, the slot found empty: a new source, remembered. */
    public static MutableInteractionSource newInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    // Compose: a `when` over a state that no branch matched: its empty replace group, then the
    // error the caller throws.

    private static NoWhenBranchMatchedException noBranch(Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unexpectedState(Composer composer, int key, boolean unused) {
        return noBranch(composer, key);
    }

    public static NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean unused) {
        return noBranch(composer, key);
    }

    public static NoWhenBranchMatchedException unreachable(Composer composer, int key, boolean unused) {
        return noBranch(composer, key);
    }
}
