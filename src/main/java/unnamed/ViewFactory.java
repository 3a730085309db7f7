/*
 * Single-method contract that builds an ila from a q2a source.
 */
package unnamed;

public interface ViewFactory {
   ila create(q2a source);
}
