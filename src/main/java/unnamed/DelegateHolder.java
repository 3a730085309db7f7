/*
 * Implemented by types that hand out their Delegate on request.
 */
package unnamed;

public interface DelegateHolder {
   Delegate getDelegate();
}
