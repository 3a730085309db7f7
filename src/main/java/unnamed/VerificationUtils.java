/*
 * Holds only a static marker created with a fixed tag string.
 */
package unnamed;

public abstract class VerificationUtils {

    public static final UninitializedMarker LOG = new UninitializedMarker("PhoneskyVerificationUtils");
}
