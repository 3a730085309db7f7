/*
 * Single-method callback that receives a changed value.
 */
package unnamed;

public interface ChangeListener {
   void onChanged(Object value);
}
