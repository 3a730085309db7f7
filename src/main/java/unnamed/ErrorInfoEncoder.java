/*
 * Serializes an ErrorInfo into a RecordWriter as three fields in fixed order: name, code, then
 * address.
 */
package unnamed;

import java.io.IOException;

public final class ErrorInfoEncoder implements Serializer {
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorInfo errorInfo = (ErrorInfo) value;
        RecordWriter recordWriter = (RecordWriter) context;
        recordWriter.add(NAME_KEY, ((ErrorInfoValue) errorInfo).name);
        recordWriter.add(CODE_KEY, ((ErrorInfoValue) errorInfo).code);
        // Address is written through addScalar, while the other two fields go through add.
        recordWriter.addScalar(ADDRESS_KEY, ((ErrorInfoValue) errorInfo).address);
    }
}
