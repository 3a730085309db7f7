/*
 * Message type holding one status value and a single shared default instance, which is registered
 * with BaseMessageLite when the class loads. dynamicMethod answers numbered requests from the
 * message runtime by returning a new instance, a schema or factory wrapper around the default, or
 * the default itself.
 */
package unnamed;

public final class ProtoDefaults extends BaseMessageLite {
    private static final ProtoDefaults defaultInstance;
    private int bitField;
    /**
     * Starts at 2, so a fresh message reports number 3 from getNumber.
     */
    private int status = 2;

    static {
        defaultInstance = new ProtoDefaults();
        BaseMessageLite.registerDefaultInstance(ProtoDefaults.class, defaultInstance);
    }

    public ProtoDefaults() {
    }

    public static ProtoDefaults getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int n) {
        Object[] arrobject;
        // n is shifted down by one: n=1 returns the byte 1, 3 a schema, 4 a new instance, 5 a
        // factory wrapper, 6 the default instance, and any other n returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new ProtoFactoryWrapper(defaultInstance);
            }
            case 3: {
                return new ProtoDefaults();
            }
            case 2: {
                arrobject = new Object[]{"", "", ProtoFieldTypes.VERIFIER};
                return new RawMessageSchema(defaultInstance, "", arrobject);
            }
            case 5: {
                return defaultInstance;
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    // Maps the stored value to its number; unknown values fall back to 3.
    public final int getNumber() {
        int n;
        switch (this.status) {
            case 0:
                n = 1;
                break;
            case 1:
                n = 2;
                break;
            case 2:
                n = 3;
                break;
            case 3:
                n = 4;
                break;
            case 4:
                n = 5;
                break;
            default:
                n = 0;
                break;
        }
        // Example: status 3 gives 4, while status 9 first gives 0 and is then raised to 3.
        if (n == 0) {
            n = 3;
        }
        return n;
    }

}
