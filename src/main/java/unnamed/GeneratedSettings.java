/*
 * A lite message type whose default instance is created and registered when the class loads;
 * handleMethod answers numbered requests with that instance, new instances, a builder or a schema.
 */
package unnamed;

public final class GeneratedSettings extends LiteMessage {

    private static final GeneratedSettings defaultInstance = new GeneratedSettings();

    static {
        LiteMessage.registerDefault(GeneratedSettings.class, defaultInstance);
    }

    private int bitField;
    private SubMessage firstField;
    private int fieldCount;
    private SubMessage secondField;

    @Override
    public final Object handleMethod(int methodToInvoke) {
        // Indices are shifted down by one: 1 yields the byte 1, 3 a schema, 4 a new message, 5 a
        // builder made from the default instance, and 6 the default instance itself. Any other
        // index, 2 included, throws NullPointerException through throw null.
        return switch (methodToInvoke - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = {"", "", "", "", EnumCheck.verifier};
                yield new MessageSchema(defaultInstance, "", objects);
            }
            case 3 -> new GeneratedSettings();
            case 4 -> new GeneratedSettingsBuilder(defaultInstance);
            case 5 -> defaultInstance;
            default -> throw null;
        };
    }
}
