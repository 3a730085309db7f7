/*
 * Single-method contract producing an object from a SupplierContext.
 */
package unnamed;

public interface Supplier2 {
	Object get(SupplierContext context);
}
