/*
 * Serializable wrapper over a compiled java.util.regex Pattern. It offers find-first, find-all,
 * matching anchored at an index, whole-input matching, replacement and splitting. Match results
 * are wrapped in ti5 objects built from the Matcher and its input. findAll wraps a lambda over
 * this regex and the string, together with SequenceTransform, in a d92.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;

public final class RegexWrapper implements Serializable {
    public final Pattern nativePattern;

    public static ti5 findFirst(RegexWrapper regex, String s) {
        Matcher nativeMatcher = regex.nativePattern.matcher(s);
        return ml0.o(nativeMatcher, 0, s);
    }

    public static d92 findAll(RegexWrapper regex, final String s) {
        if (s.length() >= 0) {
            return new d92(new SwitchingLambda(regex, s, (byte) 29), SequenceTransform.INSTANCE, (byte)2);
        } else {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + s.length());
        }
    }

    public final ti5 matchAt(int startIndex, String data) {
        // Transparent bounds let lookbehind and lookahead see text outside the region. Turning off
        // anchoring bounds keeps ^ from matching at startIndex itself. lookingAt then requires the
        // match to start exactly at startIndex but not to reach the end.
        Matcher matcher = nativePattern.matcher(data)
                .useAnchoringBounds(false)
                .useTransparentBounds(true)
                .region(startIndex, data.length());

        if (!matcher.lookingAt()) {
            return null;
        }
        return new ti5(matcher, data);
    }

    public final ti5 matchEntire(CharSequence input) {
        Matcher nativeMatcher = this.nativePattern.matcher(input);
        // Only a match of the whole input counts; a partial match returns null.
        if (!nativeMatcher.matches()) {
            return null;
        }
        return new ti5(nativeMatcher, input);
    }

    public final boolean matches(CharSequence sequence) {
        return nativePattern.matcher(sequence).matches();
    }

    public final String replaceMatches(String data, String replacement) {
        // The replacement is interpreted by Matcher.replaceAll, so $n refers to a group and a
        // backslash escapes the next character.
        String replaceAll = nativePattern.matcher(data).replaceAll(replacement);
        return replaceAll;
    }

    /**
     * With no match, the whole input comes back as a one-element list. Otherwise every piece
     * between matches is kept, including empty ones: splitting "a,,b" on "," gives "a", "", "b",
     * and "a," gives "a", "".
     */
    public final List split(CharSequence input) {
        Matcher matcher = this.nativePattern.matcher(input);
        if (!matcher.find()) {
            return CollectionsKt.listOf(input.toString());
        }
        ArrayList arrayList = new ArrayList(10);
        int start = 0;
        do {
            arrayList.add(input.subSequence(start, matcher.start()).toString());
            start = matcher.end();
        } while (matcher.find());
        arrayList.add(input.subSequence(start, input.length()).toString());
        return arrayList;
    }

    public String toString() {
        String pattern = nativePattern.toString();
        return pattern;
    }

    public RegexWrapper(String str, int i) {
        // 66 = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE
        Pattern compile = Pattern.compile(str, 66);
        this.nativePattern = compile;
    }

    /**
     * Compiles the pattern with default flags.
     */
    public RegexWrapper(String pattern) {
        Pattern compile = Pattern.compile(pattern);
        this.nativePattern = compile;
    }
}
