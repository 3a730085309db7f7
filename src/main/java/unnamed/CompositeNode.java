/*
 * A JSON value holding an ordered list of child values, which callers can iterate. It converts to
 * an int or a string only when it has exactly one child, and then delegates to that child. Two
 * nodes are equal, and hash alike, when their children lists are equal element by element in
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeNode extends JsonValue implements Iterable {
    public final ArrayList children = new ArrayList();

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.children.iterator();
    }

    @Override // unnamed.JsonValue
    public final int asInt() {
        // With zero children or with two or more, the error is logged and 0 is returned instead of
        // throwing.
        if (this.children.size() == 1) {
            return ((JsonValue) this.children.get(0)).asInt();
        }
        ErrorLogger2.logError();
        return 0;
    }

    @Override // unnamed.JsonValue
    public final String asString() {
        if (this.children.size() == 1) {
            return ((JsonValue) this.children.get(0)).asString();
        }
        // Same rule as asInt: anything but a single child logs an error and yields null.
        ErrorLogger2.logError();
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CompositeNode) && ((CompositeNode) obj).children.equals(this.children);
    }

    public final int hashCode() {
        return this.children.hashCode();
    }
}
