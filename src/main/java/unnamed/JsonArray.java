package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A class representing an array type in json.
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {

    public final ArrayList<JsonElement> elements;

    public JsonArray() {
        this.elements = new ArrayList();
    }

    /**
     * Creates an empty JsonArray with the desired initial capacity.
     * @param capacity initial capacity
     */
    public JsonArray(int capacity) {
        this.elements = new ArrayList(capacity);
    }

    @Override
    public final JsonElement deepCopy() {
        ArrayList<JsonElement> thiselements = this.elements;
        // An empty array returns a new empty array.
        if (!thiselements.isEmpty()) {
            // The copy starts with capacity equal to the current size.
            JsonArray jsonArray = new JsonArray(thiselements.size());
            Iterator<JsonElement> iter = thiselements.iterator();
            while (iter.hasNext()) {
                JsonElement elemcopy = iter.next().deepCopy();
                jsonArray.add(elemcopy);
            }
            return jsonArray;
        }
        return new JsonArray();
    }

    @Override
    public final boolean getAsBoolean() {
        // Every getAs method reads the single element. Sizes 0 or 2 take the failure path in
        // getAsSingleElement.
        return getAsSingleElement().getAsBoolean();
    }

    @Override
    public final double getAsDouble() {
        return getAsSingleElement().getAsDouble();
    }

    /**
     * Compares the specified object with this array for equality.  Returns
     * {@code true} if the specified object is equal to this array
     *
     * @param o the object to which the comparison is to be made
     * @return {@code true} if the specified object is equal to this array
     */
    @Override
    public final boolean equals(Object o) {
        // Equality is element by element and in order, so [1,2] differs from [2,1].
        return (o == this) || (o instanceof JsonArray && ((JsonArray)o).elements.equals(this.elements));
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final Iterator<JsonElement> iterator() {
        return this.elements.iterator();
    }

    @Override
    public final long getAsLong() {
        return getAsSingleElement().getAsLong();
    }

    @Override
    public final Number getAsNumber() {
        return getAsSingleElement().getAsNumber();
    }

    @Override
    public final String getAsString() {
        return getAsSingleElement().getAsString();
    }

    /**
     * Adds the specified element to self.
     * @param element the element that needs to be added to the array.
     */
    public final void add(JsonElement element) {
        // A null element is stored as JsonNull. The size still grows, and get returns JsonNull
        // rather than null.
        if (element == null) {
            element = JsonNull.INSTANCE;
        }

        this.elements.add(element);
    }

    /**
     * Adds the specified string to self.
     * @param string the string that needs to be added to the array.
     */
    public final void add(String string) {
        JsonElement element;
        // A null string is stored as JsonNull, the same as a null element.
        if (string == null) {
            element = (JsonElement)JsonNull.INSTANCE;
        } else {
            element = (JsonElement)(new JsonPrimitive(string));
        }

        this.elements.add(element);
    }

    public final JsonElement get(int index) {
        // An index out of range throws from the underlying list.
        return this.elements.get(index);
    }

    public final JsonElement getAsSingleElement() {
        int size = this.elements.size();
        if (size == 1) {
            return this.elements.get(0);
        } else {
            CoroutineErrors.fail(ListToStringAppender.concatSize(size, "Array must have size 1, but has size "));
            return null;
        }
    }
}
