/*
 * Lite-protobuf style message with four private fields and a shared default instance. The runtime
 * reaches everything through dynamicMethod, which returns the schema info, new instances, a
 * builder, or the default, depending on the op code.
 */
package unnamed;

public final class PlaybackStatsMessage extends AbstractProtoMessage {
    private static final PlaybackStatsMessage DEFAULT_INSTANCE;
    private int bits;
    private double ratio;
    private int sessionCount;
    private int eventCount;

    static {
        PlaybackStatsMessage playbackStatsMessage = new PlaybackStatsMessage();
        DEFAULT_INSTANCE = playbackStatsMessage;
        AbstractProtoMessage.registerDefaultInstance(PlaybackStatsMessage.class, playbackStatsMessage);
    }

    @Override
    public final Object dynamicMethod(int op, AbstractProtoMessage info) {
        // op is shifted down by one: op 1 returns initialization byte 1, 3 the schema info, 4 a
        // new message, 5 a builder over the default, and 6 the default itself. op 2 and any other
        // value execute throw null, which raises NullPointerException.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", StatsEnumVerifier.INSTANCE, "", StatsValueVerifier.INSTANCE});
            case 3:
                return new PlaybackStatsMessage();
            case 4:
                return new PlaybackStatsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
