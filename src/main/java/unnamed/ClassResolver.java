/*
 * A resolvable item that can also report the Class it targets.
 */
package unnamed;

public interface ClassResolver extends Resolvable {
    Class<?> getTargetClass();
}
