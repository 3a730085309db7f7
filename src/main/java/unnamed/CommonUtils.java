/*
 * Static helpers with no state of their own: string building and case transforms, hash-combining
 * steps, small Compose helpers that remember state or close a group after running a lambda,
 * argument checks, and lookups that turn numeric codes into constant names. Each method stands
 * alone, and none needs another to be called first. The code-to-name lookups differ only in their
 * fallback: controlErrorName and isSecondaryCode throw a NullPointerException for an unknown code,
 * while controlErrorNameOrNull, ipVersionName and jsonTokenName return the four-letter text
 * "null", not a null reference.
 */
package unnamed;

import java.util.Iterator;

import kotlin.KotlinNothingValueException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.internal.InlineClassHelperKt;

public abstract class CommonUtils {
    public static final boolean isValueTwo(int value) {
        return value == 2;
    }

    /**
     * Inserts the delimiter before each uppercase character unless nothing has been written yet,
     * so a leading capital gets no delimiter. With '_' and "fooBarBaz" the loop gives
     * "foo_Bar_Baz", and "ABC" gives "A_B_C". An empty string gives an empty string, and digits or
     * other non-letters never trigger a delimiter.
     */
    public static String splitCamelCase(char delimiter, String text) {
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        for (int index = 0; index < length; index++) {
            char ch = text.charAt(index);
            if (Character.isUpperCase(ch) && builder.length() != 0) {
                builder.append(delimiter);
            }
            builder.append(ch);
        }
        return builder.toString();
    }

    /**
     * Uppercases only the first letter, skipping any leading non-letters. If that letter is
     * already uppercase, the same string instance comes back. For example, "1abc" becomes "1Abc"
     * and "Abc" is returned as is. A string with no letters, including an empty one, is returned
     * unchanged.
     */
    public static String capitalizeFirst(String text) {
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            if (!Character.isLetter(ch)) {
                continue;
            }
            if (Character.isUpperCase(ch)) {
                return text;
            }
            char upper = Character.toUpperCase(ch);
            // At index 0 plain concatenation is enough; otherwise the prefix before the letter and
            // the suffix after it are rebuilt around the uppercased character.
            return index == 0
                    ? upper + text.substring(1)
                    : new StringBuilder(text.substring(0, index))
                            .append(upper)
                            .append(text.substring(index + 1))
                            .toString();
        }
        return text;
    }

    /**
     * Maps the four known codes to a flag: 1 and 2 give false, and 3 and 4 give true.
     */
    public static boolean isSecondaryCode(int code) {
        switch (code) {
            case 1:
            case 2:
                return false;
            case 3:
            case 4:
                return true;
            default:
                // Any other code throws a NullPointerException, because throwing a null reference
                // does so.
                throw null;
        }
    }

    /**
     * One step of a running hash: adds the float's hash to the hash so far, then multiplies.
     * Float.hashCode(0f) is 0, so (1, 0f, 31) yields 31; the product wraps on int overflow.
     */
    public static int hashFloatCombine(int hash, float value, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * Integer.hashCode returns the value itself, so (5, 2, 31) yields (5 + 2) * 31 = 217; overflow
     * wraps as with any int arithmetic.
     */
    public static int hashIntCombine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Creates a snapshot-backed int state starting at value and stores it as the composer's
     * remembered value for the current slot. It never reads the slot first, so it always builds a
     * new holder and replaces whatever was remembered there.
     */
    public static ParcelableSnapshotMutableIntState newWithCallback(int value, Composer composer) {
        ParcelableSnapshotMutableIntState holder = new ParcelableSnapshotMutableIntState(value);
        composer.updateRememberedValue(holder);

        return holder;
    }

    /**
     * Advances the iterator by one element and dereferences it. An exhausted iterator throws
     * NoSuchElementException and a null element throws NullPointerException; otherwise a new
     * ClassCastException is returned for the caller to throw, not thrown here.
     */
    public static ClassCastException newClassCastException(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * Returns text followed by the decimal form of value; (42, "id=") gives "id=42".
     */
    public static String appendLong(long value, String text) {
        return new StringBuilder(text).append(value).toString();
    }

    /**
     * Like appendLong but with the suffix after the number; (3, "n=", ";") gives "n=3;".
     */
    public static String appendLongWithSuffix(long value, String text, String suffix) {
        return new StringBuilder(text).append(value).append(suffix).toString();
    }

    /**
     * Writes into the caller's builder, so the builder is changed and the returned string holds
     * everything it held before, plus the number and nextValue.
     */
    public static String appendLongTo(long l, String nextValue, StringBuilder stringBuilder) {
        stringBuilder.append(l);
        stringBuilder.append(nextValue);
        return stringBuilder.toString();
    }

    /**
     * The fragment is appended through its string form, and a null fragment appends the text
     * "null".
     */
    public static String concatWithFragment(String text, androidx.fragment.app.Fragment fragment, String str2) {
        return new StringBuilder(text).append(fragment).append(str2).toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending; floats use Java's
     * float-to-string form, so 1.0f appears as "1.0".
     */
    public static StringBuilder concatFloatsBuilder(
            String str, float f, String str2, float f2, String str3) {
        return new StringBuilder(str).append(f).append(str2).append(f2).append(str3);
    }

    /**
     * Passes message to InlineClassHelperKt.throwIllegalStateExceptionForNullCheck, then returns a
     * KotlinNothingValueException so the call can sit inside a throw statement.
     */
    public static kotlin.KotlinNothingValueException nothingError(String message) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);

        return new KotlinNothingValueException();
    }

    /**
     * Checks the five values in order with the AndroidX Preconditions helper. The first negative
     * one raises IllegalArgumentException and the later ones are not checked; zero passes.
     */
    public static void validateAll(int value1, int value2, int value3, int value4, int value5) {
        androidx.core.util.Preconditions.checkArgumentNonnegative(value1);
        androidx.core.util.Preconditions.checkArgumentNonnegative(value2);
        androidx.core.util.Preconditions.checkArgumentNonnegative(value3);
        androidx.core.util.Preconditions.checkArgumentNonnegative(value4);
        androidx.core.util.Preconditions.checkArgumentNonnegative(value5);
    }

    /**
     * The lambda runs before its group (a node when changed is true) ends, so the end sees any state the lambda changed.
     */
    public static void invokeAndSet(
            int value, androidx.compose.runtime.internal.ComposableLambda lambda, Composer composer, boolean changed) {
        // value is boxed to an Integer because the lambda takes its second argument as an object.
        lambda.invoke(composer, Integer.valueOf(value));
        // endNode must pair with an open node and endReplaceGroup with an open replace group, so
        // changed has to match what the caller started.
        if (changed) composer.endNode(); else composer.endReplaceGroup();
    }

    /**
     * Appends the four strings in order to the given builder and returns nothing; a null string
     * appends the text "null".
     */
    public static void appendFourTo(
            StringBuilder stringBuilder, String s, String s2, String s3, String s4) {
        stringBuilder.append(s);
        stringBuilder.append(s2);
        stringBuilder.append(s3);
        stringBuilder.append(s4);
    }

    /**
     * Looks up the name for an error code from 1 to 47. Codes 1 to 21 are CONTROL_ names, 22 to 37
     * are CONTROL_FBX_ERROR_ names and 38 to 47 are DATA_ names; for example, 4 gives
     * CONTROL_RECEIVE_STATUS_TIMEOUT.
     */
    public static String controlErrorName(final int errorCode) {
        switch (errorCode) {
            case 1:
                return "CONTROL_OPTION_REQUEST_FAILED";
            case 2:
                return "CONTROL_CONNECTION_FAILED";
            case 3:
                return "CONTROL_SEND_FAILED";
            case 4:
                return "CONTROL_RECEIVE_STATUS_TIMEOUT";
            case 5:
                return "CONTROL_RECEIVE_HEADERS_TIMEOUT";
            case 6:
                return "CONTROL_RECEIVE_BODY_TIMEOUT";
            case 7:
                return "CONTROL_READER_NULL";
            case 8:
                return "CONTROL_WRITER_NULL";
            case 9:
                return "CONTROL_RECEIVE_STATUS_FAILED";
            case 10:
                return "CONTROL_RECEIVE_HEADERS_FAILED";
            case 11:
                return "CONTROL_RECEIVE_EMPTY";
            case 12:
                return "CONTROL_RECEIVE_MALFORMED_STATUS";
            case 13:
                return "CONTROL_RECEIVE_WRONG_SEQUENCE";
            case 14:
                return "CONTROL_UNSUPPORTED_PROTOCOL";
            case 15:
                return "CONTROL_DESCRIBE_NO_CONTENT_LENGTH";
            case 16:
                return "CONTROL_DESCRIBE_MALFORMED_CONTENT_LENGTH";
            case 17:
                return "CONTROL_DESCRIBE_UNMATCHED_CONTENT_LENGTH";
            case 18:
                return "CONTROL_DESCRIBE_SDP_READ_FAILED";
            case 19:
                return "CONTROL_DESCRIBE_UNSUPPORTED_TRANSPORT";
            case 20:
                return "CONTROL_SETUP_SESSION_NOT_FOUND";
            case 21:
                return "CONTROL_SETUP_SESSION_PARSE_FAILED";
            case 22:
                return "CONTROL_FBX_ERROR_UNKNOWN";
            case 23:
                return "CONTROL_FBX_ERROR_TIMEOUT";
            case 24:
                return "CONTROL_FBX_ERROR_NOT_ENOUGH_BANDWIDTH";
            case 25:
                return "CONTROL_FBX_ERROR_SESSION_NOT_FOUND";
            case 26:
                return "CONTROL_FBX_ERROR_MAX_SESSION";
            case 27:
                return "CONTROL_FBX_ERROR_SERVER_FAIL";
            case 28:
                return "CONTROL_FBX_ERROR_WAN_DOWN";
            case 29:
                return "CONTROL_FBX_ERROR_KICK_FOR_BANDWIDTH";
            case 30:
                return "CONTROL_FBX_ERROR_MAX_INSTANCE";
            case 31:
                return "CONTROL_FBX_ERROR_NO_CHANNEL";
            case 32:
                return "CONTROL_FBX_ERROR_NOT_SUBSCRIBED";
            case 33:
                return "CONTROL_FBX_ERROR_TOO_MUCH_VIEWER";
            case 34:
                return "CONTROL_FBX_ERROR_NOT_ALLOWED";
            case 35:
                return "CONTROL_FBX_ERROR_CAPABILITIES_MISMATCH";
            case 36:
                return "CONTROL_FBX_ERROR_REMOTE_LEAVE";
            case 37:
                return "CONTROL_FBX_ERROR_UNSUPPORTED_TRANSPORT";
            case 38:
                return "DATA_CREATE_SERVER_SOCKET_FAILED";
            case 39:
                return "DATA_ACCEPT_CONNECTION_FAILED";
            case 40:
                return "DATA_SET_SOCKET_TIMEOUT_FAILED";
            case 41:
                return "DATA_FIRST_READ_TIMEOUT";
            case 42:
                return "DATA_NORMAL_READ_TIMEOUT";
            case 43:
                return "DATA_READ_HEADER_FAILED";
            case 44:
                return "DATA_READ_PAYLOAD_FAILED";
            case 45:
                return "DATA_READ_FULL_HEADER_DELIMITER_FAILED";
            case 46:
                return "DATA_READ_WRONG_HEADER_DELIMITER";
            case 47:
                return "DATA_RECEIVED_CHUNK_TOO_BIG";
            default:
                // Codes outside 1 to 47 throw a NullPointerException; controlErrorNameOrNull is
                // the variant that does not throw.
                throw null;
        }
    }

    /**
     * Uses the same table as controlErrorName, so both must change together when a code is added.
     */
    public static String controlErrorNameOrNull(final int errorCode) {
        switch (errorCode) {
            case 1:
                return "CONTROL_OPTION_REQUEST_FAILED";
            case 2:
                return "CONTROL_CONNECTION_FAILED";
            case 3:
                return "CONTROL_SEND_FAILED";
            case 4:
                return "CONTROL_RECEIVE_STATUS_TIMEOUT";
            case 5:
                return "CONTROL_RECEIVE_HEADERS_TIMEOUT";
            case 6:
                return "CONTROL_RECEIVE_BODY_TIMEOUT";
            case 7:
                return "CONTROL_READER_NULL";
            case 8:
                return "CONTROL_WRITER_NULL";
            case 9:
                return "CONTROL_RECEIVE_STATUS_FAILED";
            case 10:
                return "CONTROL_RECEIVE_HEADERS_FAILED";
            case 11:
                return "CONTROL_RECEIVE_EMPTY";
            case 12:
                return "CONTROL_RECEIVE_MALFORMED_STATUS";
            case 13:
                return "CONTROL_RECEIVE_WRONG_SEQUENCE";
            case 14:
                return "CONTROL_UNSUPPORTED_PROTOCOL";
            case 15:
                return "CONTROL_DESCRIBE_NO_CONTENT_LENGTH";
            case 16:
                return "CONTROL_DESCRIBE_MALFORMED_CONTENT_LENGTH";
            case 17:
                return "CONTROL_DESCRIBE_UNMATCHED_CONTENT_LENGTH";
            case 18:
                return "CONTROL_DESCRIBE_SDP_READ_FAILED";
            case 19:
                return "CONTROL_DESCRIBE_UNSUPPORTED_TRANSPORT";
            case 20:
                return "CONTROL_SETUP_SESSION_NOT_FOUND";
            case 21:
                return "CONTROL_SETUP_SESSION_PARSE_FAILED";
            case 22:
                return "CONTROL_FBX_ERROR_UNKNOWN";
            case 23:
                return "CONTROL_FBX_ERROR_TIMEOUT";
            case 24:
                return "CONTROL_FBX_ERROR_NOT_ENOUGH_BANDWIDTH";
            case 25:
                return "CONTROL_FBX_ERROR_SESSION_NOT_FOUND";
            case 26:
                return "CONTROL_FBX_ERROR_MAX_SESSION";
            case 27:
                return "CONTROL_FBX_ERROR_SERVER_FAIL";
            case 28:
                return "CONTROL_FBX_ERROR_WAN_DOWN";
            case 29:
                return "CONTROL_FBX_ERROR_KICK_FOR_BANDWIDTH";
            case 30:
                return "CONTROL_FBX_ERROR_MAX_INSTANCE";
            case 31:
                return "CONTROL_FBX_ERROR_NO_CHANNEL";
            case 32:
                return "CONTROL_FBX_ERROR_NOT_SUBSCRIBED";
            case 33:
                return "CONTROL_FBX_ERROR_TOO_MUCH_VIEWER";
            case 34:
                return "CONTROL_FBX_ERROR_NOT_ALLOWED";
            case 35:
                return "CONTROL_FBX_ERROR_CAPABILITIES_MISMATCH";
            case 36:
                return "CONTROL_FBX_ERROR_REMOTE_LEAVE";
            case 37:
                return "CONTROL_FBX_ERROR_UNSUPPORTED_TRANSPORT";
            case 38:
                return "DATA_CREATE_SERVER_SOCKET_FAILED";
            case 39:
                return "DATA_ACCEPT_CONNECTION_FAILED";
            case 40:
                return "DATA_SET_SOCKET_TIMEOUT_FAILED";
            case 41:
                return "DATA_FIRST_READ_TIMEOUT";
            case 42:
                return "DATA_NORMAL_READ_TIMEOUT";
            case 43:
                return "DATA_READ_HEADER_FAILED";
            case 44:
                return "DATA_READ_PAYLOAD_FAILED";
            case 45:
                return "DATA_READ_FULL_HEADER_DELIMITER_FAILED";
            case 46:
                return "DATA_READ_WRONG_HEADER_DELIMITER";
            case 47:
                return "DATA_RECEIVED_CHUNK_TOO_BIG";
            default:
                // The fallback is the text "null", so callers get a printable string instead of a
                // null reference; both 0 and 48 land here.
                return "null";
        }
    }

    /**
     * 1 gives IPV4, 2 gives IPV6, and anything else gives the text "null".
     */
    public static String ipVersionName(final int ipVersion) {
        switch (ipVersion) {
            case 1:
                return "IPV4";
            case 2:
                return "IPV6";
            default:
                return "null";
        }
    }

    /**
     * Names token kinds 1 to 10, from BEGIN_ARRAY to END_DOCUMENT; 0 and all other values give the
     * text "null".
     */
    public static String jsonTokenName(final int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
