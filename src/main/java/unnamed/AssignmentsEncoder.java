/*
 * Serializes an AssignmentList by passing its assignments list to a RecordWriter under the single
 * field key "assignments"; INSTANCE is one shared encoder.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements Serializer {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldDescriptor assignmentsKey;

    static {
        assignmentsKey = FieldDescriptor.of("assignments");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        AssignmentList assignmentList = (AssignmentList) value;
        RecordWriter recordWriter = (RecordWriter) context;
        // The cast needs the value to be an AssignmentListValue; any other AssignmentList throws
        // ClassCastException.
        List list = ((AssignmentListValue) assignmentList).assignments;
        recordWriter.add(assignmentsKey, list);
    }
}
