/*
 * Iterator over i88 nodes that starts at owner.a and follows each node's c field. It is told
 * through a when a node is removed, so that it does not stay on that node.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends k88 implements Iterator {
   public i88 current;
   public final l88 owner;
   public boolean atHead;

   public NodeIterator(l88 owner) {
      this.owner = owner;
      this.atHead = true;
   }

   @Override
   public final void a(i88 removed) {
      i88 current = this.current;
      if (removed == current) {
         // Moves current to the removed node's d field; when that is null, the next call to next
         // starts again from owner.a.
         this.atHead = (this.current = current.d) == null;
      }

   }

   @Override
   public final boolean hasNext() {
      if (this.atHead) {
         if (this.owner.a == null) {
            return false;
         }
      } else {
         i88 current = this.current;
         if (current == null || current.c == null) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final Object next() {
      if (this.atHead) {
         this.atHead = false;
         return this.current = this.owner.a;
      }

      i88 current = this.current;
      i88 next;
      if (current != null) {
         next = current.c;
      } else {
         next = null;
      }

      this.current = next;
      return next;
   }
}
