/*
 * Static text helpers find the line around an index, build a string from two numbers with a prefix
 * and separator, and lowercase ASCII letters, copying only when a change is needed. Instances just
 * carry a type byte, which toString has no case for, so it prints the default form.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class ComposeSectionUtils {
    public final byte type;

    public ComposeSectionUtils(byte b) {
        this.type = b;
    }

    /**
     * Returns the index of the first '\n' at or after i, or the length when none follows; for
     * "ab\ncd" and i=0 that is 2.
     */
    public static final int indexOfNewline(int i, CharSequence charSequence) {
        int length = charSequence.length();
        while (i < length) {
            if (charSequence.charAt(i) == '\n') {
                return i;
            }
            i++;
        }
        return charSequence.length();
    }

    /**
     * Returns the start of the line holding position i, which is the index just past the nearest
     * '\n' before i, or 0. For "ab\ncd" and i=5 it checks 'd', then 'c', then finds '\n' at 2 and
     * returns 3.
     */
    public static final int lastIndexOfNewline(int i, CharSequence charSequence) {
        while (i > 0) {
            if (charSequence.charAt(i - 1) == '\n') {
                return i;
            }
            i--;
        }
        return 0;
    }

    public static String concatWithSeparators(int i, int i2, byte b, String str, String str2) {
        // b is added to both digit counts to size the builder; for i2=12, i=7 and b=2 that
        // reserves 5 chars.
        int length = String.valueOf(i2).length() + b + String.valueOf(i).length();
        StringBuilder sb = new StringBuilder(length);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
        sb.append(i);
        return sb.toString();
    }

    public static String toLowerCaseAscii(String str) {
        int length = str.length();
        char[] cArr = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                return str;
            }
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                cArr = str.toCharArray();
                break;
            }
            i++;
        }
        while (i < length) {
            char c = cArr[i];
            if (c >= 'A' && c <= 'Z') {
                // XOR with ' ' (0x20) clears the case bit, so 'A' (65) becomes 'a' (97);
                // characters outside A–Z stay as they are.
                cArr[i] = (char)(c ^ ' ');
            }
            i++;
        }
        return String.valueOf(cArr);
    }

    @Override
    public String toString() {
        switch (this.type) {
            default:
                return super.toString();
        }
    }

    public static final int defaultFlags = 0;
}
