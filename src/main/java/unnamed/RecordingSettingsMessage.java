/*
 * A protobuf-lite message with three int fields whose presence is tracked as bits in zzd. The
 * static setters write a field and raise its bit, and newBuilder starts from the registered
 * default instance. dynamicMethod answers the library's requests by number.
 */
package unnamed;

public final class RecordingSettingsMessage extends ProtoLiteBase {
    private static final RecordingSettingsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for zze, 2 for zzf, 4 for zzg.
     */
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;

    public static void setMode(RecordingSettingsMessage message) {
        // Takes no value: the field is always set to 1.
        message.zze = 1;
        message.zzd |= 1;
    }

    // Stores the enum number minus one
    public static void setSecond(RecordingSettingsMessage message, int value) {
        // For value 3 this stores 2, and if only bit 1 was set before, zzd goes from 1 to 3.
        message.zzf = value - 1;
        message.zzd |= 2;
    }

    // Stores the enum number minus one
    public static void setThird(RecordingSettingsMessage message, int value) {
        message.zzg = value - 1;
        message.zzd |= 4;
    }

    public static RecordingSettingsBuilder newBuilder() {
        return (RecordingSettingsBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1: 1 returns byte 1, 3 the schema info over the default
        // instance, 4 a new empty message, 5 a builder, 6 the default instance, and any other
        // number null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", PlatformAdapter.KIND_3, "", Default2.SECOND_VERIFIER, "", Default2.THIRD_VERIFIER};
                RecordingSettingsMessage recordingSettingsMessage = DEFAULT_INSTANCE;
                return new ProtoInfo(recordingSettingsMessage, "", objects);
            case 3:
                return new RecordingSettingsMessage();
            case 4:
                return new RecordingSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        RecordingSettingsMessage recordingSettingsMessage = new RecordingSettingsMessage();
        DEFAULT_INSTANCE = recordingSettingsMessage;
        ProtoLiteBase.registerDefaultInstance(RecordingSettingsMessage.class, recordingSettingsMessage);
    }
}
