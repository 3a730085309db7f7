/*
 * Iterates over the text of a TextToken, producing a new TextToken at each step. Mode 0 yields
 * each position as a decimal string, and any other mode yields each character. For the text "ab",
 * mode 0 gives "0" then "1", and mode 1 gives "a" then "b". Both modes stop at text.length(), so
 * empty text yields nothing.
 */
package unnamed;

import java.util.Iterator;

public final class CharSequenceIterator implements Iterator {
    public int index;
    public final TextToken source;
    public final byte mode;
    public CharSequenceIterator(TextToken token, byte mode) {
        this.mode = mode;
        // Both branches store the same token, so the mode only changes what next returns.
        switch (mode) {
            case 1:
                this.source = token;
                break;
            default:
                this.source = token;
                break;
        }
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        // Both modes use the same bound. hasNext is true while index is before the end of the
        // current text.
        switch (this.mode) {
            case 0:
                return this.index < this.source.text.length();
            default:
                return this.index < this.source.text.length();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                int i = this.index;
                TextToken token = this.source;
                if (i < token.text.length()) {
                    this.index = i + 1;
                    // The position is read before the increment, so the first call yields "0".
                    String string = String.valueOf(i);
                    return new TextToken(string);
                }
                IteratorErrors.noSuchElement();
                return null;
            default:
                int i2 = this.index;
                TextToken token2 = this.source;
                if (i2 < token2.text.length()) {
                    String text = token2.text;
                    this.index = i2 + 1;
                    // The character at the old position is wrapped as a one-character string.
                    String string2 = String.valueOf(text.charAt(i2));
                    return new TextToken(string2);
                }
                IteratorErrors.noSuchElement();
                return null;
        }
    }
}
