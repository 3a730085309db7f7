/*
 * A callback with no arguments and no result, named release, for implementers to define.
 */
package unnamed;

public interface ReleaseCallback {
  void release();
}
