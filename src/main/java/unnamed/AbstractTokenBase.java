/*
 * Abstract subtype of AbstractMarkerBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTokenBase extends AbstractMarkerBase {}
