/*
 * Marker interface that adds no members to zv8.
 */
package unnamed;

public interface LifecycleOwnerScope extends zv8 {
}
