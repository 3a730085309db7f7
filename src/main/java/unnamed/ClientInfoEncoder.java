/*
 * Protobuf-lite style message with two string fields, both starting empty, served through the same
 * numbered dispatch as AppInfoMessage. Code 1 gives the initialized flag, 3 the schema info, 4 a
 * new instance, 5 a builder, 6 the default instance and 7 a lazily created parser.
 */
package unnamed;

import java.io.IOException;

/**
 * Serializes a ClientInfo into a RecordWriter as two named fields: first the client type, then the
 * nested Android client info.
 */
public final class ClientInfoEncoder implements Serializer {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ClientInfo clientInfo = (ClientInfo) value;
        RecordWriter recordWriter = (RecordWriter) context;
        ((ClientInfoValue) clientInfo).getClass();
        // The client type is the same constant for every input; nothing is read from the value for
        // it.
        recordWriter.add(CLIENT_TYPE_KEY, ClientType.ANDROID_FIREBASE);
        recordWriter.add(ANDROID_CLIENT_INFO_KEY, ((ClientInfoValue) clientInfo).androidClientInfo);
    }
}
