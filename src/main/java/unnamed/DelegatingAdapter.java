/*
 * Adapter that passes its delegate straight to the AdapterBase superclass.
 */
package unnamed;

public final class DelegatingAdapter extends AdapterBase {
   public DelegatingAdapter(AdapterDelegate delegate) {
      super(delegate);
   }
}
