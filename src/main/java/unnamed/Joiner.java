/*
 * Joins the elements of a list or iterator into one string, with the stored separator between
 * neighbours.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class Joiner {
    public String separator;

    public Joiner() {
    }
    public Joiner(String separator) {
        // Throws NullPointerException at once on a null separator.
        separator.getClass();
        this.separator = separator;
    }

    /**
     * Example: [a, 1, b] with ", " gives "a, 1, b"; an empty iterator appends nothing, and a null
     * element throws NullPointerException.
     */
    public void appendTo(StringBuilder stringBuilder, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                ((Appendable) stringBuilder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) stringBuilder).append(((CharSequence) separator));
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) stringBuilder).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder never throws IOException, so this branch only logs.
            Logger3.logError(e);
        }
    }

    /**
     * Each call builds a new string; an empty list gives an empty string.
     */
    public String join(List list) {
        Iterator iterator = list.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        appendTo(stringBuilder, iterator);
        return stringBuilder.toString();
    }

}
