/*
 * Holds one boolean config flag, default false, registered in the shared config registry.
 */
package unnamed;

public final class FirebaseFlags {
    public static final ConfigFlag disableFirebaseInstanceId = ConfigRegistry.registry.createFlag("measurement.integration.disable_firebase_instance_id", false);
}
