/*
 * Single-method factory whose create builds an AbstractMarkerBase from a time, session parameters
 * and a DRM configuration.
 */
package unnamed;

public interface SessionFactory {

    AbstractMarkerBase create(long time, SessionParams params, DrmConfig drmConfig);
}
