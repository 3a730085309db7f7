/*
 * Immutable set backed by a HashMapNode root: size and membership come from the root, and
 * iteration starts from rootKey.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentHashSet extends AbstractImmutableSet implements Set, Collection, SetMarker {
   /**
    * The empty set pairs NodeSentinel.EMPTY, for both root key and value, with HashMapNode.EMPTY.
    */
   public static final PersistentHashSet EMPTY = new PersistentHashSet(NodeSentinel.EMPTY, NodeSentinel.EMPTY, HashMapNode.EMPTY);
   public final Object rootKey;
   public final Object rootValue;
   public final HashMapNode root;

   public PersistentHashSet(Object rootKey, Object rootValue, HashMapNode root) {
      this.rootKey = rootKey;
      this.rootValue = rootValue;
      this.root = root;
   }

   @Override
   public final int size() {
      return this.root.size;
   }

   @Override
   public final boolean contains(Object element) {
      return this.root.containsKey(element);
   }

   @Override
   public final Iterator iterator() {
      // Each call returns a new iterator walking from rootKey through root.
      return (Iterator)(new PersistentSetIterator(this.rootKey, this.root));
   }
}
