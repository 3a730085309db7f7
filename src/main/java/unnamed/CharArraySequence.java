/*
 * Shows a char array as text whose length is a separate, settable field, so subSequence and
 * toString stop at that length.
 */
package unnamed;

/**
 * {@link CharSequence} implementation that uses the passed [chars] array backing.
 */
public final class CharArraySequence implements CharSequence {

    public final char[] chars;

    public int length;

    public CharArraySequence(char[] chars) {
        super();
        this.chars = chars;
        this.length = chars.length;
    }

    @Override
    public char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public int length() {
        return this.length;
    }

    @Override
    public CharSequence subSequence(int startIndex, int endIndex) {
        int currentLength = length;
        // An endIndex past length is cut down to length; startIndex is passed on as given.
        return StringUtils.charsToString(chars, startIndex, Math.min(endIndex, currentLength));
    }

    @Override
    public String toString() {
        int currentLength = length;
        // The minimum of length with itself is just length, so toString returns the whole counted
        // prefix.
        return StringUtils.charsToString(chars, 0, Math.min(currentLength, currentLength));
    }

}
