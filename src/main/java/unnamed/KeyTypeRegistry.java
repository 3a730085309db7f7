/*
 * Loading this class registers a SivKeyManager. Unless RegistrationCheck reports limited mode, it
 * also registers a PrimitiveRegistration for SivKey with an AeadPrimitive factory. A
 * GeneralSecurityException becomes ExceptionInInitializerError, so the class fails to load.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistry {
    public static final String AES_SIV_TYPE_URL;

    static {
        PrimitiveFactory[] factories = {new PrimitiveFactory(AeadPrimitive.class, (byte) 9)};
        HashMap map = new HashMap<>();
        // The loop visits the single factory; a second factory for the same primitive class would
        // report an error and throw.
        for (int i = 0; i <= 0; i++) {
            PrimitiveFactory factory = factories[i];
            boolean containsKey = map.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                Logger3.reportError(HashCodes.withClassName(primitiveClass, "KeyTypeManager constructed with duplicate factories for primitive "));
                throw null;
            }
            map.put(primitiveClass, factory);
        }
        Class firstPrimitive = factories[0].primitiveClass;
        Collections.unmodifiableMap(map);
        AES_SIV_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";
        int registryValue = KeyRegistryConfig.value;
        try {
            KeyManagerRegistry.registerKeyManager(new SivKeyManager());
            if (!RegistrationCheck.isLimited()) {
                PrimitiveFactory[] wrapperFactories = {new PrimitiveFactory(AeadPrimitive.class, (byte) 9)};
                KeyManagerRegistry.registerPrimitive(new PrimitiveRegistration(SivKey.class, wrapperFactories, (byte) 8));
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
