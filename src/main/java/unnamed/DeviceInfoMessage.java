package unnamed;

public final class DeviceInfoMessage extends GeneratedMessage {
    private static volatile Parser parser;
    private static final DeviceInfoMessage DEFAULT_INSTANCE = new DeviceInfoMessage();
    private int bitField0;
    private String name = "";
    private String version = "";

    static {
        GeneratedMessage.registerDefaultInstance(DeviceInfoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object newMessageDispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DeviceInfoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once into a local so the volatile field is loaded only once on the fast
                // path; the locked re-check means only one parser is ever stored.
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (DeviceInfoMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }
}
