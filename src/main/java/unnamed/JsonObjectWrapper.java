/*
 * JSON object node whose members live in an OrderedTreeMap; equality and hashing depend only on
 * those members. Every insertion goes through add, which turns null into JsonNull, and deepCopy
 * rebuilds a new object member by member.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class JsonObjectWrapper extends JsonElement {
   public final OrderedTreeMap members;

   public JsonObjectWrapper() {
      ItemTransform order = OrderedTreeMap.DEFAULT_ORDER;
      this.members = new OrderedTreeMap(false);
   }

   @Override
   public final boolean equals(Object other) {
      // Two wrappers are equal when their member maps are equal, matching hashCode.
      return other == this || other instanceof JsonObjectWrapper && ((JsonObjectWrapper) other).members.equals(this.members);
   }

   @Override
   public final int hashCode() {
      return this.members.hashCode();
   }

   public final void add(String property, JsonElement value) {
      JsonElement element;
      // Null values are stored as JsonNull, so get can tell a member added as null from an absent
      // one.
      if (value == null) {
         element = JsonNull.INSTANCE;
      } else {
         element = value;
      }

       this.members.put(property, element);
   }

   public final void addProperty(String property, Long value) {
      this.add(property, new JsonPrimitive(value));
   }

   public final void addProperty(String property, String value) {
      // A null string is stored as JsonNull rather than wrapped.
      this.add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
   }

   @Override
   public final JsonObjectWrapper deepCopy() {
      JsonObjectWrapper result = new JsonObjectWrapper();
      // Walks the entries in map order and adds each value's own deepCopy to the new object.
      Iterator iterator = ((TreeEntrySet) this.members.entrySet()).iterator();

      while (((TreeIterator) iterator).hasNext()) {
         Map.Entry entry = ((TreeEntryIterator) iterator).nextNode();
         result.add((String) entry.getKey(), ((JsonElement) entry.getValue()).deepCopy());
      }

      return result;
   }

   public final JsonElement get(String property) {
      // Returns null when the property is absent and JsonNull when it was added as null.
      return (JsonElement) this.members.get(property);
   }

   public final JsonArray getAsJsonArray(String property) {
      // Absent properties give null; a member of another element type makes the cast throw
      // ClassCastException.
      return (JsonArray) this.members.get(property);
   }
}
