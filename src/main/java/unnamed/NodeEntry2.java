/*
 * Map entry with a comparable key and a mutable value, ordered by key and writable only when its
 * owner allows mutation. equals and hashCode follow the Map.Entry rules, so it matches any
 * Map.Entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class NodeEntry2 implements Map.Entry, Comparable {
   public final MutableOwner owner;
   public final Comparable key;
   public Object value;

   public NodeEntry2(MutableOwner owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      NodeEntry2 entry = (NodeEntry2)other;
      // Ordering uses the keys alone; comparing with a non-NodeEntry2 throws ClassCastException.
      return this.key.compareTo(entry.key);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)other;
         Object mine = this.key;
         Object theirs = entry.getKey();
         if (mine == null) {
            if (theirs != null) {
               return false;
            }
         } else if (!mine.equals(theirs)) {
            return false;
         }

         mine = this.value;
         theirs = entry.getValue();
         if (mine == null) {
            if (theirs != null) {
               return false;
            }
         } else if (!mine.equals(theirs)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      int keyHash;
      if (this.key == null) {
         keyHash = 0;
      } else {
         keyHash = this.key.hashCode();
      }

      int valueHash;
      if (this.value == null) {
         valueHash = 0;
      } else {
         valueHash = this.value.hashCode();
      }

      // Key and value hashes are XORed, e.g. key hash 5 and value hash 3 give 6; a null part
      // counts as 0.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object value) {
      // The owner check runs before the write, so if it throws the old value stays.
      this.owner.checkMutable();
      Object previous = this.value;
      this.value = value;
      return previous;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.key);
      builder.append('=');
      builder.append(this.value);
      return builder.toString();
   }
}
