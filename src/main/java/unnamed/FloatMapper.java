/*
 * Single-method mapping from one float to another.
 */
package unnamed;

public interface FloatMapper {
    float apply(float value);
}
