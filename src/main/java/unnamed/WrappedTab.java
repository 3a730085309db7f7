/*
 * tab subclass that only passes its wab delegate to the superclass constructor.
 */
package unnamed;

public final class WrappedTab extends tab {
   public WrappedTab(wab delegate) {
      super(delegate);
   }
}
